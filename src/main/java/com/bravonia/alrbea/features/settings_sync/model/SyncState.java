/*
 * Immutable snapshot of the sync settings screen: a title, the category rows, whether the
 * disconnect button shows, and whether a sync is running. loaded builds an idle state from a copy
 * of the rows, and syncing derives a running state from an earlier one.
 */
package com.bravonia.alrbea.features.settings_sync.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SyncState {

    @NonNull
    private final String screenTitle;
    @NonNull
    private final List<SyncCategoryItem> categories;
    private final boolean disconnectButtonVisible;
    private final boolean syncing;

    private SyncState(
            @NonNull String screenTitle,
            @NonNull List<SyncCategoryItem> categories,
            boolean disconnectButtonVisible,
            boolean syncing
    ) {
        this.screenTitle = screenTitle;
        this.categories = categories;
        this.disconnectButtonVisible = disconnectButtonVisible;
        this.syncing = syncing;
    }

    @NonNull
    public static SyncState loaded(
            @NonNull String screenTitle,
            @NonNull List<SyncCategoryItem> categories,
            boolean disconnectButtonVisible
    ) {
        // The rows are copied, so later changes to the caller's list do not reach this state.
        return new SyncState(screenTitle, new ArrayList<>(categories), disconnectButtonVisible, false);
    }

    @NonNull
    public static SyncState syncing(@NonNull SyncState previous) {
        // Reuses the earlier state's list rather than copying it; neither state exposes that list
        // except as an unmodifiable view.
        return new SyncState(
                previous.screenTitle,
                previous.categories,
                previous.disconnectButtonVisible,
                true
        );
    }

    @NonNull
    public String getScreenTitle() {
        return screenTitle;
    }

    @NonNull
    public List<SyncCategoryItem> getCategories() {
        // Read-only view over the internal list; add, set or remove calls on it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(categories);
    }

    public boolean isDisconnectButtonVisible() {
        return disconnectButtonVisible;
    }

    public boolean isSyncing() {
        return syncing;
    }
}
