/*
 * Holds the schedule screen's state and its one-time navigation actions for the fragment.
 * onScreenCreated stores the Ramadan flag and publishes the first state. Each half-hour change is
 * written to the repository and the state is then rebuilt from the repository. Menu clicks are
 * turned by the repository into an action, wrapped in an Event.
 */
package com.bravonia.alrbea.features.settings_prayer_times_schedule.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.features.settings_prayer_times.repository.PrayerTimesSettingsRepository;
import com.bravonia.alrbea.features.settings_prayer_times_schedule.model.PrayerTimesScheduleState;
import com.bravonia.alrbea.features.settings_prayer_times_schedule.model.PrayerTimesScheduleUiAction;
import com.bravonia.alrbea.utils.helpers.Event;

public class PrayerTimesScheduleViewModel extends AndroidViewModel {

    private final MutableLiveData<PrayerTimesScheduleState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<PrayerTimesScheduleUiAction>> uiAction = new MutableLiveData<>();
    private final PrayerTimesSettingsRepository repository = new PrayerTimesSettingsRepository();
    /**
     * Stays false until onScreenCreated sets it; click handling and publishState both read it.
     */
    private boolean isRamadanSettings;

    public PrayerTimesScheduleViewModel(Application application) {
        super(application);
    }

    public LiveData<PrayerTimesScheduleState> getState() {
        return state;
    }

    public LiveData<Event<PrayerTimesScheduleUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated(boolean isRamadanSettings) {
        this.isRamadanSettings = isRamadanSettings;
        publishState();
    }

    public void onMenuItemClicked(int index) {
        // The action is wrapped in an Event so the observer can take its content once; setValue
        // must be called on the main thread.
        uiAction.setValue(new Event<>(repository.scheduleActionForPosition(index, isRamadanSettings)));
    }

    public void onAddHalfHourIshaChanged(boolean checked) {
        repository.setAddHalfHourIshaEnabled(checked);
        publishState();
    }

    private void publishState() {
        // Builds the whole state again from the repository on every call, rows included, so the
        // screen never keeps an old list.
        state.setValue(PrayerTimesScheduleState.loaded(
            isRamadanSettings,
            isRamadanSettings,
            repository.isAddHalfHourIshaEnabled(),
            repository.buildScheduleRows(getApplication(), isRamadanSettings)
        ));
    }
}
