/*
 * Gives every RecyclerView item the same left, right and bottom gap, and picks its top gap by
 * typeSpaceTop: 0 gives none, 1 gives the full space, and 2 gives it only to the item at layout
 * position 0, so rows are separated by a single bottom gap each.
 */
package com.bravonia.alrbea.UI.CustomView;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration
        extends RecyclerView.ItemDecoration {
    private final int space;
    private final int typeSpaceTop;

    public SpacesItemDecoration(int space, int typeSpaceTop) {
        this.space = space;
        this.typeSpaceTop = typeSpaceTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // Any other typeSpaceTop value leaves outRect.top as it was passed in.
        switch (typeSpaceTop) {
            case 0:
                outRect.top = 0;
                break;
            case 1:
                outRect.top = space;
                break;
            case 2:
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = space;
                } else {
                    outRect.top = 0;
                }
                break;
        }
    }
}
