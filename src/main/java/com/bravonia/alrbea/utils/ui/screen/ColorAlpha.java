package com.bravonia.alrbea.utils.ui.screen;

import com.bravonia.alrbea.Utils;

/**
 * A colour with a given alpha, as Utils.getTransparentColor computes it.
 */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    public static int getTransparentColor(int color, int alpha) {
        return Utils.getTransparentColor(color, alpha);
    }
}
