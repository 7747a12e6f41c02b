/*
 * Limits where a text view may sit inside its parent. clampPosition is pure arithmetic: up to a
 * third of the view may stick out past the left, top or right edge, and the view must stay above a
 * reserved band at the bottom. clampTextView reads the view's AbsoluteLayout position and sizes,
 * applies clampPosition with a band of a quarter of the parent height, and writes back only a
 * changed position.
 */
package com.bravonia.alrbea.features.settings_text_designer.domain;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

/**
 * Keeps text design positions inside the bounds of the parent view.
 */
public final class TextDesignPositionConstraints {

    private TextDesignPositionConstraints() {
    }

    /**
     * Vertical space reserved at the bottom of the parent: a quarter of its height.
     */
    public static int reservedBottomPx(int parentHeight) {
        // An unmeasured or negative height reserves nothing.
        if (parentHeight <= 0) {
            return 0;
        }
        // Integer division, so a parent height of 800 reserves 200 pixels and a height of 10
        // reserves 2.
        return Math.max(0, parentHeight / 4);
    }

    public static Pair<Integer, Integer> clampPosition(
            int x,
            int y,
            int viewWidth,
            int viewHeight,
            int parentWidth,
            int parentHeight,
            int reservedBottom
    ) {
        // A third of each dimension may overflow. For example, a view 300 wide and 90 tall gives a
        // margin of 100 horizontally and 30 vertically.
        int marginX = viewWidth / 3;
        int marginY = viewHeight / 3;

        int clampedX = x;
        int clampedY = y;

        // With a width of 300 and a parent width of 800, x is kept in the range -100 to 600. An x
        // of -150 becomes -100, and an x of 700 fails the right check below (700+300-100=900>800)
        // and becomes 600.
        if (clampedX + marginX < 0) {
            clampedX = -marginX;
        }
        if (clampedY + marginY < 0) {
            clampedY = -marginY;
        }

        // The right check runs after the left one, so for a view wider than the parent allows, the
        // right bound wins and x may end below -marginX.
        if (clampedX + viewWidth - marginX > parentWidth) {
            clampedX = parentWidth - viewWidth + marginX;
        }

        // With parent height 800, reserved 200, view height 90 and margin 30, maxY is
        // 800-200-90+30=540 and minY is -30.
        int maxY = parentHeight - reservedBottom - viewHeight + marginY;
        int minY = -marginY;
        // When the view is too tall for the space above the band, maxY falls below minY; it is
        // raised to minY so the view is pinned at the top with a third of it hidden.
        if (maxY < minY) {
            maxY = minY;
        }
        if (clampedY > maxY) {
            clampedY = maxY;
        }

        return new Pair<>(clampedX, clampedY);
    }

    public static void clampTextView(View textView) {
        ViewGroup parent = (ViewGroup) textView.getParent();
        // A zero size means layout has not measured the parent or the view yet, so the clamp is
        // skipped rather than computed from zeros.
        if (parent == null
                || parent.getWidth() == 0
                || parent.getHeight() == 0
                || textView.getWidth() == 0
                || textView.getHeight() == 0) {
            return;
        }

        AbsoluteLayout.LayoutParams layoutParams =
                (AbsoluteLayout.LayoutParams) textView.getLayoutParams();

        int reservedBottom = reservedBottomPx(parent.getHeight());
        Pair<Integer, Integer> clamped = clampPosition(
                layoutParams.x,
                layoutParams.y,
                textView.getWidth(),
                textView.getHeight(),
                parent.getWidth(),
                parent.getHeight(),
                reservedBottom
        );

        // setLayoutParams is called only on a change, so an already valid position does not
        // request another layout pass.
        if (layoutParams.x != clamped.first || layoutParams.y != clamped.second) {
            layoutParams.x = clamped.first;
            layoutParams.y = clamped.second;
            textView.setLayoutParams(layoutParams);
        }
    }
}
