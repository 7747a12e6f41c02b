/*
 * Feeds the athkar settings hub: a state made of a fixed title resource, a grid span count and the
 * menu rows, all but the title taken from the repository. A tapped menu position becomes a
 * one-shot open action whose destination the repository chooses, so the fragment only navigates
 * and holds no position-to-screen mapping.
 */
package com.bravonia.alrbea.features.settings_athkars.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_athkars.model.AthkarsHubState;
import com.bravonia.alrbea.features.settings_athkars.model.AthkarsHubUiAction;
import com.bravonia.alrbea.features.settings_athkars.repository.AthkarsSettingsRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class AthkarsHubViewModel extends AndroidViewModel {

    private final MutableLiveData<AthkarsHubState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<AthkarsHubUiAction>> uiAction = new MutableLiveData<>();
    private final AthkarsSettingsRepository repository = new AthkarsSettingsRepository();

    public AthkarsHubViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AthkarsHubState> getState() {
        return state;
    }

    public LiveData<Event<AthkarsHubUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    public void onMenuItemClicked(int position) {
        // A new Event is created per tap, so tapping the same item twice still produces two open
        // actions.
        uiAction.setValue(new Event<>(AthkarsHubUiAction.open(repository.destinationForPosition(position))));
    }

    private void publishState() {
        // The title is a string resource id, not resolved text; the observer resolves it.
        state.setValue(AthkarsHubState.loaded(
                R.string.athkars_ahadeth_settings,
                repository.getHubGridSpanCount(),
                repository.buildHubSettingsRows(getApplication())
        ));
    }
}
