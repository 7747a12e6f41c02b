/*
 * Holds the ads hub screen's data as LiveData for the UI to observe. onScreenCreated publishes one
 * loaded state from the repository: the title, the grid span count and the settings rows. A menu
 * click maps the item position to a destination through the repository and emits it as an open
 * action wrapped in an Event.
 */
package com.bravonia.alrbea.features.settings_ads.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.features.settings_ads.model.AdsHubState;
import com.bravonia.alrbea.features.settings_ads.model.AdsHubUiAction;
import com.bravonia.alrbea.features.settings_ads.repository.AdsHubRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class AdsHubViewModel extends AndroidViewModel {

    private final MutableLiveData<AdsHubState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<AdsHubUiAction>> uiAction = new MutableLiveData<>();
    private final AdsHubRepository repository = new AdsHubRepository();

    public AdsHubViewModel(Application application) {
        super(application);
    }

    public LiveData<AdsHubState> getState() {
        return state;
    }

    public LiveData<Event<AdsHubUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        // Nothing is published before this runs, so observers of getState get no value until the
        // screen calls it.
        publishState();
    }

    public void onMenuItemClicked(int position) {
        // LiveData.setValue must run on the main thread, and every click emits a new Event, even
        // for the same position.
        uiAction.setValue(new Event<>(AdsHubUiAction.open(repository.destinationForPosition(position))));
    }

    private void publishState() {
        state.setValue(AdsHubState.loaded(
                repository.getScreenTitle(getApplication()),
                repository.getHubGridSpanCount(),
                repository.buildHubSettingsRows(getApplication())));
    }
}
