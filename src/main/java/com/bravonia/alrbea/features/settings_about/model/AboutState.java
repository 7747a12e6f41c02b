/*
 * Immutable state for the about screen, pairing a title resource id with the rows to show;
 * instances come only from loaded or empty.
 */
package com.bravonia.alrbea.features.settings_about.model;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class AboutState {
    private final int screenTitleResId;
    private final List<AboutRowItem> items;

    private AboutState(int screenTitleResId, @NonNull List<AboutRowItem> items) {
        this.screenTitleResId = screenTitleResId;
        // The list is stored as given, not copied, so later changes by the caller show through
        // getItems.
        this.items = items;
    }

    @NonNull
    public static AboutState loaded(int screenTitleResId, @NonNull List<AboutRowItem> items) {
        return new AboutState(screenTitleResId, items);
    }

    public int getScreenTitleResId() {
        return screenTitleResId;
    }

    @NonNull
    public List<AboutRowItem> getItems() {
        return items;
    }

    @NonNull
    public static AboutState empty(int screenTitleResId) {
        // Collections.emptyList is immutable, so callers of getItems must not add to the result.
        return new AboutState(screenTitleResId, Collections.emptyList());
    }
}
