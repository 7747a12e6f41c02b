/*
 * Backs a settings screen that edits either the tarawih or the tahajjud setup, chosen by the flag
 * given to onScreenCreated; that call must come first because every other handler reads the flag.
 * Each edit is written to the repository, and then publishState rebuilds a whole state snapshot
 * from it. Row taps go out as Event-wrapped actions that ask the view to show a dialog. A static
 * PrayerTime flag is switched on while the screen exists.
 */
package com.bravonia.alrbea.features.settings_prayer_times_tarawih.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.features.settings_prayer_times_tarawih.model.TarawihTahajjudState;
import com.bravonia.alrbea.features.settings_prayer_times_tarawih.model.TarawihTahajjudUiAction;
import com.bravonia.alrbea.features.settings_prayer_times_tarawih.repository.TarawihTahajjudRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class TarawihTahajjudViewModel extends AndroidViewModel {

    private final MutableLiveData<TarawihTahajjudState> state = new MutableLiveData<>();
    /**
     * Dialog requests travel on this separate stream, wrapped in Event objects, apart from the
     * persistent state.
     */
    private final MutableLiveData<Event<TarawihTahajjudUiAction>> uiAction = new MutableLiveData<>();
    private final TarawihTahajjudRepository repository = new TarawihTahajjudRepository();

    /**
     * Selects which of the repository's two setting sets each call reads and writes; it stays
     * false until onScreenCreated sets it.
     */
    private boolean isTarawih;
    private boolean isRamadanSettings;

    public TarawihTahajjudViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<TarawihTahajjudState> getState() {
        return state;
    }

    public LiveData<Event<TarawihTahajjudUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated(boolean tarawih, boolean ramadanSettings) {
        this.isTarawih = tarawih;
        this.isRamadanSettings = ramadanSettings;
        // Left on for the screen's whole life and cleared only in onScreenDestroyed, so the two
        // calls must be paired.
        PrayerTime.EnableRamadanForTesting = true;
        publishState();
    }

    public void onScreenDestroyed() {
        PrayerTime.EnableRamadanForTesting = false;
    }

    public void onEnabledChanged(boolean enabled) {
        repository.setEnabled(isTarawih, enabled);
        publishState();
    }

    /**
     * Only stores the choice and publishes nothing; the stored option appears in the next snapshot
     * that publishState builds.
     */
    public void onOptionChanged(int selectedOption) {
        repository.setSelectedOption(isTarawih, selectedOption);
    }

    /**
     * Position 0 opens the time step for the current mode and position 1 the duration dialog, both
     * pre-filled from stored values; any other position does nothing.
     */
    public void onRowClicked(int position) {
        if (position == 0) {
            if (isTarawih) {
                uiAction.setValue(new Event<>(TarawihTahajjudUiAction.showTarawihTimeConfirm()));
            } else {
                uiAction.setValue(new Event<>(TarawihTahajjudUiAction.showTahajjudTimePicker(
                        repository.getTahajjudHour(), repository.getTahajjudMinute())));
            }
        } else if (position == 1) {
            uiAction.setValue(new Event<>(TarawihTahajjudUiAction.showDurationDialog(
                    repository.getDurationHours(isTarawih), repository.getDurationMinutes(isTarawih))));
        }
    }

    public void onTahajjudTimeSet(int hour, int minute) {
        repository.updateTahajjudTime(hour, minute);
        publishState();
    }

    public void onDurationSet(int hours, int minutes) {
        repository.updateDuration(isTarawih, hours, minutes);
        publishState();
    }

    public void onTarawihTimeConfirmed() {
        publishState();
    }

    private void publishState() {
        // The same enabled value is passed for two of loaded's arguments.
        boolean enabled = repository.isEnabled(isTarawih);
        state.setValue(TarawihTahajjudState.loaded(
                isTarawih,
                repository.screenTitleResId(isTarawih),
                enabled,
                enabled,
                repository.getSelectedOption(isTarawih),
                repository.buildRows(getApplication(), isTarawih)
        ));
    }
}
