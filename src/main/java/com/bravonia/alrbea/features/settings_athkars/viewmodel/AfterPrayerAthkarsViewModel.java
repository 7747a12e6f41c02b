/*
 * Exposes the after-prayer athkar settings rows as LiveData. Each setting change is written to the
 * repository, and then the whole row list is rebuilt and published, so observers always receive a
 * full state rather than a delta.
 */
package com.bravonia.alrbea.features.settings_athkars.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.features.settings_athkars.model.AfterPrayerAthkarsState;
import com.bravonia.alrbea.features.settings_athkars.repository.AthkarsSettingsRepository;

public class AfterPrayerAthkarsViewModel extends AndroidViewModel {

    private final MutableLiveData<AfterPrayerAthkarsState> state = new MutableLiveData<>();
    private final AthkarsSettingsRepository repository = new AthkarsSettingsRepository();

    public AfterPrayerAthkarsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AfterPrayerAthkarsState> getState() {
        return state;
    }

    public void onScreenCreated() {
        publishState();
    }

    public void onSettingChanged(ViewsAlrabeeaTimes viewType, int position, int value) {
        // The repository takes the position before the view type, the reverse of this method's
        // parameter order.
        repository.applyAfterPrayerChange(position, viewType, value);
        publishState();
    }

    private void publishState() {
        // setValue must run on the main thread, so callers must stay on that thread.
        state.setValue(AfterPrayerAthkarsState.loaded(repository.buildAfterPrayerRows(getApplication())));
    }
}
