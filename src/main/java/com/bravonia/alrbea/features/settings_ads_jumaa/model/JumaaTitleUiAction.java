/*
 * Carries the string resource id of a success message, which the fragment turns into text with
 * getString and shows in an alert.
 */
package com.bravonia.alrbea.features.settings_ads_jumaa.model;

public class JumaaTitleUiAction {

    private final int successMessageResId;

    private JumaaTitleUiAction(int successMessageResId) {
        this.successMessageResId = successMessageResId;
    }

    public static JumaaTitleUiAction showSuccess(int successMessageResId) {
        return new JumaaTitleUiAction(successMessageResId);
    }

    public int getSuccessMessageResId() {
        return successMessageResId;
    }
}
