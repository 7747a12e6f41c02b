/*
 * Holds the main settings hub's screen state and its one-off navigation actions as LiveData,
 * building both from MainSettingsHubRepository. The fragment calls onScreenCreated to publish the
 * title, span count and tiles, then reports each tap through onMenuItemClicked, which emits an
 * action wrapped in an Event.
 */
package com.bravonia.alrbea.features.settings_main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_main.model.MainSettingsHubDestination;
import com.bravonia.alrbea.features.settings_main.model.MainSettingsHubState;
import com.bravonia.alrbea.features.settings_main.model.MainSettingsHubUiAction;
import com.bravonia.alrbea.features.settings_main.repository.MainSettingsHubRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class MainSettingsHubViewModel extends AndroidViewModel {

    private final MutableLiveData<MainSettingsHubState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<MainSettingsHubUiAction>> uiAction = new MutableLiveData<>();
    private final MainSettingsHubRepository repository;

    public MainSettingsHubViewModel(@NonNull Application application) {
        super(application);
        repository = new MainSettingsHubRepository();
    }

    public LiveData<MainSettingsHubState> getState() {
        return state;
    }

    public LiveData<Event<MainSettingsHubUiAction>> getUiAction() {
        return uiAction;
    }

    /**
     * Rebuilds and publishes the state on every call, so a recreated view also reloads its tiles.
     */
    public void onScreenCreated() {
        publishState();
    }

    /**
     * A tap on the location tile first sets the update-location flag, then emits a login action in
     * place of a destination; for example, position 3 maps to UPDATE_LOCATION and takes this path,
     * while position 2 emits open(ALERTS).
     */
    public void onMenuItemClicked(int position) {
        MainSettingsHubDestination destination = repository.destinationForPosition(position);
        if (destination == MainSettingsHubDestination.UPDATE_LOCATION) {
            repository.markLocationUpdateRequested();
            uiAction.setValue(new Event<>(MainSettingsHubUiAction.openLogin()));
            return;
        }
        uiAction.setValue(new Event<>(MainSettingsHubUiAction.open(destination)));
    }

    private void publishState() {
        // setValue must run on the main thread; the rows are built from the Application context,
        // so the string arrays come from its resources.
        state.setValue(MainSettingsHubState.loaded(
                R.string.general_settings_title,
                repository.getHubGridSpanCount(),
                repository.buildHubSettingsRows(getApplication())));
    }
}
