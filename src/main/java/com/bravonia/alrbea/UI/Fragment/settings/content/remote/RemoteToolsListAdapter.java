/*
 * Binds RemoteTool entries to rows that show a name, an icon, a version and a colored status, with
 * Open, Install and Update buttons picked by the tool's status. Install and Update both start a
 * background thread. That thread downloads the tool's APK through Downloader and reports progress
 * on the row's circular bar through the UI thread. It then installs the APK, silently with pm in a
 * root shell when root is available and otherwise through the system installer. After installing,
 * it calls the refresh hook three times, five seconds apart, so the owner can reload statuses. The
 * shared volatile isWorking flag lets only one install run at a time across all rows.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.remote;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.model.remoteaccess.RemoteTool;
import com.bravonia.alrbrea.core_ktx.model.remoteaccess.RemoteToolStatus;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.DownloadRequest;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.DownloadResult;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.Downloader;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import org.sufficientlysecure.rootcommands.Shell;
import org.sufficientlysecure.rootcommands.command.SimpleCommand;

public class RemoteToolsListAdapter extends RecyclerView.Adapter<RemoteToolsListAdapter.ViewHolder> {
    /**
     * An Activity rather than a plain Context, because the adapter needs runOnUiThread,
     * startActivity and setRequestedOrientation.
     */
    private final Activity context;
    /**
     * Replaced as a whole by setList; getItemCount reads its size, so it must never be null.
     */
    private List<RemoteTool> items;
    /**
     * Defaults to a no-op so install can call it even if no owner has set one.
     */
    private RefreshInterface refreshTask = () -> {
    };
    /**
     * One flag for all rows. A click sets it on the main thread and install's finally clears it on
     * the worker thread, which is why it is volatile.
     */
    private volatile Boolean isWorking = false;

    public RemoteToolsListAdapter(Activity activity, List<RemoteTool> items) {
        this.context = activity;
        this.items = items;
    }

    /**
     * Rebinds every row, since no difference between the old and new lists is computed.
     */
    public void setList(List<RemoteTool> nw) {
        items = nw;
        notifyDataSetChanged();
    }

    public void setOnRefreshTools(RefreshInterface o) {
        refreshTask = o;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remote_tools, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            RemoteTool tool = items.get(position);
            // Reset on each bind because a recycled holder may still show a bar from an earlier
            // install.
            holder.progressBar.setVisibility(View.INVISIBLE);
            // Set the item details and visibility
            holder.tv_name.setText(tool.getName());
            holder.iv_icon.setImageResource(tool.getIconRes());

            // A status that matches none of these branches leaves the texts and visibility as the
            // recycled holder had them.
            if (tool.getStatus() instanceof RemoteToolStatus.NotInstalled) {
                holder.tv_version.setVisibility(View.INVISIBLE);
                holder.btn_open.setVisibility(View.GONE);
                holder.btn_update.setVisibility(View.GONE);
                holder.btn_install.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.app_not_installed);
                holder.tv_status.setTextColor(Color.parseColor("#bb393e"));
            } else if (tool.getStatus() instanceof RemoteToolStatus.Installed) {
                RemoteToolStatus.Installed installedStatus = (RemoteToolStatus.Installed) tool.getStatus();
                installedStatus.getVersionCode();
                String versionName = installedStatus.getVersionName();
                holder.tv_version.setVisibility(View.VISIBLE);
                holder.tv_version.setText(versionName);
                holder.btn_open.setVisibility(View.VISIBLE);
                holder.btn_update.setVisibility(View.GONE);
                holder.btn_install.setVisibility(View.GONE);
                holder.tv_status.setText(R.string.app_is_installed);
                holder.tv_status.setTextColor(Color.parseColor("#47864a"));
            } else if (tool.getStatus() instanceof RemoteToolStatus.Outdated) {
                RemoteToolStatus.Outdated outdatedStatus = (RemoteToolStatus.Outdated) tool.getStatus();
                outdatedStatus.getLocalCode();
                String localName = outdatedStatus.getLocalName();
                outdatedStatus.getCloudCode();
                holder.tv_version.setVisibility(View.VISIBLE);
                holder.tv_version.setText(localName);
                holder.btn_open.setVisibility(View.VISIBLE);
                holder.btn_update.setVisibility(View.VISIBLE);
                holder.btn_install.setVisibility(View.GONE);
                holder.tv_status.setText(R.string.app_outdated);
                holder.tv_status.setTextColor(Color.parseColor("#4372f5"));
            }
            // Overrides the branches above: even an installed tool hides Open when the package
            // manager gives no launch intent for its package.
            if (!canLaunchApp(tool)) holder.btn_open.setVisibility(View.GONE);

            holder.btn_update.setOnClickListener(v -> {
                // Ignores the tap while any row is downloading or installing.
                if (isWorking) return;
                isWorking = true;
                holder.btn_update.setVisibility(View.GONE);
                holder.btn_open.setVisibility(View.GONE);
                holder.btn_install.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.enableIndeterminateMode(true);
                // The download and the sleeps would block the UI, so they run on their own thread.
                // On failure the rows are rebound on the UI thread, which restores the buttons for
                // each status.
                Thread main = new Thread(() -> {
                    try {
                        install(tool, holder.progressBar);
                    } catch (Exception e) {
                        CrashlyticsUtils.INSTANCE.logException(e);
                        context.runOnUiThread(this::notifyDataSetChanged);
                    }
                });
                main.start();
            });

            // Same flow as Update, since install downloads the tool's current APK in both cases.
            holder.btn_install.setOnClickListener(v -> {
                if (isWorking) return;
                isWorking = true;
                holder.btn_update.setVisibility(View.GONE);
                holder.btn_open.setVisibility(View.GONE);
                holder.btn_install.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.enableIndeterminateMode(true);

                Thread main = new Thread(() -> {
                    try {
                        install(tool, holder.progressBar);
                    } catch (Exception e) {
                        CrashlyticsUtils.INSTANCE.logException(e);
                        context.runOnUiThread(this::notifyDataSetChanged);
                    }
                });
                main.start();
            });
            // Open does not check isWorking, so it works while a download runs.
            holder.btn_open.setOnClickListener(v -> {
                open(tool);
            });
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Runs on a worker thread, so every view change here goes through runOnUiThread.
     */
    private void install(RemoteTool tool, CircularProgressBar progressBar) throws InterruptedException {
        isWorking = true;
        try {
        DownloadRequest download = new DownloadRequest(
                tool.getId(),
                tool.getDownLink(),
                tool.getFileName(),
                () -> Unit.INSTANCE
        );
        Downloader downloader = new Downloader(context);
        // downloadFile returns its result directly, so this thread waits here until the download
        // ends. A negative progress switches the bar to indeterminate mode, and zero or more shows
        // a determinate value; for example, 42 sets the bar to 42.
        DownloadResult file = downloader.downloadFile(download, progress -> {
            if (progress >= 0) context.runOnUiThread(() -> {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.enableIndeterminateMode(false);
                    progressBar.setProgress(progress);
                }
            });
            else context.runOnUiThread(() -> {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.enableIndeterminateMode(true);
                }
            });
            return Unit.INSTANCE;
        });
        installApk(file.getFilePath());
        // Invokes the result's second component, a callback, after the install has been started.
        file.component2().invoke();
        // Refreshes at 5, 10 and 15 seconds because installApk can return before the package is
        // installed; the non-root path, for example, only opens the installer screen.
        for (int j = 3; j > 0; j--) {
            Thread.sleep(5 * 1000);
            refreshTask.refresh();
        }
        } finally {
            // Cleared even on failure or interruption so that later clicks are not blocked.
            isWorking = false;
        }
    }

    private void update(RemoteTool tool) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Locks the orientation to sensor portrait and stores isTeamViewerLaunched in Hawk before
     * starting the tool. A package without a launch intent is skipped with no message.
     */
    public void open(RemoteTool tool) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(tool.getAppPackage());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                Hawk.put("isTeamViewerLaunched", true);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);

        }
    }

    /**
     * False when the package is not installed or has no launchable activity, because the package
     * manager then returns no launch intent.
     */
    public boolean canLaunchApp(RemoteTool tool) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(tool.getAppPackage());
        return intent != null;
    }

    /**
     * With root, the install runs without asking the user; without it, the system installer asks
     * for confirmation.
     */
    private void installApk(String apkPath) {
        if (Utils.hasRootPermission()) installApkWithRoot(apkPath);
        else installApkWithoutRoot(apkPath);
    }

    private void installApkWithRoot(String apkPath) {
        try {
            Shell shell = Shell.startRootShell();
            // Restarts the app at its splash screen after the install.
            String runCmd = "am start -n com.alrbea.prayer/com.bravonia.alrbea.UI.Activity.SplashScreen";
            // Quote the path so shell metacharacters in the file name are not interpreted
            String quotedPath = "'" + apkPath.replace("'", "'\\''") + "'";
            // A single quote in the path is closed, escaped and reopened, so a'b.apk becomes
            // 'a'\''b.apk'. The && runs the restart only when pm install exits with success.
            SimpleCommand command = new SimpleCommand("pm install -r " + quotedPath + " && " + runCmd);
            try {
                // Blocks until the command ends, and the shell is closed even if waiting throws.
                shell.add(command).waitForFinish();
            } finally {
                shell.close();
            }
        } catch (Exception e) {
            // Failures are only logged, so install still goes on to the refresh loop.
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void installApkWithoutRoot(String apkPath) {
        Intent intent = getIntentForApkInstall(apkPath);
        try {
            Log.i("installAPk", "install apk : " + apkPath);
            // Returns once the installer screen has started, not when the package has been
            // installed.
            context.startActivity(intent);
            Log.i("installAPk", "install " + apkPath);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private Intent getIntentForApkInstall(String apkPath) {
        File apkFile = new File(apkPath);
        Uri apkUri;
        // The authority must match a FileProvider registered as package name plus ".fileprovider",
        // or getUriForFile throws. That throw happens outside installApkWithoutRoot's try, so it
        // reaches install's thread, which logs it and rebinds the rows.
        apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setData(apkUri);
        // Gives the installer read access to the content URI; setFlags replaces any flags set
        // before.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Looks up each row's views once so that binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_icon;
        public TextView tv_name;
        public TextView tv_version;
        public Button btn_open;
        public Button btn_install;
        public Button btn_update;
        public CircularProgressBar progressBar;
        public TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_version = itemView.findViewById(R.id.tv_version);
            btn_open = itemView.findViewById(R.id.btn_open);
            btn_install = itemView.findViewById(R.id.btn_install);
            btn_update = itemView.findViewById(R.id.btn_update);
            progressBar = itemView.findViewById(R.id.progressBar);
            tv_status = itemView.findViewById(R.id.tv_state);
        }
    }
}
