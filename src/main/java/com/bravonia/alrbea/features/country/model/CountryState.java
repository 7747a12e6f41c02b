/*
 * Unchanging snapshot of the country screen: whether it lists countries or cities, the entries,
 * layout direction and a message resource id. The mode is fixed by which of the two factories
 * builds it.
 */
package com.bravonia.alrbea.features.country.model;

import java.util.List;

public class CountryState {

    public enum Mode {
        COUNTRIES,
        CITIES
    }

    private final Mode mode;
    private final List<Object> items;
    private final boolean rtlLayout;
    private final int messageAfterFinishResId;

    private CountryState(Mode mode, List<Object> items, boolean rtlLayout, int messageAfterFinishResId) {
        this.mode = mode;
        // The list is kept by reference, so later changes made by the caller show through this
        // state.
        this.items = items;
        this.rtlLayout = rtlLayout;
        this.messageAfterFinishResId = messageAfterFinishResId;
    }

    public static CountryState countries(List<Object> items, boolean rtlLayout, int messageAfterFinishResId) {
        return new CountryState(Mode.COUNTRIES, items, rtlLayout, messageAfterFinishResId);
    }

    public static CountryState cities(List<Object> items, boolean rtlLayout, int messageAfterFinishResId) {
        return new CountryState(Mode.CITIES, items, rtlLayout, messageAfterFinishResId);
    }

    public Mode getMode() {
        return mode;
    }

    public List<Object> getItems() {
        return items;
    }

    public boolean isRtlLayout() {
        return rtlLayout;
    }

    public int getMessageAfterFinishResId() {
        return messageAfterFinishResId;
    }
}
