/*
 * Shows the settings hub as a grid of menu items and carries out the one-shot actions the shared
 * SettingsViewModel emits: opening a sub-screen, confirming sync, restarting, changing
 * orientation, showing alerts and launching an APK installer. The ViewModel uses the activity as
 * its owner, so it is the same instance SettingsActivity observes. State flows in through
 * renderState, which rebuilds the grid and toggles the loading dialog. Taps flow back out as
 * onMenuItemClicked with the item position. Each action is consumed once, so whichever observer
 * takes it first handles it.
 */
package com.bravonia.alrbea.features.settings.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.MyExceptionHandler;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentMainSettingsBinding;
import com.bravonia.alrbea.features.settings.adapter.SettingsAdapter;
import com.bravonia.alrbea.features.settings.model.SettingsHubDestination;
import com.bravonia.alrbea.features.settings.model.SettingsState;
import com.bravonia.alrbea.features.settings.model.SettingsUiAction;
import com.bravonia.alrbea.features.settings.viewmodel.SettingsViewModel;
import com.bravonia.alrbea.features.settings.viewmodel.SettingsViewModelFactory;
import com.bravonia.alrbea.features.settings_about.ui.AboutFragment;
import com.bravonia.alrbea.features.settings_ads.ui.AdsHubFragment;
import com.bravonia.alrbea.features.settings_app_update.ui.AppUpdateFragment;
import com.bravonia.alrbea.features.settings_athkars.ui.AthkarsHubFragment;
import com.bravonia.alrbea.features.settings_main.ui.MainSettingsHubFragment;
import com.bravonia.alrbea.features.settings_photo_gallery.ui.PhotoGalleryHubFragment;
import com.bravonia.alrbea.features.settings_prayer_times.ui.PrayersTimesSettingsFragment;
import com.bravonia.alrbea.features.settings_remote.ui.RemoteAccessFragment;
import com.bravonia.alrbea.features.settings_screensaver.ui.ScreensaverFragment;
import com.bravonia.alrbea.features.settings_sync.ui.SyncFragment;
import com.bravonia.alrbea.features.settings_text_designer.ui.TextDesignerFragment;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbea.utils.ui.dialog.ConfirmDialogs;
import com.bravonia.alrbea.utils.ui.dialog.LoadingDialogs;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import java.io.File;

public class SettingsFragment extends AlrabeeaTimesFragment {

    private static final String TAG = "SettingsFragment";

    private FragmentMainSettingsBinding binding;
    private SettingsViewModel viewModel;
    private SettingsAdapter settingsAdapter;
    private Dialog loadingDialog;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMainSettingsBinding.inflate(inflater, container, false);
        // Scoped to the activity rather than this fragment, so hub state and actions outlive this
        // fragment's view and are shared with SettingsActivity.
        viewModel = new ViewModelProvider(
                requireActivity(),
                new SettingsViewModelFactory(requireActivity().getApplication()))
                .get(SettingsViewModel.class);

        // Created before the observers are attached, because renderState uses the dialog for the
        // first state it receives.
        loadingDialog = LoadingDialogs.initLoadingDialog(getAppCompatActivity());

