/*
 * Setup screen that forwards user input to the ViewModel and turns what it publishes into views,
 * dialogs and navigation. onCreate wires the binding, ViewModel, loading dialog and GPS tracker
 * before observing, so every render and action finds them ready, and onResume tells the ViewModel
 * the screen is visible. State changes redraw the code form or the option list, rebuilding the
 * option adapter each time; one-time actions show alerts, open settings, start GPS, or replace the
 * task with Home, Country or a fresh copy of this screen. The option adapter is shared state read
 * by save and item clicks.
 */
package com.bravonia.alrbea.features.auth.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Service.GPSTracker;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.UI.CustomView.OptionChooseAdapter;
import com.bravonia.alrbea.databinding.ActivityInitialSetupBinding;
import com.bravonia.alrbea.features.auth.model.LoginState;
import com.bravonia.alrbea.features.auth.model.LoginUiAction;
import com.bravonia.alrbea.features.auth.viewmodel.LoginViewModel;
import com.bravonia.alrbea.features.auth.viewmodel.LoginViewModelFactory;
import com.bravonia.alrbea.features.country.ui.CountryActivity;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.utils.platform.ActivityConfigurator;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbea.utils.ui.dialog.LoadingDialogs;

/**
 * Thin initial-setup screen: it binds the UI from {@link LoginState} and consumes
 * one-shot {@link LoginUiAction} events. Its presentation rules live in
 * {@link LoginViewModel}.
 */
public class LoginActivity extends BaseAppCompatActivity implements AdapterCallback {

    private ActivityInitialSetupBinding binding;
    private LoginViewModel viewModel;
    private Dialog loadingDialog;
    private OptionChooseAdapter optionChooseAdapter;
    /**
     * Request code matched in onRequestPermissionsResult to pick out the location permission
     * result.
     */
    private static final int ACCESS_COARSE_FINE_LOCATION_REQUEST_CODE = 102;
    private GPSTracker gpsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustDisplayScale();
        ActivityConfigurator.initActivity(this);
        binding = ActivityInitialSetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ViewModelProvider keeps the same ViewModel across configuration changes, so the screen
        // state survives rotation; the factory receives the Application.
        viewModel = new ViewModelProvider(this, new LoginViewModelFactory(getApplication()))
                .get(LoginViewModel.class);
        loadingDialog = LoadingDialogs.initLoadingDialog(this);
        gpsTracker = new GPSTracker(this);
        AppController.screenOrientationEnforcer.start();
        // Must run after the ViewModel is created, since the layout direction comes from
        // viewModel.isArabicLayout().
        setupLayoutDirection();
        setupClickListeners();
        // Observing last means the first state callback can already use the binding, dialog and
        // tracker set above.
        observeViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityConfigurator.initActivity(this);
        ActivityConfigurator.setScreenBrightnessMax(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Called on every resume, not just creation, so the ViewModel is told each time the screen
        // returns from another activity such as location settings.
        viewModel.onScreenVisible();
    }

