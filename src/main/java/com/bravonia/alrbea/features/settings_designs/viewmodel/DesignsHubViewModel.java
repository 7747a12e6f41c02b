/*
 * Holds the designs hub screen state and one-shot navigation actions, and builds both from
 * DesignsHubRepository. The fragment must call onScreenCreated to get any state, because nothing
 * is published in the constructor. Row taps are turned into a DesignsHubUiAction wrapped in an
 * Event. Both LiveData values are set with setValue, so these methods must run on the main thread.
 */
package com.bravonia.alrbea.features.settings_designs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_designs.model.DesignsHubState;
import com.bravonia.alrbea.features.settings_designs.model.DesignsHubUiAction;
import com.bravonia.alrbea.features.settings_designs.repository.DesignsHubRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class DesignsHubViewModel extends AndroidViewModel {
    private final MutableLiveData<DesignsHubState> state = new MutableLiveData<>();
    /**
     * Every click gets a new Event wrapper, so each tap can be handled once, even when the same
     * destination is tapped twice.
     */
    private final MutableLiveData<Event<DesignsHubUiAction>> uiAction = new MutableLiveData<>();
    private final DesignsHubRepository repository;

    public DesignsHubViewModel(@NonNull Application application) {
        super(application);
        this.repository = new DesignsHubRepository();
    }

    public LiveData<DesignsHubState> getState() {
        return state;
    }

    public LiveData<Event<DesignsHubUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    public void onMenuItemClicked(int position) {
        // Example: position 1 gives AZKAR_THEMES, and position 2 or any other value gives
        // BACKGROUND.
        uiAction.setValue(new Event<>(DesignsHubUiAction.open(repository.destinationForPosition(position))));
    }

    private void publishState() {
        // Resources are read through the Application context, so this does not depend on any
        // fragment or activity instance.
        state.setValue(DesignsHubState.loaded(
                R.string.general_settings_title,
                repository.getHubGridSpanCount(getApplication()),
                repository.buildHubSettingsRows(getApplication())
        ));
    }
}
