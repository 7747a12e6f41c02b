/*
 * Holds the About screen state and turns row taps into one-shot dialog actions. onScreenCreated
 * asks AboutRepository for the rows, using the application context, and publishes them with the
 * about_app title. onItemClicked compares the tapped position with the repository's two index
 * constants and posts an Event wrapping the matching title and content resources.
 */
package com.bravonia.alrbea.features.settings_about.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.features.settings_about.model.AboutState;
import com.bravonia.alrbea.features.settings_about.model.AboutUiAction;
import com.bravonia.alrbea.features.settings_about.repository.AboutRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class AboutViewModel extends AndroidViewModel {

    private final MutableLiveData<AboutState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<AboutUiAction>> uiAction = new MutableLiveData<>();
    /**
     * The repository is created directly rather than injected, so the view model and the
     * repository always share the same position constants.
     */
    private final AboutRepository repository = new AboutRepository();

    public AboutViewModel(Application application) {
        super(application);
    }

    public LiveData<AboutState> getState() {
        return state;
    }

    public LiveData<Event<AboutUiAction>> getUiAction() {
        return uiAction;
    }

    /** Loads About rows into {@link AboutState}. */
    public void onScreenCreated() {
        // Each call rebuilds the rows and replaces the state, so calling it again after a view is
        // re-created refreshes values such as the stored code.
        state.setValue(AboutState.loaded(
                com.bravonia.alrbea.R.string.about_app,
                repository.buildMenuItems(getApplication())
        ));
    }

    /** Routes list taps to text dialog UI actions. */
    public void onItemClicked(int clickedPosition) {
        // Positions other than 3 and 4 (the information rows 0 to 2) fall through and post
        // nothing.
        if (clickedPosition == AboutRepository.INDEX_USE_CONDITIONS) {
            uiAction.setValue(new Event<>(AboutUiAction.showUseConditions(
                    com.bravonia.alrbea.R.string.use_conditions,
                    com.bravonia.alrbrea.core_ktx.R.string.use_conditions_content
            )));
        } else if (clickedPosition == AboutRepository.INDEX_PRIVACY_POLICY) {
            uiAction.setValue(new Event<>(AboutUiAction.showPrivacyPolicy(
                    com.bravonia.alrbea.R.string.privacy_policy,
                    com.bravonia.alrbrea.core_ktx.R.string.privacy_policy_content
            )));
        }
    }
}