        observeViewModel();
        // Reports hub creation with the settings title; the observers are already in place to
        // receive the resulting state.
        viewModel.onHubCreated(getString(R.string.the_settings));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is restored only when this fragment is visible and the navigator reports the
        // hub on top, while onHubResumed is reported on every resume.
        if (isVisible() && SettingsNavigator.isOnHub(getAppCompatActivity())) {
            viewModel.onHubDisplayed(getString(R.string.the_settings));
        }
        viewModel.onHubResumed();
    }

    private void observeViewModel() {
        // Bound to the view lifecycle, so these observers stop when the view is destroyed and are
        // added anew with each recreated view.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // Consumes the action whatever its type; types without a case in handleUiAction reach
            // the default branch and are dropped.
            SettingsUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                handleUiAction(action);
            }
        });
    }

    private void renderState(SettingsState state) {
        bindHubMenu(state);

        if (state.isLoadingVisible()) {
            // show() is called on every state with the loading flag set, while dismiss() is called
            // only if the dialog is actually showing.
            loadingDialog.show();
        } else if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void bindHubMenu(SettingsState state) {
        // A state with no menu items leaves the current grid untouched.
        if (state.getHubMenuItems().isEmpty()) {
            return;
        }

        // The layout manager and spacing are set up once per view. The adapter is rebuilt from
        // each non-empty state, so the grid always shows the current items.
        RecyclerView recyclerView = binding.settingItemRecyclerViewSettingsActivity;
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            // The span count is read only on this first bind; a later change in
            // state.getGridSpanCount() takes effect only when the view is recreated.
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(),
                    state.getGridSpanCount()));
            // Eight density-independent pixels, split as half on each side of every item, so
            // neighbouring items end up a full spacing apart; at density 2.0 that is 16 px, or 8
            // px per side.
            int spacing = (int) (8 * getResources().getDisplayMetrics().density);
            // Checked so that a second decoration is not stacked on a view that already has one.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                               RecyclerView.State s) {
                        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
                    }
                });
            }
        }
        settingsAdapter = new SettingsAdapter(requireContext(), state.getHubMenuItems(),
                (position, tag) -> viewModel.onMenuItemClicked(position));
        recyclerView.setAdapter(settingsAdapter);
    }

    private void handleUiAction(SettingsUiAction action) {
        switch (action.getType()) {
            // The destination travels with the action and is turned into a sub-screen by
            // navigateToDestination.
            case LOAD_HUB_DESTINATION:
                navigateToDestination(action.getDestination());
                break;
            case SHOW_SYNC_CONFIRM:
                showSyncConfirmDialog();
                break;
            case RESTART_APP_SOFTLY:
                // Restarts through the shared exception handler instead of through this fragment's
                // activity.
                MyExceptionHandler.restartAppSoftly();
                break;
            case APPLY_SCREEN_ORIENTATION:
                // Applies the requested orientation to the host activity, which may recreate it.
                requireActivity().setRequestedOrientation(action.getScreenOrientation());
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
                // A message resource id of 0 means no resource is set, so the plain message string
                // is shown instead; the title always comes from a resource.
                if (action.getMessageResId() != 0) {
                    AlertHelper.showFailAlert(getAppCompatActivity(),
                            getString(action.getTitleResId()),
                            getString(action.getMessageResId()));
                } else {
                    AlertHelper.showFailAlert(getAppCompatActivity(),
                            getString(action.getTitleResId()),
                            action.getMessage());
                }
                break;
            case INSTALL_APK:
                installApk(action.getApkFilePath());
                break;
            default:
                break;
        }
    }

    private void navigateToDestination(SettingsHubDestination destination) {
        if (destination == null) {
            return;
        }
        switch (destination) {
            case MAIN_SETTINGS:
                SettingsNavigator.openSub(getAppCompatActivity(),
                        MainSettingsHubFragment.newInstance());
                break;
            case ADS:
                SettingsNavigator.openSub(getAppCompatActivity(), AdsHubFragment.newInstance());
                break;
            case PHOTO_GALLERY:
                SettingsNavigator.openSub(getAppCompatActivity(),
                        PhotoGalleryHubFragment.newInstance());
                break;
            case ATHKARS:
                SettingsNavigator.openSub(getAppCompatActivity(), AthkarsHubFragment.newInstance());
                break;
            case PRAYER_TIMES:
                SettingsNavigator.openSub(getAppCompatActivity(),
                        PrayersTimesSettingsFragment.newInstance());
                break;
            case SCREENSAVER:
                SettingsNavigator.openSub(getAppCompatActivity(),
                        ScreensaverFragment.newInstance());
                break;
            case TEXT_DESIGNER:
                SettingsNavigator.openSub(getAppCompatActivity(),
                        TextDesignerFragment.newInstance());
                break;
            case REMOTE_ACCESS:
                SettingsNavigator.openSub(getAppCompatActivity(),
                        RemoteAccessFragment.newInstance());
                break;
            case SYNC:
                SettingsNavigator.openSub(getAppCompatActivity(), SyncFragment.newInstance());
                break;
            case ABOUT:
                SettingsNavigator.openSub(getAppCompatActivity(), AboutFragment.newInstance());
                break;
            case APP_UPDATE:
                SettingsNavigator.openSub(getAppCompatActivity(),
                        AppUpdateFragment.newInstance());
                break;
            // Destinations without a case here, RESTART_APP among them, open no screen.
            default:
                break;
        }
    }

    private void showSyncConfirmDialog() {
        // The title and message are fixed literals; only a positive answer calls onSyncConfirmed,
        // and cancelling does nothing.
        ConfirmDialogs.initConfirmDialogbackup(
                getAppCompatActivity(),
                0,
                "مزامنة",
                " مزامنة \"\" ",
                true,
                true,
                new OnSuccessful() {
                    @Override
                    public void onSuccessful(boolean isSuccessful) {
                        if (isSuccessful) {
                            viewModel.onSyncConfirmed();
                        }
                    }
                });
    }

    private void installApk(String filePath) {

        // A null or empty path shows the generic failure alert without any install attempt.
        if (filePath == null || filePath.isEmpty())
        {
            AlertHelper.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
            return;
        }
        Log.d(TAG, "filePath: " + filePath);
        // The authority is the package name plus .fileprovider, which must match the FileProvider
        // authority declared in the manifest.
        Uri apkUri = FileProvider.getUriForFile(getAppCompatActivity(), requireContext().getPackageName() + ".fileprovider", new File(filePath));
        if (apkUri == null)
        {
            AlertHelper.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
            return;
        }


        try {
            Intent openFile;
            openFile = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK starts the installer as its own task, and the read grant lets it open the
            // content URI served by this app's provider.
            openFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            openFile.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(openFile);
        } catch (Exception e) {
            // Any failure of the first launch is logged and reported, and then the launch is
            // retried with a file URI for the same path.
            Log.e(TAG, "Exception1 installApk Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
            try
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The retry uses the same MIME type and flags as the first attempt but points at
                // the file path directly.
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }
            catch (ActivityNotFoundException e2) {
                // If the retry also fails, the user sees the same failure alert as for a missing
                // path, and the error is logged and reported.
                AlertHelper.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                Log.e(TAG, "ActivityNotFoundException installApk Error: " + e2.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e2);
            } catch (Exception e3) {
                AlertHelper.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                Log.e(TAG, "Exception2 installApk Error: " + e3.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e3);
            }
        }

    }
}
