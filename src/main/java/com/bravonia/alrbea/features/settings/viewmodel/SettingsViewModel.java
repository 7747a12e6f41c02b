/*
 * Holds the settings screen's state and one-shot UI actions as LiveData for the activity and its
 * hub fragment. onActivityCreated seeds a fresh SettingsState, and onHubCreated adds the hub menu
 * once, after which repeat calls only touch the toolbar. The other callbacks derive a new state
 * from the current one through SettingsState's static with-methods and post it. Menu clicks are
 * mapped through the repository to a destination and posted as UI actions, each wrapped in a new
 * Event. State is read either through requireState, which seeds a default, or directly, in which
 * case the handler does nothing when no state exists yet.
 */
package com.bravonia.alrbea.features.settings.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings.model.SettingsHubDestination;
import com.bravonia.alrbea.features.settings.model.SettingsState;
import com.bravonia.alrbea.features.settings.model.SettingsUiAction;
import com.bravonia.alrbea.features.settings.repository.SettingsRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class SettingsViewModel extends AndroidViewModel {
    public static final String IS_INITIAL = "isInitial";

    private final MutableLiveData<SettingsState> state = new MutableLiveData<>();
    /**
     * Each action goes out in a new Event instance, so posting the same action twice still gives
     * observers two separate values.
     */
    private final MutableLiveData<Event<SettingsUiAction>> uiAction = new MutableLiveData<>();
    private final SettingsRepository repository;

    /**
     * Kept so requireState can rebuild the same initial state later and isInitialFlow can report
     * it.
     */
    private boolean isInitial;
    /**
     * The hub menu is built only once per activity creation. Later hub creations only set the toolbar
     * title and make it visible.
     */
    private boolean hubInitialized;

    public SettingsViewModel(@NonNull Application application) {
        super(application);
        repository = new SettingsRepository();
    }

    public LiveData<SettingsState> getState() {
        return state;
    }

    public LiveData<Event<SettingsUiAction>> getUiAction() {
        return uiAction;
    }

    public void onActivityCreated(boolean isInitial) {
        this.isInitial = isInitial;
        // Replaces the whole state, including any hub menu, so the menu is built again.
        hubInitialized = false;
        state.setValue(SettingsState.initial(repository.isArabic(), isInitial));
    }

    public void onHubCreated(String toolbarTitle) {
        // The hub was already built since the last onActivityCreated, so the existing menu is kept
        // and only the title is set and shown.
        if (hubInitialized) {
            updateToolbar(toolbarTitle, true);
            return;
        }
        hubInitialized = true;
        String[] titles = getApplication().getResources().getStringArray(R.array.settings_title);
        String[] descriptions = getApplication().getResources().getStringArray(R.array.settings_description);
        // requireState seeds a default state if onActivityCreated has not run, so the menu always
        // has a base to extend; observers may then see that seed before the menu state.
        SettingsState current = requireState();
        state.setValue(SettingsState.withHubMenu(
                current,
                repository.buildHubMenuItems(titles, descriptions),
                repository.getHubGridSpanCount(),
                toolbarTitle
        ));
    }

    public void onHubResumed() {
        // Posts an orientation action only when the repository's consume call returns true;
        // otherwise resuming the hub changes nothing.
        if (repository.consumeTeamViewerLaunched()) {
            uiAction.setValue(new Event<>(
                    SettingsUiAction.applyScreenOrientation(repository.resolveOrientationAfterTeamViewer())
            ));
        }
    }

    public void onHubDisplayed(String toolbarTitle) {
        SettingsState current = requireState();
        // The builders are nested so that toolbar visible, back button visible and the title with
        // title visibility are all applied to one state and posted in a single setValue.
        state.setValue(SettingsState.withToolbar(
                SettingsState.withBackButtonVisible(
                        SettingsState.withToolbarVisible(current, true),
                        true
                ),
                toolbarTitle,
                true
        ));
    }

    /**
     * SYNC does not load directly: it first asks for confirmation, and only onSyncConfirmed loads
     * it. RESTART_APP restarts softly, while every other destination, including APP_UPDATE, is
     * posted as a load action.
     */
    public void onMenuItemClicked(int position) {
        SettingsHubDestination destination = repository.destinationForPosition(position);
        if (destination == SettingsHubDestination.SYNC) {
            uiAction.setValue(new Event<>(SettingsUiAction.showSyncConfirm()));
            return;
        }
        if (destination == SettingsHubDestination.APP_UPDATE) {
            uiAction.setValue(new Event<>(SettingsUiAction.loadHubDestination(SettingsHubDestination.APP_UPDATE)));
            return;
        }
        if (destination == SettingsHubDestination.RESTART_APP) {
            uiAction.setValue(new Event<>(SettingsUiAction.restartAppSoftly()));
            return;
        }
        uiAction.setValue(new Event<>(SettingsUiAction.loadHubDestination(destination)));
    }

    public void onSyncConfirmed() {
        uiAction.setValue(new Event<>(SettingsUiAction.loadHubDestination(SettingsHubDestination.SYNC)));
    }

    public void onRestartRequested() {
        uiAction.setValue(new Event<>(SettingsUiAction.restartToMain()));
    }

    /**
     * Zero entries means the hub is on top, so back leaves settings; for example a count of 1
     * returns false and back just pops the sub-screen.
     */
    public boolean shouldNavigateToMainOnBack(int backStackCount) {
        return backStackCount == 0;
    }

    public void onNavigateToMainOnBack() {
        uiAction.setValue(new Event<>(SettingsUiAction.navigateMain()));
    }

    public void onTitleChanged(String title) {
        // Keeps the current title visibility; with no state the flag is false, but updateToolbar
        // then ignores the call anyway.
        updateToolbar(title, state.getValue() != null && state.getValue().isTitleVisible());
    }

    public void onTitleVisibilityChanged(boolean isVisible) {
        SettingsState current = state.getValue();
        if (current == null) {
            return;
        }
        // Only visibility changes here; the stored title is reused.
        state.setValue(SettingsState.withToolbar(current, current.getToolbarTitle(), isVisible));
    }

    public void onToolbarVisibilityChanged(boolean isVisible) {
        // Unlike the title handlers, this one creates a default state if none exists instead of
        // ignoring the call.
        state.setValue(SettingsState.withToolbarVisible(requireState(), isVisible));
    }

    public void onBackButtonVisibilityChanged(boolean isVisible) {
        state.setValue(SettingsState.withBackButtonVisible(requireState(), isVisible));
    }

    public String getLocaleLanguage() {
        return repository.getLocaleLanguage();
    }

    public boolean isInitialFlow() {
        return isInitial;
    }

    /**
     * Does nothing until some state exists, so title updates that arrive before onActivityCreated
     * are dropped.
     */
    private void updateToolbar(String title, boolean visible) {
        SettingsState current = state.getValue();
        if (current == null) {
            return;
        }
        state.setValue(SettingsState.withToolbar(current, title, visible));
    }

    /**
     * Lazily seeds and publishes the initial state from the repository's Arabic flag and the last
     * isInitial value, so callers never get null.
     */
    private SettingsState requireState() {
        SettingsState current = state.getValue();
        if (current == null) {
            current = SettingsState.initial(repository.isArabic(), isInitial);
            state.setValue(current);
        }
        return current;
    }
}
