/*
 * Drives the morning and evening athkar screen. Toggles and duration changes are written to the
 * repository, and then publishState rebuilds the full state from the repository. The two time
 * buttons only emit a one-shot action naming the athkar type, and the dialog does its own saving.
 * After the dialog completes, onAzkarTimeDialogCompleted simply re-reads the repository. The
 * screen calls onScreenCreated once its observers are attached, which gives the first state.
 */
package com.bravonia.alrbea.features.settings_athkars.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.features.settings_athkars.model.MorningEveningAthkarsState;
import com.bravonia.alrbea.features.settings_athkars.model.MorningEveningAthkarsUiAction;
import com.bravonia.alrbea.features.settings_athkars.repository.AthkarsSettingsRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class MorningEveningAthkarsViewModel extends AndroidViewModel {

    private final MutableLiveData<MorningEveningAthkarsState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<MorningEveningAthkarsUiAction>> uiAction = new MutableLiveData<>();
    /**
     * Each view model creates its own repository, so any shared data must live behind the
     * repository.
     */
    private final AthkarsSettingsRepository repository = new AthkarsSettingsRepository();

    public MorningEveningAthkarsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<MorningEveningAthkarsState> getState() {
        return state;
    }

    public LiveData<Event<MorningEveningAthkarsUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    public void onMorningCitationToggled(boolean enabled) {
        repository.setMorningCitationEnabled(enabled);
        publishState();
    }

    public void onEveningCitationToggled(boolean enabled) {
        repository.setEveningCitationEnabled(enabled);
        publishState();
    }

    public void onOpenMorningTimeClicked() {
        // This method and onOpenEveningTimeClicked differ only in the AthkarType passed to the
        // dialog.
        uiAction.setValue(new Event<>(MorningEveningAthkarsUiAction.openAzkarTimeDialog(AthkarType.MorningAthkar)));
    }

    public void onOpenEveningTimeClicked() {
        uiAction.setValue(new Event<>(MorningEveningAthkarsUiAction.openAzkarTimeDialog(AthkarType.EveningAthkar)));
    }

    public void onDurationChanged(String type, int value) {
        // The type is the tag of the clicked row, and the repository uses it to decide whether the
        // morning or the evening duration changes.
        repository.updateMorningOrEveningDuration(type, getApplication(), value);
        publishState();
    }

    public void onAzkarTimeDialogCompleted() {
        publishState();
    }

    private void publishState() {
        // All six values are re-read on every publish, so changing one side also reissues the
        // other side's text, flag and row.
        state.setValue(MorningEveningAthkarsState.loaded(
                repository.getMorningScheduleText(),
                repository.getEveningScheduleText(),
                repository.isMorningCitationEnabled(),
                repository.isEveningCitationEnabled(),
                repository.buildMorningDurationRow(getApplication()),
                repository.buildEveningDurationRow(getApplication())
        ));
    }
}
