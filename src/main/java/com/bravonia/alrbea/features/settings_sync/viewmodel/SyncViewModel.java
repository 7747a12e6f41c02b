/*
 * Holds the sync screen's state and one-shot actions and delegates the work to a SyncRepository.
 * Each input calls the repository and then, except for disconnect, rebuilds the whole state from
 * it through refreshState. A sync first marks the current state as syncing, which the fragment
 * shows as a disabled button. The callback then refreshes and emits a success message followed by
 * navigation, or an error message. Actions are wrapped in Event so that each is handled once.
 */
package com.bravonia.alrbea.features.settings_sync.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_sync.model.SyncCategory;
import com.bravonia.alrbea.features.settings_sync.model.SyncState;
import com.bravonia.alrbea.features.settings_sync.model.SyncUiAction;
import com.bravonia.alrbea.features.settings_sync.repository.SyncRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class SyncViewModel extends AndroidViewModel {

    /**
     * Put into every loaded state, and the fragment shows it as the activity title.
     */
    private static final String SCREEN_TITLE = "تحديد المزامنة";

    private final MutableLiveData<SyncState> state = new MutableLiveData<>();
    /**
     * Each value is wrapped in a new Event so a consumer can take its content once.
     */
    private final MutableLiveData<Event<SyncUiAction>> uiAction = new MutableLiveData<>();
    private final SyncRepository repository;

    public SyncViewModel(@NonNull Application application) {
        super(application);
        repository = new SyncRepository();
    }

    public LiveData<SyncState> getState() {
        return state;
    }

    public LiveData<Event<SyncUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        refreshState();
    }

    /**
     * Only the category is passed. The repository decides its new mark, and the checkboxes then
     * show whatever loadCategories returns.
     */
    public void onCategoryChecked(SyncCategory category) {
        repository.markCategoryForSync(category);
        refreshState();
    }

    public void onSyncClicked() {
        // Before any state is loaded there is nothing to copy, so the sync runs without a syncing
        // state.
        SyncState current = state.getValue();
        if (current != null) {
            state.setValue(SyncState.syncing(current));
        }
        repository.performSync(new SyncRepository.SyncCallback() {
            @Override
            public void onSuccess() {
                // refreshState uses setValue, so this callback must arrive on the main thread. The
                // actions are set one after the other, so the success message is delivered before
                // the navigation (two postValue calls in a row would keep only the last).
                refreshState();
                uiAction.setValue(new Event<>(
                        SyncUiAction.showSuccess(
                                R.string.application_successfully_activated,
                                R.string.application_successfully_activated
                        )
                ));
                uiAction.setValue(new Event<>(SyncUiAction.navigateToMain()));
            }

            @Override
            public void onError() {
                // The refresh replaces the syncing state, which enables the sync button again even
                // though the sync failed.
                refreshState();
                // postValue dispatches to the main thread later, so the fragment sees the error
                // action after this callback returns.
                uiAction.postValue(new Event<>(
                        SyncUiAction.showError(
                                R.string.there_is_a_problem,
                                R.string.there_is_a_problem
                        )
                ));
            }
        });
    }

    public void onDisconnectClicked() {
        repository.disconnectUser();
        // The state is not refreshed, because the screen is being left.
        uiAction.setValue(new Event<>(SyncUiAction.navigateToMain()));
    }

    /**
     * Every state is built fresh from the repository: its categories plus whether a sync user
     * exists, which drives the disconnect button's visibility.
     */
    private void refreshState() {
        state.setValue(SyncState.loaded(
                SCREEN_TITLE,
                repository.loadCategories(),
                repository.hasSyncUser()
        ));
    }
}
