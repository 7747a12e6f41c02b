/*
 * Holds the main app settings screen state and turns row edits and calendar imports into
 * repository calls. Each entry point ends by rebuilding every row from the repository and
 * publishing it as a loaded state. A row edit that yields an action other than NONE also emits it
 * once, wrapped in an Event, before that state.
 */
package com.bravonia.alrbea.features.settings_main_app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.features.settings_main_app.model.MainAppSettingItem;
import com.bravonia.alrbea.features.settings_main_app.model.MainAppSettingsState;
import com.bravonia.alrbea.features.settings_main_app.model.MainAppSettingsUiAction;
import com.bravonia.alrbea.features.settings_main_app.repository.MainAppSettingsRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class MainAppSettingsViewModel extends AndroidViewModel {
    /**
     * Both LiveData fields are set with setValue, so every entry point must be called on the main
     * thread.
     */
    private final MutableLiveData<MainAppSettingsState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<MainAppSettingsUiAction>> uiAction = new MutableLiveData<>();
    private final MainAppSettingsRepository repository = new MainAppSettingsRepository();

    public MainAppSettingsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<MainAppSettingsState> getState() {
        return state;
    }

    public LiveData<Event<MainAppSettingsUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    public void onSettingChanged(ViewsAlrabeeaTimes viewType, int position, int subPosition, SubSettingAlrabeeaTimes row) {
        // instanceof is also false for a null tag, so rows without a MainAppSettingItem tag are
        // ignored and no state is published.
        if (!(row.getTag() instanceof MainAppSettingItem)) return;
        MainAppSettingItem item = (MainAppSettingItem) row.getTag();
        MainAppSettingsUiAction action = repository.applyChange(getApplication(), item, row, subPosition);
        // NONE is never emitted, but the rows are republished either way.
        if (action.getType() != MainAppSettingsUiAction.Type.NONE) {
            uiAction.setValue(new Event<>(action));
        }
        publishState();
    }

    public void onCustomCalendarImported(String path) {
        repository.importCustomCalendar(path);
        publishState();
    }

    private void publishState() {
        state.setValue(MainAppSettingsState.loaded(repository.buildSettingsRows(getApplication())));
    }
}
