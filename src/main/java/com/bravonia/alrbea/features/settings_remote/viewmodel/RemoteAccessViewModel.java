/*
 * Holds the remote access screen's state in one LiveData filled from RemoteAccessRepository. The
 * first load publishes a loading state before fetching tools; a refresh skips it, so the current
 * content stays until the loaded state replaces it.
 */
package com.bravonia.alrbea.features.settings_remote.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.features.settings_remote.model.RemoteAccessState;
import com.bravonia.alrbea.features.settings_remote.repository.RemoteAccessRepository;

public class RemoteAccessViewModel extends AndroidViewModel {
    private final MutableLiveData<RemoteAccessState> state = new MutableLiveData<>();
    private final RemoteAccessRepository repository;

    public RemoteAccessViewModel(Application application) {
        super(application);
        repository = new RemoteAccessRepository();
    }

    public LiveData<RemoteAccessState> getState() {
        return state;
    }

    public void onScreenCreated() {
        loadTools(true);
    }

    public void onRefreshTools() {
        loadTools(false);
    }

    private void loadTools(boolean showLoading) {
        if (showLoading) {
            state.setValue(RemoteAccessState.loading());
        }
        // postValue may be called from any thread, unlike setValue above, which must run on the
        // main thread.
        repository.loadTools(getApplication(),
                tools -> state.postValue(RemoteAccessState.loaded(tools)));
    }
}
