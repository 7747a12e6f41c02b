package com.bravonia.alrbea.features.home.model;

/**
 * Resolved domain and text colors of the home theme.
 */
public final class HomeThemeColors {

    private final int domainColor;
    private final int textColor;

    /**
     * Both values are stored as passed, with no validation, and never change afterwards.
     */
    public HomeThemeColors(int domainColor, int textColor) {
        this.domainColor = domainColor;
        this.textColor = textColor;
    }

    public int getDomainColor() {
        return domainColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
