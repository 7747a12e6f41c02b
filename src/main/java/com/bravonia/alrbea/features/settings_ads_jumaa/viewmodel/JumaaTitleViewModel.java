/*
 * Keeps the Jumaa title screen's switch and text in memory, loads both once from
 * JumaaTitleRepository at construction, and publishes a fresh JumaaTitleState when the screen is
 * created or the switch changes. The switch is saved as soon as it changes, while the text is
 * saved only in onSaveClicked, which also emits a one-off success action wrapped in an Event.
 */
package com.bravonia.alrbea.features.settings_ads_jumaa.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_ads_jumaa.model.JumaaTitleState;
import com.bravonia.alrbea.features.settings_ads_jumaa.model.JumaaTitleUiAction;
import com.bravonia.alrbea.features.settings_ads_jumaa.repository.JumaaTitleRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class JumaaTitleViewModel extends AndroidViewModel {

    private final MutableLiveData<JumaaTitleState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<JumaaTitleUiAction>> uiAction =
            new MutableLiveData<>();

    private final JumaaTitleRepository repository = new JumaaTitleRepository();

    private boolean enabled;
    private String titleText;

    public JumaaTitleViewModel(@NonNull Application application) {
        super(application);
        enabled = repository.isEnabled();
        titleText = repository.getTitleText();
    }

    public LiveData<JumaaTitleState> getState() {
        return state;
    }

    public LiveData<Event<JumaaTitleUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    public void onEnabledChanged(boolean isEnabled) {
        enabled = isEnabled;
        repository.setEnabled(isEnabled);
        publishState();
    }

    public void onTitleTextChanged(@Nullable String text) {
        // Updates memory only and publishes nothing, so unsaved typing survives a later switch
        // toggle: the next state carries this text back into the field.
        titleText = text;
    }

    public void onSaveClicked(@Nullable String text) {
        titleText = text;
        repository.saveTitleText(titleText);
        uiAction.setValue(new Event<>(
                JumaaTitleUiAction.showSuccess(R.string.news_added_successfully)));
    }

    private void publishState() {
        // The form's visibility mirrors the switch, so turning the switch off hides the text field
        // and save button.
        state.setValue(JumaaTitleState.loaded(
                R.string.khutba_title,
                enabled,
                R.string.write_khutba_title,
                R.string.enable_khutba_title,
                titleText,
                enabled));
    }
}
