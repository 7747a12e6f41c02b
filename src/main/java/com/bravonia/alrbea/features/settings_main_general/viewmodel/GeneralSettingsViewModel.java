/*
 * Exposes the general settings screen as two LiveData streams: a state holding the title resource
 * and the rows the repository builds, and a stream of open-settings actions. The screen calls
 * onScreenCreated to publish the state, then forwards row clicks to onSettingClicked, which maps
 * the clicked position to an action through the same repository.
 */
package com.bravonia.alrbea.features.settings_main_general.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_main_general.model.GeneralSettingsState;
import com.bravonia.alrbea.features.settings_main_general.model.GeneralSettingsUiAction;
import com.bravonia.alrbea.features.settings_main_general.repository.GeneralSettingsRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class GeneralSettingsViewModel extends AndroidViewModel {

    private final MutableLiveData<GeneralSettingsState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<GeneralSettingsUiAction>> uiAction = new MutableLiveData<>();
    private final GeneralSettingsRepository repository = new GeneralSettingsRepository();

    public GeneralSettingsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<GeneralSettingsState> getState() {
        return state;
    }

    public LiveData<Event<GeneralSettingsUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    /**
     * Clicks on any row type other than TEXT_VIEW are dropped. For a text row, the position is
     * passed to the repository unchanged, so the repository alone decides which action each
     * position opens.
     */
    public void onSettingClicked(ViewsAlrabeeaTimes viewType, int position) {
        if (viewType != ViewsAlrabeeaTimes.TEXT_VIEW) {
            return;
        }
        uiAction.setValue(new Event<>(GeneralSettingsUiAction.openSettings(repository.actionForPosition(position))));
    }

    /**
     * LiveData.setValue must be called on the main thread, so onScreenCreated must be called from
     * there too.
     */
    private void publishState() {
        state.setValue(GeneralSettingsState.loaded(R.string.general_settings_title, repository.buildSettingsRows(getApplication())));
    }
}
