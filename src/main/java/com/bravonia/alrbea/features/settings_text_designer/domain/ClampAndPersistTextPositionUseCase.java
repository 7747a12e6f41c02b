/*
 * Pulls a text view back inside its parent's allowed area and, only when that clamp actually moved
 * it, saves the new position together with the parent's size for the first or second line.
 */
package com.bravonia.alrbea.features.settings_text_designer.domain;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.bravonia.alrbea.features.settings_text_designer.repository.TextDesignerRepository;

public class ClampAndPersistTextPositionUseCase {
    private final TextDesignerRepository repository;

    public ClampAndPersistTextPositionUseCase(TextDesignerRepository repository) {
        this.repository = repository;
    }

    public void execute(Context context, TextView textView, boolean secondLine) {
        ViewGroup parent = (ViewGroup) textView.getParent();
        if (parent == null) return;

        // The view must sit in an AbsoluteLayout, or this cast throws ClassCastException.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) textView.getLayoutParams();

        // Copied before clamping, because clampTextView may write new coordinates into this same
        // params object.
        int beforeX = layoutParams.x;
        int beforeY = layoutParams.y;

        TextDesignPositionConstraints.clampTextView(textView);

        AbsoluteLayout.LayoutParams after = (AbsoluteLayout.LayoutParams) textView.getLayoutParams();
        // A position that needed no clamping is not saved here.
        if (beforeX == after.x && beforeY == after.y) return;

        // The coordinates are stored relative to the parent's size, so an unmeasured parent cannot
        // supply them.
        if (parent.getWidth() == 0 || parent.getHeight() == 0) return;

        repository.savePosition(context, after.x, after.y,
                parent.getWidth(), parent.getHeight(), secondLine);
    }
}
