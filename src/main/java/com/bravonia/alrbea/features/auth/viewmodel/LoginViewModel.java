/*
 * Drives the activation and first-run setup screen through two LiveData streams: a state that
 * tells the view which form to render, and Event-wrapped actions for navigation, messages and
 * restarts. refreshScreen reads the saved activation info and setup values from the repository and
 * picks the next step in a fixed order: activation form, main screen, location choice, prayer
 * method list, orientation list, then main. activate checks the code, sends it with the device id
 * to the repository, and handles the callback's result on a single-thread executor. Option
 * handlers store the chosen value and then emit a restart or navigation action, so the screen is
 * rebuilt against the new settings.
 */
package com.bravonia.alrbea.features.auth.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.auth.domain.ValidateActivationCodeUseCase;
import com.bravonia.alrbea.features.auth.model.LoginState;
import com.bravonia.alrbea.features.auth.model.LoginUiAction;
import com.bravonia.alrbea.features.auth.repository.AuthRepository;
import com.bravonia.alrbea.utils.core.device.DeviceIdProvider;
import com.bravonia.alrbea.utils.helpers.Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class LoginViewModel extends AndroidViewModel {

    /**
     * Starts on the activation form so an observer has a value before onScreenVisible runs.
     */
    private final MutableLiveData<LoginState> state = new MutableLiveData<>(LoginState.activationForm());
    private final MutableLiveData<Event<LoginUiAction>> uiAction = new MutableLiveData<>();

    private final AuthRepository repository = new AuthRepository();
    private final ValidateActivationCodeUseCase validateActivationCodeUseCase = new ValidateActivationCodeUseCase();
    /**
     * A single thread keeps callback work in arrival order. It is shut down in onCleared, and both
     * callbacks use that shutdown to tell that the ViewModel is gone.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<LoginState> getState() {
        return state;
    }

    public LiveData<Event<LoginUiAction>> getUiAction() {
        return uiAction;
    }

    /**
     * markAppStarted runs before refreshScreen, so whatever it records is already stored when
     * refreshScreen reads the setup values.
     */
    public void onScreenVisible() {
        repository.markAppStarted();
        refreshScreen();
    }

    public void activate(String activationCode) {
        // Every invalid result shows the same required-field error; no other detail from the use
        // case is read.
        ValidateActivationCodeUseCase.Result validation = validateActivationCodeUseCase.execute(activationCode);
        if (!validation.isValid()) {
            state.setValue(LoginState.activationFormWithError(R.string.this_field_is_required));
            return;
        }

        // The loading state lasts until either callback posts the plain form again.
        state.setValue(LoginState.activationFormLoading());
        String deviceId = DeviceIdProvider.getAndroidDeviceId(getApplication());

        repository.activate(getApplication(), activationCode, deviceId, new AuthRepository.ActivationCallback() {
            @Override
            public void onSuccess(InfoOfCode infoOfCode) {
                // Work goes to the executor because this callback may not run on the main thread,
                // and both actions are set together on the main thread so neither replaces the
                // other. Activation info is saved before restartSelf is posted so the restarted
                // screen finds it.
                Runnable work = () -> {
                    repository.saveActivationInfo(infoOfCode);
                    repository.setCrashlyticsUser(infoOfCode.getCode());
                    // postValue is used because this runnable runs on the executor thread, or
                    // inline on the callback thread after shutdown, and postValue accepts either.
                    state.postValue(LoginState.activationForm());
                    new Handler(Looper.getMainLooper()).post(() -> {
                        uiAction.setValue(new Event<>(LoginUiAction.showSuccess(
                                getApplication().getString(R.string.application_successfully_activated))));
                        uiAction.setValue(new Event<>(LoginUiAction.restartSelf()));
                    });
                };
                try {
                    executor.execute(work);
                } catch (RejectedExecutionException e) {
                    // After onCleared the work runs here so the activation info is still saved.
                    work.run();
                }
            }

            @Override
            public void onError(String message) {
                // After onCleared the executor takes no work, and no screen is left to show it.
                if (executor.isShutdown()) return;
                // postValue is needed here as well because the work runs off the main thread.
                executor.execute(() -> {
                    // The form goes back to its input state before the error is shown, so the user
                    // can try another code.
                    state.postValue(LoginState.activationForm());
                    repository.logAuthenticationError(message);
                    // An empty message falls back to the incorrect-code text. Any other message is
                    // shown as given, under the same title.
                    if (message.isEmpty()) {
                        uiAction.postValue(new Event<>(LoginUiAction.showError(
                                R.string.there_is_a_problem,
                                R.string.incorrect_activate_code)));
                    } else {
                        uiAction.postValue(new Event<>(LoginUiAction.showError(
                                R.string.there_is_a_problem,
                                message)));
                    }
                });
            }
        });
    }

    /**
     * Handles the save button of the option list. adapterId matches the number passed to
     * optionChoose in refreshScreen: 0 for location, 1 for prayer method, 2 for orientation. For
     * example, adapterId 0 with position 0 starts GPS tracking, while position 1 opens the country
     * picker. Prayer methods are recognised by their item type rather than by adapterId. A null
     * selection shows the must-choose error instead of doing nothing.
     */
    public void onSaveOptionSelected(int position, int adapterId, Object selectedItem) {
        if (selectedItem == null) {
            uiAction.setValue(new Event<>(LoginUiAction.showError(
                    R.string.there_is_a_problem,
                    R.string.you_must_choose_a_item)));
            return;
        }

        if (selectedItem instanceof String) {
            if (adapterId == 0) {
                if (position == 0) {
                    requestAutomaticLocation();
                } else {
                    uiAction.setValue(new Event<>(LoginUiAction.navigateCountry()));
                }
            } else if (adapterId == 2) {
                // The list position itself is stored as the orientation, so any chosen entry
                // replaces the -1 that refreshScreen treats as unset.
                repository.setAppOrientation(position);
                uiAction.setValue(new Event<>(LoginUiAction.navigateMain()));
            }
        } else if (selectedItem instanceof PrayerMethod) {
            repository.setCurrentPrayerMethod((PrayerMethod) selectedItem);
            uiAction.setValue(new Event<>(LoginUiAction.restartSelf()));
        }
    }

    /**
     * Routes location and prayer-method clicks the same way the save button does. A click with no
     * item is ignored without a message, and an orientation string (adapterId 2) falls through
     * both branches, so orientation is saved only through onSaveOptionSelected.
     */
    public void onOptionItemClicked(int position, int adapterId, Object selectedItem) {
        if (selectedItem == null) {
            return;
        }

        if (selectedItem instanceof String && adapterId == 0) {
            if (position == 0) {
                requestAutomaticLocation();
            } else {
                uiAction.setValue(new Event<>(LoginUiAction.navigateCountry()));
            }
        } else if (selectedItem instanceof PrayerMethod) {
            repository.setCurrentPrayerMethod((PrayerMethod) selectedItem);
            uiAction.setValue(new Event<>(LoginUiAction.restartSelf()));
        }
    }

    public void onGpsLocationAcquired() {
        // Clearing the flag removes one of the two conditions under which refreshScreen shows the
        // location choice again after the restart.
        repository.clearUpdateLocationFlag();
        uiAction.setValue(new Event<>(LoginUiAction.restartSelf()));
    }

    public void onGpsDisabled() {
        // The flag stays set while the user is in the location settings.
        repository.setUpdateLocationFlag(true);
        uiAction.setValue(new Event<>(LoginUiAction.openLocationSettings()));
    }

    private void requestAutomaticLocation() {
        // The flag is set before tracking starts. In the code shown here it is cleared only in
        // onGpsLocationAcquired.
        repository.setUpdateLocationFlag(true);
        uiAction.setValue(new Event<>(LoginUiAction.startGpsTracking()));
    }

    /**
     * Each check returns, so the first unmet step wins. For example, an activated device whose
     * prayer method is set but whose orientation is still -1 gets the orientation list.
     */
    public void refreshScreen() {
        InfoOfCode infoOfCode = repository.getActivationInfo();

        // A missing record or an empty code both count as not activated.
        if (infoOfCode == null || infoOfCode.getCode().isEmpty()) {
            state.setValue(LoginState.activationForm());
            return;
        }

        repository.setCrashlyticsUser(infoOfCode.getCode());
        if (repository.isSessionReadyForMain()) {
            uiAction.setValue(new Event<>(LoginUiAction.navigateMain()));
            return;
        }

        if (repository.isInitialSetup() || repository.shouldUpdateLocation()) {
            showLocationDetectionChoice();
            return;
        }

        PrayerMethod prayerMethod = repository.getCurrentPrayerMethod();
        if (prayerMethod == null) {
            // The list is typed Object so the same optionChoose state can carry enum values here
            // and strings for location and orientation.
            List<Object> items = new ArrayList<>();
            Collections.addAll(items, PrayerMethod.values());
            state.setValue(LoginState.optionChoose(
                    items,
                    1,
                    getApplication().getString(R.string.setting_app_for_first_time),
                    getApplication().getString(R.string.choose_pray_time_system)));
            return;
        }

        // -1 means no orientation has been saved yet.
        if (repository.getAppOrientation() == -1) {
            List<Object> items = new ArrayList<>();
            items.addAll(Arrays.asList(getApplication().getResources().getStringArray(R.array.orientation_detection_Methods)));
            state.setValue(LoginState.optionChoose(
                    items,
                    2,
                    getApplication().getString(R.string.define_orientation_for_one_time),
                    ""));
            return;
        }

        uiAction.setValue(new Event<>(LoginUiAction.navigateMain()));
    }

    private void showLocationDetectionChoice() {
        List<Object> items = new ArrayList<>();
        items.addAll(Arrays.asList(getApplication().getResources().getStringArray(R.array.location_detection_Methods)));
        state.setValue(LoginState.optionChoose(
                items,
                0,
                getApplication().getString(R.string.define_location_for_one_time),
                getApplication().getString(R.string.app_need_your_permission_to_get_location)));
    }

    public boolean isArabicLayout() {
        return repository.isArabic();
    }

    @Override
    protected void onCleared() {
        // shutdown lets queued tasks finish but makes later execute calls throw
        // RejectedExecutionException, which onSuccess catches and onError avoids through
        // isShutdown.
        executor.shutdown();
        super.onCleared();
    }
}
