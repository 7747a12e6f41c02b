/*
 * Builds the list of support tools by registering three built-in entries, checking the device for
 * each package, then reading the supportApks/versions node from Firebase Realtime Database to
 * update links and mark older installs as outdated. State lives in two maps keyed by tool id and
 * one pending runnable, all reset at the start of each load. The caller's callback fires when the
 * Firebase read succeeds or fails, or at once if setup throws.
 */
package com.bravonia.alrbea.features.settings_remote.repository;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravonia.alrbea.features.settings_remote.model.RemoteTool;
import com.bravonia.alrbea.features.settings_remote.model.RemoteToolNetwork;
import com.bravonia.alrbea.features.settings_remote.model.RemoteToolStatus;
import com.bravonia.alrbrea.core_ktx.R;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteAccessRepository {

    private static final String TAG = "Remote access";
    private static final String FIREBASE_TAG = "FirebaseDatabase";

    /**
     * Tools keyed by id; getAsList copies the values in HashMap order, so list order follows the
     * map and not the order of registration.
     */
    private final Map<Integer, RemoteTool> tools = new HashMap<>();
    /**
     * Cloud records keyed by their id field; a later record with the same id replaces the earlier
     * one.
     */
    private final Map<Integer, RemoteToolNetwork> firebaseVersions = new HashMap<>();
    /**
     * Holds the caller's callback until the Firebase read finishes; it is a no-op by default, so
     * notify never runs null.
     */
    private Runnable onFirebaseConfigArrived = () -> {
    };

    public void loadTools(@NonNull Context context, @NonNull ToolsLoadedCallback callback) {
        Context appContext = context.getApplicationContext();
        // Resetting both maps and the pending runnable makes each call start from the built-in
        // tools alone. Because firebaseVersions is emptied here, setOnFirebaseConfigArrived stores
        // the new callback instead of running it at once.
        tools.clear();
        firebaseVersions.clear();
        onFirebaseConfigArrived = () -> {
        };
        try {
            registerDefaultTools();
            checkInstalled(appContext);
            fetchFirebaseConfig(appContext, callback);
        } catch (Exception exception) {
            CrashlyticsUtils.INSTANCE.logException(exception);
            callback.onToolsLoaded(getAsList());
        }
    }

    @NonNull
    private List<RemoteTool> getAsList() {
        return new ArrayList<>(tools.values());
    }

    private void registerDefaultTools() {
        addTeamViewer();
        addTeamViewerAddOn();
        addAnyDesk();
    }

    private void addTeamViewer() {
        int id = 1;
        tools.put(id, new RemoteTool(
                id,
                "TeamViewer",
                "com.teamviewer.quicksupport.market",
                "teamviewer.apk",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/SupportApk%2FTeamViewer15.59.587.apk?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                RemoteToolStatus.NotInstalled.getInstance(),
                R.drawable.ic_team_viewer));
    }

    private void addTeamViewerAddOn() {
        int id = 2;
        tools.put(id, new RemoteTool(
                id,
                "TeamViewer Universal Add On",
                "com.teamviewer.quicksupport.addon.universal",
                "teamvieweraddon.apk",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/SupportApk%2Fcom_teamviewer_quicksupport_addon_universal_v15.57.511.apk.support.apk?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                RemoteToolStatus.NotInstalled.getInstance(),
                R.drawable.ic_team_viewer_dark));
    }

    private void addAnyDesk() {
        int id = 3;
        tools.put(id, new RemoteTool(
                id,
                "AnyDesk",
                "com.anydesk.anydeskandroid",
                "anydesk.apk",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/SupportApk%2Fanydesk.apk?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                RemoteToolStatus.NotInstalled.getInstance(),
                R.drawable.anydesk));
    }

    private void fetchFirebaseConfig(@NonNull Context appContext, @NonNull ToolsLoadedCallback callback) {
        // Registered before the read starts, so both listeners find the caller's callback.
        setOnFirebaseConfigArrived(() -> callback.onToolsLoaded(getAsList()));
        FirebaseDatabase.getInstance()
                .getReference("supportApks")
                .get()
                .addOnSuccessListener(snapshot -> {
                    DataSnapshot versionsSnapshot = snapshot.child("versions");
                    // A missing versions node leaves firebaseVersions empty, so checkOutdated
                    // changes nothing and every tool keeps its built-in link.
                    if (versionsSnapshot.exists()) {
                        for (DataSnapshot childSnapshot : versionsSnapshot.getChildren()) {
                            RemoteToolNetwork toolNetwork = childSnapshot.getValue(RemoteToolNetwork.class);
                            if (toolNetwork != null) {
                                firebaseVersions.put(toolNetwork.id, toolNetwork);
                            }
                        }
                    }

                    Log.i(FIREBASE_TAG, "versions : " + firebaseVersions);
                    // The install check runs again because checkOutdated only compares tools whose
                    // status is Installed, and the device may have changed while the read was
                    // pending.
                    checkInstalled(appContext);
                    checkOutdated();
                    notifyFirebaseConfigArrived();
                })
                .addOnFailureListener(error -> {
                    // On failure the tools are still delivered, with device status only and their
                    // built-in links.
                    Log.e(FIREBASE_TAG, "Error getting supportApks", error);
                    notifyFirebaseConfigArrived();
                });
    }

    private void setOnFirebaseConfigArrived(@NonNull Runnable callback) {
        // Runs the callback at once if cloud records are already present; otherwise it stores the
        // callback for notifyFirebaseConfigArrived.
        if (!firebaseVersions.isEmpty()) {
            callback.run();
        } else {
            onFirebaseConfigArrived = callback;
        }
    }

    private void notifyFirebaseConfigArrived() {
        onFirebaseConfigArrived.run();
    }

    private void checkInstalled(@NonNull Context appContext) {
        // Iterates a copy of the values and looks each tool up again by id. A package that cannot
        // be found becomes NotInstalled; otherwise the tool becomes Installed with its versionCode
        // and an empty name when the package has none.
        for (RemoteTool tool : new ArrayList<>(tools.values())) {
            PackageInfo appInfo = getAppInstalled(appContext, tool.getAppPackage());
            if (appInfo == null) {
                Log.i(TAG, tool.getName() + " is not installed");
                RemoteTool stored = tools.get(tool.getId());
                if (stored != null) {
                    stored.setStatus(RemoteToolStatus.NotInstalled.getInstance());
                }
            } else {
                Log.i(TAG, tool.getName() + " is installed veriosn " + appInfo.versionName + " code " + appInfo.versionCode);
                RemoteTool stored = tools.get(tool.getId());
                if (stored != null) {
                    stored.setStatus(new RemoteToolStatus.Installed(
                            appInfo.versionCode,
                            appInfo.versionName != null ? appInfo.versionName : ""));
                }
            }
        }
    }

    private void checkOutdated() {
        for (RemoteTool tool : new ArrayList<>(tools.values())) {
            RemoteToolNetwork cloudVersion = firebaseVersions.get(tool.getId());
            if (cloudVersion != null) {
                Log.i(TAG, tool.getName() + " has cloud version " + cloudVersion);
                // A null or empty latestLink keeps the current link.
                if (!TextUtils.isEmpty(cloudVersion.latestLink)) {
                    RemoteTool stored = tools.get(tool.getId());
                    if (stored != null) {
                        stored.setDownLink(cloudVersion.latestLink);
                    }
                }

                // Tools that are not Installed only take the cloud link; no version comparison is
                // done for them.
                if (tool.getStatus() instanceof RemoteToolStatus.Installed) {
                    RemoteToolStatus.Installed installedStatus = (RemoteToolStatus.Installed) tool.getStatus();
                    // A missing cloud version counts as 0, so such a tool stays Installed unless
                    // its local code is negative. For example, cloud 120 against local 115 gives
                    // Outdated(115, name, 120), while cloud 115 leaves the tool Installed.
                    int cloudCode = cloudVersion.version != null ? cloudVersion.version.intValue() : 0;
                    Log.i(TAG, tool.getName() + " is installed");
                    if (cloudCode > installedStatus.getVersionCode()) {
                        Log.i(TAG, tool.getName() + " is outdated " + cloudVersion.version + " > " + installedStatus.getVersionCode());
                        RemoteTool stored = tools.get(tool.getId());
                        if (stored != null) {
                            stored.setStatus(new RemoteToolStatus.Outdated(
                                    installedStatus.getVersionCode(),
                                    installedStatus.getVersionName(),
                                    cloudCode));
                        }
                    }
                }
            } else {
                Log.i(TAG, tool.getName() + " has cloud version null !");
            }
        }
    }

    @Nullable
    private PackageInfo getAppInstalled(@NonNull Context appContext, @NonNull String packageName) {
        try {
            return appContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception exception) {
            return null;
        }
    }

    public interface ToolsLoadedCallback {
        void onToolsLoaded(@NonNull List<RemoteTool> tools);
    }
}
