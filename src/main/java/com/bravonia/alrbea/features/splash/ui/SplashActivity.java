/*
 * Renders the splash screen and carries out the one-shot actions posted by SplashViewModel:
 * permission explanation dialogs, settings screens, runtime permission requests, the package
 * installer and navigation to the next screen. Dialog choices, settings results, permission
 * callbacks and onResume are all reported back to the view model, which decides every next step.
 * State updates only change the status text, while each action arrives wrapped in an Event and is
 * handled only when getContentIfNotHandled returns a non-null action. The settings launcher is
 * registered in onCreate because the activity result API requires registration before the activity
 * is started.
 */
package com.bravonia.alrbea.features.splash.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.databinding.SplashscreenBinding;
import com.bravonia.alrbea.features.auth.ui.LoginActivity;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.splash.model.SplashPermissionKind;
import com.bravonia.alrbea.features.splash.model.SplashState;
import com.bravonia.alrbea.features.splash.model.SplashUiAction;
import com.bravonia.alrbea.features.splash.viewmodel.SplashViewModel;
import com.bravonia.alrbea.features.splash.viewmodel.SplashViewModelFactory;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseAppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * The permission callbacks below never compare requestCode against this value, since it is the
     * only runtime request this screen makes.
     */
    private static final int RUNTIME_PERMISSIONS_REQUEST_CODE = 1;
    private SplashscreenBinding binding;
    private SplashViewModel viewModel;
    private ActivityResultLauncher<Intent> settingsResultLauncher;
    /**
     * Kept so that a previous dialog can be dismissed before a new one is shown, and again in
     * onDestroy.
     */
    private AlertDialog permissionExplanationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this, new SplashViewModelFactory(getApplication()))
                .get(SplashViewModel.class);
        // Only a fresh start reads the extra that RESTART_SPLASH puts on the intent; on the first
        // launch the extra is null and the counters stay at zero.
        if (savedInstanceState == null)
            viewModel.restorePromptCounters(getIntent().getIntArrayExtra("promptCounters"));

        // A settings screen returning RESULT_OK continues the permission sequence, while any other
        // code, such as RESULT_CANCELED, makes the view model restart the splash.
        settingsResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> viewModel.onSettingsActivityResult(result.getResultCode() == Activity.RESULT_OK)
        );

        observeViewModel();
        // Starts the permission sequence; the first action is held in the LiveData until the
        // observer becomes active.
        viewModel.onInitialized();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Besides marking the screen active, this releases the background worker when it is
        // blocked waiting for the package installer to return.
        viewModel.onScreenResumed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This callback can run with only part of the requested list granted, so the full runtime
        // list is checked again and the main flow starts only when every permission is held.
        if (EasyPermissions.hasPermissions(this, viewModel.getRuntimePermissionsForCheck())) {
            viewModel.onRuntimePermissionsGranted();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Called with the denied subset, even when other permissions in the same request were
        // granted.
        viewModel.onRuntimePermissionsDenied();
    }

    private void observeViewModel() {
        viewModel.getState().observe(this, this::renderState);
        viewModel.getUiAction().observe(this, event -> {
            if (event == null) {
                return;
            }
            SplashUiAction action = event.getContentIfNotHandled();
            if (action == null) {
                return;
            }
            handleUiAction(action);
        });
    }

    private void renderState(SplashState state) {
        if (state.getStatusMessage() != null) {
            // A state with a null message leaves the previously shown text in place, since the
            // text is only ever overwritten.
            setText(binding.dateNowTextViewMainActivity12, state.getStatusMessage());
        }
    }

    private void handleUiAction(SplashUiAction action) {
        switch (action.getType()) {
            case SHOW_PERMISSION_EXPLANATION:
                // When the permission is already held, for example because it was granted in
                // settings before this action was delivered, no dialog is shown and the view model
                // moves on to the next check; a null kind does nothing.
                if (action.getPermissionKind() != null && shouldSkipPermissionExplanation(action.getPermissionKind())) {
                    viewModel.evaluateNextPermissionStep();
                } else if (action.getPermissionKind() != null) {
                    showPermissionExplanationDialog(action.getPermissionKind());
                }
                break;
            case SHOW_PERMISSION_TOAST:
                Toast.makeText(this,
                        LocaleResources.getString(this, R.string.splash_permissions_required),
                        Toast.LENGTH_LONG).show();
                break;
            case LAUNCH_WRITE_SETTINGS:
                // The package: data URI opens the settings page for this app only.
                launchSettings(new Intent(
                        android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        android.net.Uri.parse("package:" + getPackageName())
                ));
                break;
            case LAUNCH_OVERLAY_SETTINGS:
                launchSettings(new Intent(
                        android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        android.net.Uri.parse("package:" + getPackageName())
                ));
                break;
            case LAUNCH_UNKNOWN_APP_SOURCES:
                Intent unknownSourcesIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                unknownSourcesIntent.setData(android.net.Uri.parse(String.format("package:%s", getPackageName())));
                launchSettings(unknownSourcesIntent);
                break;
            case REQUEST_RUNTIME_PERMISSIONS:
                // Permissions granted in the meantime skip the system prompt and go straight to
                // the main flow.
                if (action.getPermissions() != null && EasyPermissions.hasPermissions(this, action.getPermissions())) {
                    viewModel.onRuntimePermissionsGranted();
                } else if (action.getPermissions() != null) {
                    EasyPermissions.requestPermissions(
                            this,
                            LocaleResources.getString(this, R.string.splash_permission_runtime_message),
                            RUNTIME_PERMISSIONS_REQUEST_CODE,
                            action.getPermissions()
                    );
                }
                break;
            case OPEN_WIFI_SETTINGS:
                // Started with startActivity rather than the result launcher, so returning from
                // Wi-Fi settings reports nothing; the background worker polls connectivity on its
                // own.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case NAVIGATE_LOGIN:
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
                break;
            case NAVIGATE_MAIN:
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            case RESTART_SPLASH:
                // The new instance gets a fresh view model, so the write-settings and overlay
                // prompt counters are handed to it.
                finish();
                startActivity(new Intent(this, SplashActivity.class)
                        .putExtra("promptCounters", viewModel.getPromptCounters()));
                break;
            case INSTALL_APK:
                if (action.getApkPath() != null) {
                    // Marks the screen inactive and releases the worker's first wait before the
                    // installer opens; the worker then waits until onResume marks the screen
                    // active again.
                    viewModel.notifyInstallStarted();
                    installApkWithoutRoot(action.getApkPath());
                }
                break;
        }
    }

    private boolean shouldSkipPermissionExplanation(SplashPermissionKind kind) {
        switch (kind) {
            case WRITE_SETTINGS:
                // Each case returns true when the permission the dialog would ask for is already
                // held; for INSTALL_PACKAGES, anything below API 26 counts as held.
                return android.provider.Settings.System.canWrite(this);
            case OVERLAY:
                return android.provider.Settings.canDrawOverlays(this);
            case INSTALL_PACKAGES:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                        || getPackageManager().canRequestPackageInstalls();
            case RUNTIME:
                return EasyPermissions.hasPermissions(this, viewModel.getRuntimePermissionsForCheck());
            default:
                // Unknown kinds never skip, so they always get a dialog.
                return false;
        }
    }

    private void launchSettings(Intent intent) {
        // launch can throw, for example ActivityNotFoundException when no settings screen handles
        // the intent; this is treated like a failed result, which makes the view model restart the
        // splash.
        try {
            settingsResultLauncher.launch(intent);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            viewModel.onSettingsActivityResult(false);
        }
    }

    private void showPermissionExplanationDialog(SplashPermissionKind kind) {
        // Keeps at most one explanation dialog on screen at a time.
        if (permissionExplanationDialog != null && permissionExplanationDialog.isShowing()) {
            permissionExplanationDialog.dismiss();
        }

        int titleResId;
        int messageResId;
        switch (kind) {
            case WRITE_SETTINGS:
                titleResId = R.string.splash_permission_write_settings_title;
                messageResId = R.string.splash_permission_write_settings_message;
                break;
            case OVERLAY:
                titleResId = R.string.splash_permission_overlay_title;
                messageResId = R.string.splash_permission_overlay_message;
                break;
            case INSTALL_PACKAGES:
                titleResId = R.string.splash_permission_install_title;
                messageResId = R.string.splash_permission_install_message;
                break;
            case RUNTIME:
            // RUNTIME and any unknown kind share the runtime title and message.
            default:
                titleResId = R.string.splash_permission_runtime_title;
                messageResId = R.string.splash_permission_runtime_message;
                break;
        }

        // The dialog is not cancelable, so the user must pick a button; Cancel makes the view
        // model post the same explanation again, and the dialog keeps returning until it is
        // accepted.
        permissionExplanationDialog = new AlertDialog.Builder(this)
                .setTitle(LocaleResources.getString(this, titleResId))
                .setMessage(LocaleResources.getString(this, messageResId))
                .setCancelable(false)
                .setPositiveButton(LocaleResources.getString(this, R.string.ok), (dialog, which) ->
                        viewModel.onPermissionExplanationAccepted(kind)
                )
                .setNegativeButton(LocaleResources.getString(this, R.string.cancel), (dialog, which) ->
                        viewModel.onPermissionExplanationDeclined(kind)
                )
                .create();

        permissionExplanationDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a showing dialog before the activity is destroyed avoids leaking its window.
        if (permissionExplanationDialog != null && permissionExplanationDialog.isShowing()) {
            permissionExplanationDialog.dismiss();
        }
        super.onDestroy();
    }

    private void installApkWithoutRoot(String apkPath) {
        try {
            File apkFile = new File(apkPath);
            // The authority must match the FileProvider declared for this package, and
            // getUriForFile throws when the file lies outside that provider's configured paths,
            // which lands in the catch below.
            Uri apkUri = FileProvider.getUriForFile(
                    this,
                    getApplicationContext().getPackageName() + ".fileprovider",
                    apkFile
            );

            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setData(apkUri);
            // Grants the installer read access to the content URI, which it could not open
            // otherwise.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            // A failure is logged and the waiting worker is released, since no onResume follows.
            CrashlyticsUtils.INSTANCE.logException(e);
            viewModel.onScreenResumed();
        }
    }
}
