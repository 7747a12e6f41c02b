/*
 * Holds the hub screen's state and navigation actions for the prayer-times settings fragment.
 * publishState asks the repository for the grid span and menu rows and emits them with a fixed
 * title resource. A clicked position is mapped to a destination by the same repository and emitted
 * wrapped in an Event.
 */
package com.bravonia.alrbea.features.settings_prayer_times.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_prayer_times.model.PrayerTimesHubState;
import com.bravonia.alrbea.features.settings_prayer_times.model.PrayerTimesHubUiAction;
import com.bravonia.alrbea.features.settings_prayer_times.repository.PrayerTimesSettingsRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class PrayerTimesHubViewModel extends AndroidViewModel {

    private final MutableLiveData<PrayerTimesHubState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<PrayerTimesHubUiAction>> uiAction = new MutableLiveData<>();
    private final PrayerTimesSettingsRepository repository;

    public PrayerTimesHubViewModel(@NonNull Application application) {
        super(application);
        repository = new PrayerTimesSettingsRepository();
    }

    public LiveData<PrayerTimesHubState> getState() {
        return state;
    }

    public LiveData<Event<PrayerTimesHubUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    /**
     * Uses setValue, so it must run on the main thread, as the fragment's click callback does.
     */
    public void onMenuItemClicked(int position) {
        uiAction.setValue(new Event<>(PrayerTimesHubUiAction.open(repository.destinationForHubPosition(position))));
    }

    /**
     * Rows are built with the Application context, which outlives the fragment's views.
     */
    private void publishState() {
        state.setValue(PrayerTimesHubState.loaded(
                R.string.prayer_times_settings,
                repository.getHubGridSpanCount(),
                repository.buildHubSettingsRows(getApplication())
        ));
    }
}
