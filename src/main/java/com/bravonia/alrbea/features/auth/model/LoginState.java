/*
 * Snapshot of what the setup screen shows: one of two forms, whether a loading dialog is up, the
 * choice list with its adapter id, title and subtitle, and an optional code-field error. Each
 * factory fills only the fields its form uses and leaves the rest at an empty list, 0 or null, so
 * option fields carry data only when the screen is OPTION_CHOOSE.
 */
package com.bravonia.alrbea.features.auth.model;

import java.util.Collections;
import java.util.List;

/**
 * Immutable state of the initial-setup / login screen, rendered by
 * {@code LoginActivity}.
 */
public class LoginState {

    public enum Screen {
        /** Activation-code entry form. */
        ACTIVATION,
        /** Option selection form. */
        OPTION_CHOOSE
    }

    private final Screen screen;
    private final boolean loading;
    private final List<Object> optionItems;
    /**
     * Id handed to the option adapter and passed back to the ViewModel with each save or item
     * click; 0 on the activation forms.
     */
    private final int optionAdapterId;
    private final String optionTitle;
    private final String optionSubtitle;
    /** String-resource id for an activation-code field error, or 0 for none. */
    private final int activationCodeErrorResId;

    private LoginState(Screen screen, boolean loading, List<Object> optionItems, int optionAdapterId,
                       String optionTitle, String optionSubtitle, int activationCodeErrorResId) {
        this.screen = screen;
        this.loading = loading;
        this.optionItems = optionItems;
        this.optionAdapterId = optionAdapterId;
        this.optionTitle = optionTitle;
        this.optionSubtitle = optionSubtitle;
        this.activationCodeErrorResId = activationCodeErrorResId;
    }

    public static LoginState activationForm() {
        return new LoginState(Screen.ACTIVATION, false, Collections.emptyList(), 0, null, null, 0);
    }

    public static LoginState activationFormLoading() {
        return new LoginState(Screen.ACTIVATION, true, Collections.emptyList(), 0, null, null, 0);
    }

    public static LoginState activationFormWithError(int errorResId) {
        return new LoginState(Screen.ACTIVATION, false, Collections.emptyList(), 0, null, null, errorResId);
    }

    /**
     * The only factory that sets option fields; loading and the code error are always false and 0
     * here, and items is stored as the given list reference.
     */
    public static LoginState optionChoose(List<Object> items, int adapterId, String title, String subtitle) {
        return new LoginState(Screen.OPTION_CHOOSE, false, items, adapterId, title, subtitle, 0);
    }

    public Screen getScreen() { return screen; }
    public boolean isLoading() { return loading; }
    public List<Object> getOptionItems() { return optionItems; }
    public int getOptionAdapterId() { return optionAdapterId; }
    public String getOptionTitle() { return optionTitle; }
    public String getOptionSubtitle() { return optionSubtitle; }
    public int getActivationCodeErrorResId() { return activationCodeErrorResId; }
}
