/*
 * Shows the settings home screen as a grid of tiles and routes each tap to a settings screen or an
 * action. onCreateView inflates the layout, and initView builds the grid, the two dialogs and the
 * adapter before SetParameter attaches that adapter. Tiles come from two string arrays and a fixed
 * icon list read at the same index, and onItemClick acts on that same index, so all four must stay
 * in one order. The update tile starts AppUpdater with this fragment as listener, and its state
 * callbacks switch between a loading dialog and a linear progress dialog. A separate path
 * downloads an APK through the network helper and hands the saved file to the system installer.
 */
package com.bravonia.alrbea.UI.Fragment.settings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.APIs.AlrabeeaTimesRequests;
import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Interface.OnCompleteListener;
import com.bravonia.alrbea.Interface.OnProgress;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.AppInfo;
import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.MyExceptionHandler;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Service.GPSTracker;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.AboutApp;
import com.bravonia.alrbea.UI.Fragment.settings.content.MorningOrEvening;
import com.bravonia.alrbea.UI.Fragment.settings.content.ads.SettingAds;
import com.bravonia.alrbea.UI.Fragment.settings.content.athkar.SettingsAthkarsFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.MainSettingsFrag;
import com.bravonia.alrbea.UI.Fragment.settings.content.photoGallery.PhotoGalleriesSettingFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.prayerTimes.PrayersTimesSettingsFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.remote.RemoteAccess;
import com.bravonia.alrbea.UI.Fragment.settings.content.screensaver.ScreensaverFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.textDesigner.NewTextDesignerFragment;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.model.appupdater.AppUpdateState;
import com.bravonia.alrbrea.core_ktx.model.appupdater.AppUpdaterListener;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.AppUpdater;
import com.downloader.PRDownloader;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives tile taps through AdapterCallback and update progress through AppUpdaterListener, so
 * the adapter and the updater both call back into this one instance.
 */
public class SettingsFragment extends AlrabeeaTimesFragment implements AdapterCallback, AppUpdaterListener {

    private static final String TAG = "SettingsFragment";
    private View mainSettingsView;
    private RecyclerView settingItem;
    private SettingsAdapter settingsAdapter;
    public static final int REQUEST_CODE = 1234;

