/*
 * Immutable row for the sync screen that pairs a SyncCategory with its display label and its
 * checked flag. No field can change after construction, so toggling a row means building a new
 * item.
 */
package com.bravonia.alrbea.features.settings_sync.model;

import androidx.annotation.NonNull;

public class SyncCategoryItem {

    @NonNull
    private final SyncCategory category;
    @NonNull
    private final String label;
    private final boolean checked;

    public SyncCategoryItem(
            @NonNull SyncCategory category,
            @NonNull String label,
            boolean checked
    ) {
        this.category = category;
        this.label = label;
        this.checked = checked;
    }

    @NonNull
    public SyncCategory getCategory() {
        return category;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }
}
