/*
 * Screen that shows update progress and carries out the view model's one-shot commands. The view
 * model exposes two streams: state snapshots, which renderState draws, and wrapped actions, each
 * handled at most once through getContentIfNotHandled. User answers and install starts are
 * reported back to the view model, which drives the next step. Non-root installs go through the
 * system package installer by way of a content URI, with a plain file URI tried only if that
 * launch fails.
 */
package com.bravonia.alrbea.features.settings_app_update.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentSettingsAppUpdateBinding;
import com.bravonia.alrbea.features.settings_app_update.model.AppUpdateScreenState;
import com.bravonia.alrbea.features.settings_app_update.model.AppUpdateUiAction;
import com.bravonia.alrbea.features.settings_app_update.viewmodel.AppUpdateViewModel;
import com.bravonia.alrbea.features.settings_app_update.viewmodel.AppUpdateViewModelFactory;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbea.utils.ui.dialog.ConfirmDialogs;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import java.io.File;

public class AppUpdateFragment extends AlrabeeaTimesFragment {

    private static final String TAG = "AppUpdateFragment";

    /**
     * Set in onCreateView; renderState assumes it is non-null, which holds while the
     * view-lifecycle observers are active.
     */
    private FragmentSettingsAppUpdateBinding binding;
    private AppUpdateViewModel viewModel;

    public static AppUpdateFragment newInstance() {
        return new AppUpdateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSettingsAppUpdateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The factory gets the Application rather than the activity, and the provider keeps one
        // view model per fragment, so state outlives view recreation.
        viewModel = new ViewModelProvider(
                this,
                new AppUpdateViewModelFactory(requireActivity().getApplication())
        ).get(AppUpdateViewModel.class);

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // binding is never touched after that.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // Returns the action only the first time, so a replayed event after rotation does not
            // reopen a dialog or restart an install.
            AppUpdateUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                handleUiAction(action);
            }
        });

        // Called after both observers are attached so the first state and action it posts are
        // seen.
        viewModel.onScreenCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guard covers a resume before onViewCreated has created the view model.
        if (viewModel != null) {
            viewModel.onScreenResumed();
        }
    }

    private void renderState(AppUpdateScreenState state) {
        binding.titleTextViewAppUpdate.setText(state.getTitleResId());
        binding.statusTextViewAppUpdate.setText(state.getStatusMessage());

        if (state.isProgressVisible()) {
            binding.progressAppUpdate.setVisibility(View.VISIBLE);
            // The progress value is set only in determinate mode; an indeterminate bar keeps
            // spinning whatever value it held.
            binding.progressAppUpdate.setIndeterminate(state.isDownloadIndeterminate());
            if (!state.isDownloadIndeterminate()) {
                binding.progressAppUpdate.setProgress(state.getDownloadProgress());
            }
        } else {
            binding.progressAppUpdate.setVisibility(View.GONE);
        }
    }

    private void handleUiAction(AppUpdateUiAction action) {
        switch (action.getType()) {
            case SHOW_CONFIRM_DOWNLOAD:
                showConfirmDownloadDialog(action.getVersionName());
                break;
            case SHOW_NO_UPDATES_DIALOG:
                ConfirmDialogs.initMessageDialog(
                        getAppCompatActivity(),
                        0,
                        getString(R.string.alert),
                        getString(R.string.there_is_no_updates_currently),
                        true,
                        null);
                break;
            case SHOW_FAIL_ALERT:
                AlertHelper.showFailAlert(
                        getAppCompatActivity(),
                        getString(R.string.there_is_a_problem),
                        action.getMessage() != null
                                ? action.getMessage()
                                : getString(R.string.try_again));
                break;
            // A null path means nothing is done, not even the onInstallStarted notice.
            case INSTALL_APK:
                if (action.getApkPath() != null) {
                    // The view model is told first, so its state changes before the installer
                    // takes over the screen.
                    viewModel.onInstallStarted();
                    installApk(action.getApkPath());
                }
                break;
        }
    }

    private void showConfirmDownloadDialog(String versionName) {
        // A null version still gives a readable dialog with empty quotes; for "2.1" the text
        // reads: new-version text, then "2.1" in quotes, then the download question.
        String safeVersion = versionName != null ? versionName : "";
        String message = getString(R.string.there_is_a_new_version)
                + " \"" + safeVersion + "\" "
                + getString(R.string.do_you_want_to_download_it);
        ConfirmDialogs.initConfirmDialog(
                getAppCompatActivity(),
                0,
                getString(R.string.alert),
                message,
                true,
                true,
                new OnSuccessful() {
                    @Override
                    public void onSuccessful(boolean isSuccessful) {
                        // Passes both yes and no, leaving the view model to choose the next step.
                        viewModel.onConfirmDownload(isSuccessful);
                    }
                });
    }

    private void installApk(String filePath) {
        Log.d(TAG, "filePath: " + filePath);
        // The authority is the package name plus ".fileprovider", so it must match a provider the
        // app declares for the file's directory.
        Uri fileUri = FileProvider.getUriForFile(
                getAppCompatActivity(),
                requireContext().getPackageName() + ".fileprovider",
                new File(filePath));
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK starts the installer in its own task; the read-grant flag lets it open the
            // content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e1) {
            Log.e(TAG, "Exception1 installApk Error: " + e1.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e1);
            // Fall back to a plain file URI.
            try {
                // Second attempt uses a plain file URI with the same flags.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(
                        Uri.fromFile(new File(filePath)),
                        "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AlertHelper.showFailAlert(
                        getAppCompatActivity(),
                        getString(R.string.there_is_a_problem),
                        getString(R.string.try_again));
                CrashlyticsUtils.INSTANCE.logException(e);
            } catch (Exception e2) {
                AlertHelper.showFailAlert(
                        getAppCompatActivity(),
                        getString(R.string.there_is_a_problem),
                        getString(R.string.try_again));
                CrashlyticsUtils.INSTANCE.logException(e2);
            }
        }
    }
}
