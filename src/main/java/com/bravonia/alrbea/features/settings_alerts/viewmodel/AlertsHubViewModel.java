/*
 * Holds the hub's screen state and one-shot navigation actions as LiveData, filling both from
 * AlertsHubRepository. onScreenCreated publishes a loaded state with the title resource, span
 * count and rows. Each menu click publishes a new action wrapped in an Event.
 */
package com.bravonia.alrbea.features.settings_alerts.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_alerts.model.AlertsHubState;
import com.bravonia.alrbea.features.settings_alerts.model.AlertsHubUiAction;
import com.bravonia.alrbea.features.settings_alerts.repository.AlertsHubRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class AlertsHubViewModel extends AndroidViewModel {

    private final MutableLiveData<AlertsHubState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<AlertsHubUiAction>> uiAction = new MutableLiveData<>();
    private final AlertsHubRepository repository = new AlertsHubRepository();

    public AlertsHubViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AlertsHubState> getState() {
        return state;
    }

    public LiveData<Event<AlertsHubUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    public void onMenuItemClicked(int position) {
        // A fresh Event is created for every click, so tapping the same row twice delivers two
        // actions; setValue must be called on the main thread.
        uiAction.setValue(new Event<>(AlertsHubUiAction.open(repository.destinationForPosition(position))));
    }

    private void publishState() {
        // Rows are rebuilt from resources on every call, using the Application context rather than
        // an Activity.
        state.setValue(AlertsHubState.loaded(
                R.string.general_settings_title,
                repository.getHubGridSpanCount(),
                repository.buildHubSettingsRows(getApplication())));
    }
}
