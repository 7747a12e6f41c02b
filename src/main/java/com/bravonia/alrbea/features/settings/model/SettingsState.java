/*
 * Holds an immutable snapshot of the settings screen's UI, covering the toolbar, the hub menu
 * grid, the loading indicator and download progress. A first state comes from initial(). Each
 * with* factory then copies every field of the given state and replaces only its own fields, so
 * updates chain, as in withLoading(withToolbar(s, "t", true), true). No factory changes the state
 * passed in, so callers must keep the returned instance. The menu list is stored by reference.
 */
package com.bravonia.alrbea.features.settings.model;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

public class SettingsState {
    private final boolean rtlLayout;
    private final String toolbarTitle;
    private final boolean titleVisible;
    private final boolean toolbarVisible;
    private final boolean showBackButton;
    private final boolean loadHubFragment;
    private final List<SettingAlrabeeaTimes> hubMenuItems;
    /**
     * The number of columns for the hub menu grid, which is 2 in the initial state.
     */
    private final int gridSpanCount;
    private final boolean loadingVisible;
    private final boolean downloadProgressVisible;
    private final int downloadProgress;
    private final String downloadProgressText;
    private final boolean downloadIndeterminate;

    /**
     * Private, so every instance comes from initial or from a copy of an earlier state.
     */
    private SettingsState(
            boolean rtlLayout,
            String toolbarTitle,
            boolean titleVisible,
            boolean toolbarVisible,
            boolean showBackButton,
            boolean loadHubFragment,
            List<SettingAlrabeeaTimes> hubMenuItems,
            int gridSpanCount,
            boolean loadingVisible,
            boolean downloadProgressVisible,
            int downloadProgress,
            String downloadProgressText,
            boolean downloadIndeterminate
    ) {
        this.rtlLayout = rtlLayout;
        this.toolbarTitle = toolbarTitle;
        this.titleVisible = titleVisible;
        this.toolbarVisible = toolbarVisible;
        this.showBackButton = showBackButton;
        this.loadHubFragment = loadHubFragment;
        this.hubMenuItems = hubMenuItems;
        this.gridSpanCount = gridSpanCount;
        this.loadingVisible = loadingVisible;
        this.downloadProgressVisible = downloadProgressVisible;
        this.downloadProgress = downloadProgress;
        this.downloadProgressText = downloadProgressText;
        this.downloadIndeterminate = downloadIndeterminate;
    }

    /**
     * Starts with no title, title, toolbar and back button all shown, an empty menu, 2 columns and
     * no loading or download. loadHubFragment is the inverse of isInitial: initial(false, true)
     * gives false, and initial(false, false) gives true.
     */
    public static SettingsState initial(boolean rtlLayout, boolean isInitial) {
        return new SettingsState(
                rtlLayout,
                null,
                true,
                true,
                true,
                !isInitial,
                Collections.emptyList(),
                2,
                false,
                false,
                0,
                null,
                false
        );
    }

    /**
     * Replaces only the title and its visibility, and the title may be null; rtlLayout and
     * loadHubFragment are carried over here as in every copy.
     */
    public static SettingsState withToolbar(SettingsState state, String title, boolean titleVisible) {
        return new SettingsState(
                state.rtlLayout,
                title,
                titleVisible,
                state.toolbarVisible,
                state.showBackButton,
                state.loadHubFragment,
                state.hubMenuItems,
                state.gridSpanCount,
                state.loadingVisible,
                state.downloadProgressVisible,
                state.downloadProgress,
                state.downloadProgressText,
                state.downloadIndeterminate
        );
    }

    /**
     * Replaces the items, the span count and the title, and always sets titleVisible to true. So a
     * withToolbar(s, "x", false) followed by withHubMenu shows the title again. A null list is
     * stored as null, unlike the empty list set by initial.
     */
    public static SettingsState withHubMenu(SettingsState state, List<SettingAlrabeeaTimes> items, int spanCount, String title) {
        return new SettingsState(
                state.rtlLayout,
                title,
                true,
                state.toolbarVisible,
                state.showBackButton,
                state.loadHubFragment,
                items,
                spanCount,
                state.loadingVisible,
                state.downloadProgressVisible,
                state.downloadProgress,
                state.downloadProgressText,
                state.downloadIndeterminate
        );
    }

    /**
     * Changes only the loading flag, keeping any download progress fields as they are.
     */
    public static SettingsState withLoading(SettingsState state, boolean loading) {
        return new SettingsState(
                state.rtlLayout,
                state.toolbarTitle,
                state.titleVisible,
                state.toolbarVisible,
                state.showBackButton,
                state.loadHubFragment,
                state.hubMenuItems,
                state.gridSpanCount,
                loading,
                state.downloadProgressVisible,
                state.downloadProgress,
                state.downloadProgressText,
                state.downloadIndeterminate
        );
    }

    /**
     * Besides the four progress fields, this always clears loadingVisible, so showing or hiding
     * download progress also hides the loading indicator. Progress is stored unchecked, with no
     * clamping to a range.
     */
    public static SettingsState withDownloadProgress(
            SettingsState state,
            boolean visible,
            int progress,
            String progressText,
            boolean indeterminate
    ) {
        return new SettingsState(
                state.rtlLayout,
                state.toolbarTitle,
                state.titleVisible,
                state.toolbarVisible,
                state.showBackButton,
                state.loadHubFragment,
                state.hubMenuItems,
                state.gridSpanCount,
                false,
                visible,
                progress,
                progressText,
                indeterminate
        );
    }

    /**
     * Changes only whether the toolbar is shown, keeping its title and title visibility.
     */
    public static SettingsState withToolbarVisible(SettingsState state, boolean visible) {
        return new SettingsState(
                state.rtlLayout,
                state.toolbarTitle,
                state.titleVisible,
                visible,
                state.showBackButton,
                state.loadHubFragment,
                state.hubMenuItems,
                state.gridSpanCount,
                state.loadingVisible,
                state.downloadProgressVisible,
                state.downloadProgress,
                state.downloadProgressText,
                state.downloadIndeterminate
        );
    }

    /**
     * Changes only the back button flag; every other field comes from the given state.
     */
    public static SettingsState withBackButtonVisible(SettingsState state, boolean visible) {
        return new SettingsState(
                state.rtlLayout,
                state.toolbarTitle,
                state.titleVisible,
                state.toolbarVisible,
                visible,
                state.loadHubFragment,
                state.hubMenuItems,
                state.gridSpanCount,
                state.loadingVisible,
                state.downloadProgressVisible,
                state.downloadProgress,
                state.downloadProgressText,
                state.downloadIndeterminate
        );
    }

    public boolean isRtlLayout() {
        return rtlLayout;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }

    public boolean isToolbarVisible() {
        return toolbarVisible;
    }

    public boolean isShowBackButton() {
        return showBackButton;
    }

    /**
     * Only initial sets this flag; every with* factory copies it unchanged.
     */
    public boolean shouldLoadHubFragment() {
        return loadHubFragment;
    }

    /**
     * From initial this is Collections.emptyList(), which cannot be modified; after withHubMenu it
     * is the caller's list itself.
     */
    public List<SettingAlrabeeaTimes> getHubMenuItems() {
        return hubMenuItems;
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    /**
     * Cleared by withDownloadProgress as well as by withLoading(state, false).
     */
    public boolean isLoadingVisible() {
        return loadingVisible;
    }

    public boolean isDownloadProgressVisible() {
        return downloadProgressVisible;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public String getDownloadProgressText() {
        return downloadProgressText;
    }

    public boolean isDownloadIndeterminate() {
        return downloadIndeterminate;
    }
}
