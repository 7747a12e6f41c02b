/*
 * Edits the funeral message setting: an enabled flag plus a chosen prayer and template, both held
 * as indices. The enabled flag is read from the repository at construction. The indices come from
 * the stored selection on screen creation and each time messages are switched on. Choosing a
 * prayer or template only updates the fields, without publishing. Save checks the chosen template,
 * marks loading, and asks the repository to clear old messages. Inside that callback it stores the
 * new one, clears loading and emits hide-loading and success actions.
 */
package com.bravonia.alrbea.features.settings_ads_events.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_ads_events.model.FuneralMessagesState;
import com.bravonia.alrbea.features.settings_ads_events.model.FuneralMessagesUiAction;
import com.bravonia.alrbea.features.settings_ads_events.repository.AdsEventsRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class FuneralMessagesViewModel extends AndroidViewModel {

    private final MutableLiveData<FuneralMessagesState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<FuneralMessagesUiAction>> uiAction =
            new MutableLiveData<>();

    private final AdsEventsRepository repository = new AdsEventsRepository();

    /**
     * Cached at construction and kept in step with the repository by onEnabledChanged.
     */
    private boolean enabled;
    private int selectedPrayerIndex = 0;
    private int selectedTemplateIndex = 0;
    /**
     * True from the start of a save until the clear callback has stored the new message.
     */
    private boolean loading = false;

    public FuneralMessagesViewModel(Application application) {
        super(application);
        enabled = repository.isFuneralMessagesEnabled();
    }

    public LiveData<FuneralMessagesState> getState() {
        return state;
    }

    public LiveData<Event<FuneralMessagesUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        loadExistingSelection();
        publishState();
    }

    public void onEnabledChanged(boolean isEnabled) {
        enabled = isEnabled;
        repository.setFuneralMessagesEnabled(isEnabled);
        // Turning messages on reloads the stored selection and replaces any unsaved picks; turning
        // them off keeps the current indices.
        if (isEnabled) {
            loadExistingSelection();
        }
        publishState();
    }

    public void onPrayerSelected(int index) {
        selectedPrayerIndex = index;
    }

    public void onTemplateSelected(int index) {
        selectedTemplateIndex = index;
    }

    public void onSaveClicked() {
        String[] templates = repository.getTemplateMessages(getApplication());
        String selectedMessage = null;
        // A negative or too large index leaves selectedMessage null. For example, index 3 with
        // three templates fails this check, so validation rejects it and nothing is saved.
        if (selectedTemplateIndex >= 0 && selectedTemplateIndex < templates.length) {
            selectedMessage = templates[selectedTemplateIndex];
        }

        if (!repository.isTemplateMessageValid(selectedMessage)) {
            uiAction.setValue(new Event<>(
                    FuneralMessagesUiAction.showValidationError(
                            R.string.must_choose_template_message)));
            return;
        }

        // Loading is shown before the clear starts, and the state is published with loading true.
        uiAction.setValue(new Event<>(FuneralMessagesUiAction.showLoading()));
        loading = true;
        publishState();

        repository.clearFuneralMessages(() -> {
            // Saving runs inside the clear callback, so the new message is stored only after the
            // old ones are removed.
            repository.saveFuneralMessage(getApplication(),
                    selectedPrayerIndex, selectedTemplateIndex);
            loading = false;
            publishState();
            uiAction.setValue(new Event<>(FuneralMessagesUiAction.hideLoading()));
            uiAction.setValue(new Event<>(
                    FuneralMessagesUiAction.showSuccess(R.string.event_added_successfully)));
        });
    }

    private void loadExistingSelection() {
        AdsEventsRepository.FuneralMessageSelection selection =
                repository.loadExistingFuneralMessage(getApplication());
        // A null selection means nothing is stored, so both indices fall back to the first prayer
        // and template.
        if (selection != null) {
            selectedPrayerIndex = selection.prayerIndex;
            selectedTemplateIndex = selection.templateIndex;
        } else {
            selectedPrayerIndex = 0;
            selectedTemplateIndex = 0;
        }
    }

    private void publishState() {
        // Prayer names and template texts are read from the repository again on every publish.
        state.setValue(FuneralMessagesState.loaded(
                R.string.funeral_messages,
                enabled,
                enabled,
                repository.getPrayerNames(getApplication()),
                repository.getTemplateMessages(getApplication()),
                selectedPrayerIndex,
                selectedTemplateIndex,
                loading
        ));
    }
}