    @Override
    protected void onDestroy() {
        // Dismissing an open dialog before the window goes away avoids a leaked-window error from
        // the system.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Copies the launch extras into the saved state so they are kept with it; with no extras
        // nothing is added.
        if (getIntent() != null && getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(outState);
    }

    private void setupLayoutDirection() {
        ViewCompat.setLayoutDirection(binding.rootScrollViewInitialSetupActivity,
                viewModel.isArabicLayout() ? ViewCompat.LAYOUT_DIRECTION_RTL
                        : ViewCompat.LAYOUT_DIRECTION_LTR);
    }

    private void setupClickListeners() {
        binding.enableButtonInitialSetupActivity.setOnClickListener(v ->
                viewModel.activate(binding.activeCodeEditTextInitialSetupActivity.getText().toString()));
        binding.contactUsButtonInitialSetupActivity.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, SettingsActivity.class);
            intent.putExtra("isInitial", true);
            startActivity(intent);
        });
        binding.saveSelectButtonInitialSetupActivity.setOnClickListener(v -> {
            // Before the option screen has been rendered there is no adapter, so a press does
            // nothing.
            if (optionChooseAdapter == null)
                return;
            int id = optionChooseAdapter.getId();
            int position = optionChooseAdapter.getPositionRadioButtonChecked();
            // Sends the adapter id along with the checked position and its item, so the ViewModel
            // can tell which list the choice belongs to.
            viewModel.onSaveOptionSelected(position, id, optionChooseAdapter.getItem(position));
        });
    }

    private void observeViewModel() {
        viewModel.getState().observe(this, this::renderState);
        viewModel.getUiAction().observe(this, event -> {
            if (event == null)
                return;
            // Only a not-yet-handled action is run; a null result means it was already consumed,
            // so re-delivery after re-observation, for example after rotation, shows no second
            // dialog or navigation.
            LoginUiAction action = event.getContentIfNotHandled();
            if (action != null)
                handleUiAction(action);
        });
    }

    /** Declarative rendering of the ViewModel snapshot. */
    private void renderState(LoginState state) {
        // Loading and non-loading states toggle the same dialog; dismiss is called only if it is
        // showing.
        if (state.isLoading()) {
            loadingDialog.show();
        } else if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // A zero id leaves the field's existing error untouched, so only states built with
        // activationFormWithError set one.
        if (state.getActivationCodeErrorResId() != 0) {
            binding.activeCodeEditTextInitialSetupActivity
                    .setError(getString(state.getActivationCodeErrorResId()));
        }
        if (state.getScreen() == LoginState.Screen.ACTIVATION) {
            binding.activeCodeLinearLayoutInitialSetupActivity.setVisibility(View.VISIBLE);
            binding.optionChooseLinearLayoutInitialSetupActivity.setVisibility(View.GONE);
        } else {
            binding.activeCodeLinearLayoutInitialSetupActivity.setVisibility(View.GONE);
            binding.optionChooseLinearLayoutInitialSetupActivity.setVisibility(View.VISIBLE);
            // A new adapter is built on every OPTION_CHOOSE state, replacing the one that save and
            // item clicks read; a null subtitle is passed as an empty string.
            optionChooseAdapter = new OptionChooseAdapter(this, state.getOptionItems(),
                    ViewsAlrabeeaTimes.RADIO_BUTTON,
                    state.getOptionTitle(),
                    state.getOptionSubtitle() != null ? state.getOptionSubtitle() : "", this);
            // The id is set before any click can reach the adapter, since both save and
            // onItemClick forward it.
            optionChooseAdapter.setId(state.getOptionAdapterId());
            binding.optionChooseRecyclerViewInitialSetupActivity.setAdapter(optionChooseAdapter);
        }
    }

    private void handleUiAction(LoginUiAction action) {
        switch (action.getType()) {
            case SHOW_SUCCESS:
                AlertHelper.showSuccessAlert(this, action.getMessage());
                break;
            case SHOW_ERROR:
                // The resource message wins when its id is non-zero; otherwise the plain message
                // from showError(int, String) is shown. Both paths resolve the title from its
                // resource id.
                if (action.getMessageResId() != 0) {
                    AlertHelper.showFailAlert(this, getString(action.getTitleResId()),
                            getString(action.getMessageResId()));
                } else {
                    AlertHelper.showFailAlert(this, getString(action.getTitleResId()), action.getMessage());
                }
                break;
            case NAVIGATE_MAIN:
                navigateToMainActivity();
                break;
            case NAVIGATE_COUNTRY:
                navigateToCountryActivity();
                break;
            case RESTART_SELF:
                restartSelf();
                break;
            case OPEN_LOCATION_SETTINGS:
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            case START_GPS_TRACKING:
                startGpsTracking();
                break;
        }
    }

    private void navigateToCountryActivity() {
        Intent intent = new Intent(LoginActivity.this, CountryActivity.class);
        intent.putExtra("messageAfterFinishResourcesId", R.string.your_location_has_been_successfully_updated);
        startActivity(intent);
    }

    private void restartSelf() {
        Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so the fresh LoginActivity is its only
        // activity and gets a new ViewModel; finish ends this instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void navigateToMainActivity() {
        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The intent targeting HomeActivity also gets a battery-optimization action: the settings
        // action when the app is already exempt, or the request action with a package: data URI
        // otherwise.
        if (pm.isIgnoringBatteryOptimizations(packageName))
            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        else {
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
        }
        // These flags clear the task so HomeActivity starts alone and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void startGpsTracking() {
        // With location services off, the ViewModel is told and no fix is requested.
        if (!gpsTracker.isLocationEnabled()) {
            viewModel.onGpsDisabled();
            return;
        }
        // runOnUiThread moves the location callback onto the main thread before the ViewModel is
        // called; null is passed as the second argument.
        gpsTracker.getLocation(() -> runOnUiThread(() -> viewModel.onGpsLocationAcquired()), null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ACCESS_COARSE_FINE_LOCATION_REQUEST_CODE:
                // Any single denial shows one failure alert and stops; an empty result array or
                // all grants fall through without a message.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        AlertHelper.showFailAlert(this, getString(R.string.there_is_a_problem), getString(R.string.the_application_will_not_work_without_permission));
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position, String tag) {
        // Clicks before an adapter exists are ignored; otherwise the ViewModel gets the position,
        // adapter id and item.
        if (optionChooseAdapter == null)
            return;
        viewModel.onOptionItemClicked(position, optionChooseAdapter.getId(), optionChooseAdapter.getItem(position));
    }
}