    GPSTracker gpsTracker = null;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * The order of the three calls matters: mainSettingsView must be assigned before initView
     * looks up views in it, and SetParameter attaches the adapter that initView creates.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainSettingsView = inflater.inflate(R.layout.fragment_main_settings, container, false);
        initView();
        SetParameter();
        SetAction();
        return mainSettingsView;
    }

    private void initView() {
        settingItem = mainSettingsView.findViewById(R.id.settingItem_RecyclerView_SettingsActivity);
        // Landscape uses three columns and portrait two, so the twelve tiles fill four rows or six
        // rows.
        if (Utils.isLandscape()) {
            settingItem.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else
            settingItem.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The progress dialog and its views are created here, before any tap, because both the
        // update callbacks and the APK download show and update them without checking for null.
        initLinerProgressDialog();
        settingsAdapter = new SettingsAdapter(getContext(), setupSettings(), this);

        // The cast requires the host activity to be a BaseAppCompatActivity; any other host throws
        // a ClassCastException here.
        gpsTracker = new GPSTracker((BaseAppCompatActivity) requireActivity());
        // loadingDialog must exist before the update check, because the Checking state shows it.
        loadingDialog = Utils.initLoadingDialog(getAppCompatActivity());

    }

    private void SetParameter() {
        // Updates the host activity's title bar through static setters on SettingsActivity, not
        // through this fragment's own views.
        SettingsActivity.setTextTite(getString(R.string.the_settings));
        SettingsActivity.setViewTites();
        settingItem.setAdapter(settingsAdapter);
    }

    private void SetAction() {

    }

    /**
     * The loop runs over the number of titles and reads descriptions and icons at the same index,
     * so each must have at least as many entries as there are titles or get throws
     * IndexOutOfBoundsException. The list order is the position order that onItemClick switches
     * on.
     */
    private List<SettingAlrabeeaTimes> setupSettings() {
        List<SettingAlrabeeaTimes> settingAlrabeeaTimes = new ArrayList<SettingAlrabeeaTimes>();
        String[] settingsTitleArray = getResources().getStringArray(R.array.settings_title);
        String[] settingsDescriptionArray = getResources().getStringArray(R.array.settings_description);
        List<Integer> settingsIconList = setupSettingsIconArray(settingsDescriptionArray.length);
        for (int i = 0; i < settingsTitleArray.length; i++) {

            boolean isNewVersion = false;
            // The new-feature badge is chosen by icon id, not by position. For example, index 5
            // carries the screensaver icon, so that tile gets isNew true; every other tile stays
            // false.
            if (settingsIconList.get(i) == R.drawable.screensaver ||
                    settingsIconList.get(i) == R.drawable.text_design) isNewVersion = true;

            SettingAlrabeeaTimes settingTile = new SettingAlrabeeaTimes(settingsTitleArray[i], settingsDescriptionArray[i], settingsIconList.get(i));
            settingTile.setIsNew(isNewVersion);
            settingAlrabeeaTimes.add(settingTile);
        }
        return settingAlrabeeaTimes;
    }

    /**
     * Always returns the same twelve icons in this fixed order. The order must match the title and
     * description arrays and the cases in onItemClick, or tiles will show the wrong icon or open
     * the wrong screen.
     */
    private List<Integer> setupSettingsIconArray(int length) {
        List<Integer> settingsList = new ArrayList<>();
        settingsList.add(R.drawable.homesetting);
        settingsList.add(R.drawable.ad);
        settingsList.add(R.drawable.gelery);
        settingsList.add(R.drawable.acker);
        settingsList.add(R.drawable.timeprymer);
        settingsList.add(R.drawable.screensaver);
        settingsList.add(R.drawable.text_design);
        settingsList.add(R.drawable.control);
        settingsList.add(R.drawable.synches);
        settingsList.add(R.drawable.downlod);
        settingsList.add(R.drawable.ic_info);
        settingsList.add(R.drawable.restart_icon);

        return settingsList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Dispatch depends only on the position; the tag is not read. Positions 0 through 11 match the
     * icon order, and any other position falls through the switch and does nothing.
     */
    @Override
    public void onItemClick(int position, String tag) {
        settingsAdapter.getItem(position);
        switch (position) {
            case 0:
                Utils.loadFragment(MainSettingsFrag.newInstance(), getAppCompatActivity(), 0);
                break;
            case 1:
                Utils.loadFragment(SettingAds.newInstance(), getAppCompatActivity(), 0);
                break;
            case 2:
                Utils.loadFragment(new PhotoGalleriesSettingFragment(), getAppCompatActivity(), 0);
                break;
            case 3:
                Utils.loadFragment(SettingsAthkarsFragment.newInstance(), getAppCompatActivity(), 0);
                break;
            case 4:
                Utils.loadFragment(PrayersTimesSettingsFragment.newInstance(), getAppCompatActivity(), 0);
                break;
            case 5:
                Utils.loadFragment(ScreensaverFragment.newInstance(), getAppCompatActivity(), 0);
                break;
            case 6:
                Utils.loadFragment(NewTextDesignerFragment.newInstance(), getAppCompatActivity(), 0);
                break;
            case 7:
                Utils.loadFragment(RemoteAccess.newInstance(), getAppCompatActivity(), 0);
                break;
            case 8:
                // Opens MorningOrEvening only when the confirmation callback reports true; a false
                // result leaves the user on this grid.
                Utils.initConfirmDialogbackup(getAppCompatActivity(), 0, "مزامنة",
                        " مزامنة \"\" ", true
                        , true, new OnSuccessful() {
                            @Override
                            public void onSuccessful(boolean b) {
                                if (b) {
                                    Utils.loadFragment(MorningOrEvening.newInstance(), getAppCompatActivity(), 0);
                                }
                            }
                        });
                break;
            case 9:
                // A new updater is created on every tap. Because this fragment is passed as the
                // listener, progress and results arrive in onUpdateState.
                AppUpdater updater = new AppUpdater();
                updater.checkUpdate(requireContext(), this, true);
                break;
            case 10:
                Utils.loadFragment(AboutApp.newInstance(), getAppCompatActivity(), 0);
                break;
            case 11:
                MyExceptionHandler.restartAppSoftly();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same false value is the default when the flag is missing and the value written back
        // to clear it.
        Boolean isLaunched = false;
        // Runs only while the stored flag is true. It then re-applies the saved orientation and
        // resets the flag, so the orientation is forced once per time the flag is set rather than
        // on every resume.
        if ((boolean) Hawk.get("isTeamViewerLaunched", isLaunched)) {
            // Stored value 1 gives landscape, 2 gives reverse portrait, and any other value,
            // including an unset one, gives portrait.
            switch (HawkSettings.getAppOrientation()) {

                case 1:
                    Log.e("Orientation", "switch to SCREEN_ORIENTATION_LANDSCAPE");
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;

                case 2:
                    Log.e("Orientation", "switch to SCREEN_ORIENTATION_REVERSE_PORTRAIT");
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    break;

                default:
                    Log.e("Orientation", "switch to SCREEN_ORIENTATION_PORTRAIT");
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            Hawk.put("isTeamViewerLaunched", isLaunched);
        }
    }

    private static final int PERMISSION_CODE = 1000;

    /**
     * Starts the download at once when both storage permissions are already held. Otherwise it
     * only asks for them under PERMISSION_CODE and returns without downloading.
     */
    private void checkPermissionsAndDownloadApkFile(AppInfo appInfo) {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getAppCompatActivity(), perms)) {
            downloadApkFile(appInfo);
        } else {
            EasyPermissions.requestPermissions(getAppCompatActivity(), getString(R.string.permission_to_allow_access_to_memory_to_store_the_application), PERMISSION_CODE, perms);
        }


    }

    private Dialog loadingDialog;

    private void downloadApkFile(AppInfo appInfo) {
        // The dialog is shown before the null check, so the null branch has to dismiss it again to
        // avoid leaving a non-cancelable dialog on screen.
        linerProgressDialog.show();
        if (appInfo == null) {
            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
            linerProgressDialog.dismiss();
            return;
        }

        // The last argument is the download id stored under "idown", defaulting to 0. The failure
        // branches pause the download with that same id.
        AlrabeeaTimesRequests.downloadApkFileByAndroidNetworking(getAppCompatActivity(),
                appInfo, new OnCompleteListener<String, Object>() {

                    @Override
                    public void onSuccess(String s) {
                        linerProgressDialog.dismiss();
                        // A path that getValueWithoutNull turns into an empty string counts as
                        // failure: the download is paused and an alert shown instead of starting
                        // the installer.
                        if (Utils.getValueWithoutNull(s).isEmpty()) {
                            PRDownloader.pause((int) Hawk.get("idown", 0));
                            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                        } else {
                            installApk(s);
                        }
                    }

                    @Override
                    public void onFail(Object o) {
                        PRDownloader.pause((int) Hawk.get("idown", 0));
                        // A null failure object gets the generic retry message; otherwise the
                        // object's string form becomes the alert text.
                        if (o == null)
                            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                        else
                            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), o + "");
                        linerProgressDialog.dismiss();
                    }
                }, new OnProgress() {
                    @Override
                    public void onProgress(int n) {
                        // The progress value n is shown as a bare number and also set as the bar's
                        // position.
                        textViewProgressDialog.setText(String.valueOf(n));
                        progressBarProgressDialog.setProgress(n);
                    }
                }, (int) Hawk.get("idown", 0));
    }


    private void installApk(String filePath) {
        String C = "SettingsFragment";
        Log.d(C, "filePath: " + filePath);
        // Builds a content URI whose authority is the package name plus ".fileprovider". That
        // authority must match the provider declared for the app.
        Uri uri = FileProvider.getUriForFile(getAppCompatActivity(),
                getContext().getPackageName() + ".fileprovider",
                new File(filePath));

        if (uri == null) {
            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
            return;
        }

        // The first attempt passes the content URI with read permission granted, so the package
        // installer can open a file that belongs to this app.
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(uri,
                    "application/vnd.android.package-archive");
            startActivity(install);
        } catch (Exception e1) {

            Log.e(C, "Exception1 installApk Error: " + e1.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e1);
            // If the first launch throws, it is logged and retried with a plain file URI. If that
            // also fails, the user sees the generic alert and the second error is logged too.
            try {
                Intent promptInstall = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
                promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(promptInstall);
            } catch (ActivityNotFoundException e2) {

                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                Log.e(C, "ActivityNotFoundException installApk Error: " + e2.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e2);
            } catch (Exception e2) {

                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                Log.e(C, "Exception2 installApk Error: " + e2.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e2);
            }
        }
    }

    private Dialog linerProgressDialog;
    private TextView textViewProgressDialog;
    private ProgressBar progressBarProgressDialog;

    /**
     * Must run before any download or update state arrives, since those paths use all three
     * fields. The view is inflated with no parent because the dialog supplies the container.
     * setCancelable(false) keeps the dialog up until code dismisses it.
     */
    public void initLinerProgressDialog() {
        View view = LayoutInflater.from(getAppCompatActivity())
                .inflate(R.layout.layout_dialog_liner_progress_bar, null, false);
        textViewProgressDialog = view.findViewById(R.id.progress_TextView_LinerProgressDialog);
        progressBarProgressDialog = view.findViewById(R.id.progress_ProgressBar_LinerProgressDialog);
        linerProgressDialog = new Dialog(getAppCompatActivity(), R.style.LoadingDialogStyle);
        linerProgressDialog.setContentView(view);
        linerProgressDialog.setCancelable(false);
    }

    /**
     * Each state is tested with its own instanceof check. Checking shows the loading dialog,
     * Downloading swaps it for the linear dialog, UpToDate and Failed close both dialogs and show
     * a message, and Downloaded and Refused only close both dialogs.
     */
    @Override
    public void onUpdateState(@NonNull AppUpdateState state) {
        boolean isInit = false;
        Log.d("AppUpdater", "onUpdateState: " + state);

        if (state instanceof AppUpdateState.Init) {
            isInit = true;
        }
        if (state instanceof AppUpdateState.Checking) {
            loadingDialog.show();
        }
        if (state instanceof AppUpdateState.UpToDate) {
            loadingDialog.dismiss();
            linerProgressDialog.dismiss();
            Utils.initMessageDialog(getAppCompatActivity(), 0, getString(R.string.alert),
                    getString(R.string.there_is_no_updates_currently), true, null);
        }
        if (state instanceof AppUpdateState.Downloading) {
            loadingDialog.dismiss();
            // component1 is the Kotlin data-class accessor for the state's first property, read
            // here as the download percentage.
            int progress = ((AppUpdateState.Downloading) state).component1();
            linerProgressDialog.show();
            // A value of zero or more sets a determinate bar; for example, 40 puts the bar at 40
            // and the text at "40". A negative value switches the bar to indeterminate and clears
            // the text.
            if (progress >= 0) {
                progressBarProgressDialog.setProgress(progress);
                progressBarProgressDialog.setIndeterminate(false);
                textViewProgressDialog.setText(progress + "");
            } else {
                progressBarProgressDialog.setIndeterminate(true);
                textViewProgressDialog.setText("");
            }
        }
        if (state instanceof AppUpdateState.Downloaded) {
            loadingDialog.dismiss();
            linerProgressDialog.dismiss();
        }
        if (state instanceof AppUpdateState.Failed) {
            loadingDialog.dismiss();
            linerProgressDialog.dismiss();
            // The failure's first property is shown as the alert message.
            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem),
                    ((AppUpdateState.Failed) state).component1());
        }
        if (state instanceof AppUpdateState.Refused) {
            loadingDialog.dismiss();
            linerProgressDialog.dismiss();
        }
    }
}
