/*
 * Backs the hadith settings screen with a state holding an enabled flag and a duration text, plus
 * a one-shot action that opens a time picker. Each change is written to the repository before a
 * new state is published. Tapping the duration reads the stored value to prefill the picker, and
 * onDurationSet saves the picked value.
 */
package com.bravonia.alrbea.features.settings_athkars.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.features.settings_athkars.model.AlAhadethState;
import com.bravonia.alrbea.features.settings_athkars.model.AlAhadethUiAction;
import com.bravonia.alrbea.features.settings_athkars.repository.AthkarsSettingsRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class AlAhadethViewModel extends AndroidViewModel {

    private final MutableLiveData<AlAhadethState> state = new MutableLiveData<>();
    /**
     * Wrapped in Event so that one tap yields one picker, and a redelivered value is not meant to
     * be acted on twice.
     */
    private final MutableLiveData<Event<AlAhadethUiAction>> uiAction = new MutableLiveData<>();
    private final AthkarsSettingsRepository repository = new AthkarsSettingsRepository();

    public AlAhadethViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AlAhadethState> getState() {
        return state;
    }

    public LiveData<Event<AlAhadethUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    public void onEnabledChanged(boolean enabled) {
        repository.setAlAhadethEnabled(enabled);
        publishState();
    }

    public void onDurationClicked() {
        // The array must hold at least three entries, read as hour, minute and second; nothing is
        // stored until the picker returns through onDurationSet.
        int[] parts = repository.parseAlAhadethDuration();
        uiAction.setValue(new Event<>(AlAhadethUiAction.showTimePicker(parts[0], parts[1], parts[2])));
    }

    public void onDurationSet(int hour, int minute, int second) {
        repository.setAlAhadethDuration(hour, minute, second);
        publishState();
    }

    private void publishState() {
        // The text is read back from the repository after each save, so it reflects the stored
        // value, not the raw picker input.
        state.setValue(AlAhadethState.loaded(
                repository.isAlAhadethEnabled(),
                repository.getAlAhadethDurationText()
        ));
    }
}
