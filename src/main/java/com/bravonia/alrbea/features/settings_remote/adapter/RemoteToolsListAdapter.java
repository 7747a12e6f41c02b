/*
 * Shows a list of downloadable tool apps with their install state and lets the user open, install
 * or update each one. Binding picks the buttons and the status chip from each tool's status. An
 * install click starts a worker thread that downloads the APK with progress on the row. It
 * installs through a root shell when root is available and otherwise through the system installer.
 * It then polls the package manager until the package's update time changes or a timeout passes,
 * and finally posts the refresh callback. One volatile flag shared by all rows allows one install
 * at a time.
 */
package com.bravonia.alrbea.features.settings_remote.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_remote.model.RemoteTool;
import com.bravonia.alrbea.features.settings_remote.model.RemoteToolStatus;
import com.bravonia.alrbea.utils.platform.RootPermissionChecker;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.DownloadRequest;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.DownloadResult;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.Downloader;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.sufficientlysecure.rootcommands.Shell;
import org.sufficientlysecure.rootcommands.command.SimpleCommand;

public class RemoteToolsListAdapter extends RecyclerView.Adapter<RemoteToolsListAdapter.ViewHolder> {
    /**
     * Bound for polling after the system installer is shown and a person has to confirm; at 500 ms
     * per poll that is up to 240 checks.
     */
    private static final long USER_INSTALL_TIMEOUT_MS = 120_000L;
    /**
     * Bound for the root path, which installs without a prompt: up to 30 polls of 500 ms.
     */
    private static final long ROOT_INSTALL_TIMEOUT_MS = 15_000L;
    private static final long POLL_INTERVAL_MS = 500L;
    private final Activity context;
    private List<RemoteTool> items;
    /**
     * Starts as a no-op, so install can post it before setOnRefreshTools is ever called.
     */
    private Runnable refreshTask = () -> {
    };
    /**
     * Written on the worker thread and read on the UI thread, hence volatile; it is true while any
     * row's install is running.
     */
    private volatile boolean isWorking = false;


    public RemoteToolsListAdapter(Activity context, List<RemoteTool> items) {
        this.context = context;
        this.items = items;
    }

    public void setList(List<RemoteTool> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void setOnRefreshTools(Runnable refresh) {
        this.refreshTask = refresh;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_remote_tools, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            RemoteTool tool = items.get(position);
            // تصفير الواجهة في بداية الربط لتجنب تداخل الأزرار والأيقونات بسبب إعادة التدوير
            holder.progressBar.setVisibility(View.INVISIBLE);
            holder.tvName.setText(tool.getName());
            holder.ivIcon.setImageResource(tool.getIconRes());

            // Each status branch sets the buttons, the version text and the chip. A status
            // matching none of the three leaves those views as the recycled row had them.
            if (tool.getStatus() instanceof RemoteToolStatus.NotInstalled) {
                holder.tvVersion.setVisibility(View.INVISIBLE);
                holder.btnOpen.setVisibility(View.GONE);
                holder.btnUpdate.setVisibility(View.GONE);
                holder.btnInstall.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(R.string.app_not_installed);
                applyStatusChip(holder.tvStatus,
                        R.drawable.bg_settings_status_missing,
                        R.color.settings_status_missing_text);
            } else if (tool.getStatus() instanceof RemoteToolStatus.Installed) {
                String versionName = ((RemoteToolStatus.Installed) tool.getStatus()).getVersionName();
                holder.tvVersion.setVisibility(View.VISIBLE);
                holder.tvVersion.setText(versionName);
                holder.btnOpen.setVisibility(View.VISIBLE);
                holder.btnUpdate.setVisibility(View.GONE);
                holder.btnInstall.setVisibility(View.GONE);
                holder.tvStatus.setText(R.string.app_is_installed);
                applyStatusChip(holder.tvStatus,
                        R.drawable.bg_settings_status_installed,
                        R.color.settings_status_installed_text);
            } else if (tool.getStatus() instanceof RemoteToolStatus.Outdated) {
                String versionName = ((RemoteToolStatus.Outdated) tool.getStatus()).getLocalName();
                holder.tvVersion.setVisibility(View.VISIBLE);
                holder.tvVersion.setText(versionName);
                holder.btnOpen.setVisibility(View.VISIBLE);
                holder.btnUpdate.setVisibility(View.VISIBLE);
                holder.btnInstall.setVisibility(View.GONE);
                holder.tvStatus.setText(R.string.app_outdated);
                applyStatusChip(holder.tvStatus,
                        R.drawable.bg_settings_status_outdated,
                        R.color.settings_status_outdated_text);
            }

            // Runs after the status branches, so a package without a launcher entry shows no Open
            // button, even when it is installed or outdated.
            if (!canLaunchApp(tool)) {
                holder.btnOpen.setVisibility(View.GONE);
            }

            // The listeners are reset on every bind so they capture this position's tool and
            // holder; update and install share one flow.
            holder.btnUpdate.setOnClickListener(v -> startInstall(tool, holder));
            holder.btnInstall.setOnClickListener(v -> startInstall(tool, holder));
            holder.btnOpen.setOnClickListener(v -> open(tool));
        } catch (Exception e) {
            // Failures while binding are logged, and the row stays partly bound instead of
            // crashing the list.
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void applyStatusChip(TextView statusView, int backgroundResId, int textColorResId) {
        statusView.setBackgroundResource(backgroundResId);
        statusView.setTextColor(ContextCompat.getColor(context, textColorResId));
    }

    private void startInstall(RemoteTool tool, ViewHolder holder) {
        // Check-then-set on the UI thread; a tap on any row while an install runs is ignored.
        if (isWorking) return;
        isWorking = true;

        // Hides every button and shows an indeterminate spinner until the download reports a
        // value.
        holder.btnUpdate.setVisibility(View.GONE);
        holder.btnOpen.setVisibility(View.GONE);
        holder.btnInstall.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressBar.setIndeterminateMode(true);

        new Thread(() -> {
            try {
                install(tool, holder.progressBar);
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
                // install already clears the flag in its finally; this path also rebinds all rows
                // so the hidden buttons come back.
                isWorking = false;
                context.runOnUiThread(this::notifyDataSetChanged);
            }
        }).start();
    }

    private void install(RemoteTool tool, CircularProgressBar progressBar) throws InterruptedException {
        isWorking = true;
        try {
            DownloadRequest downloadRequest = new DownloadRequest(
                    tool.getId(),
                    tool.getDownLink(),
                    tool.getFileName(),
                    () -> Unit.INSTANCE
            );

            Downloader downloader = new Downloader(context);
            // View updates are posted to the UI thread. A negative value switches to indeterminate
            // mode, and zero or more is shown as progress; for example, 42 sets the bar to 42.
            DownloadResult result = downloader.downloadFile(downloadRequest, loading -> {
                if (loading >= 0) {
                    context.runOnUiThread(() -> {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setIndeterminateMode(false);
                        progressBar.setProgress(loading);
                    });
                } else {
                    context.runOnUiThread(() -> {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setIndeterminateMode(true);
                    });
                }
                return Unit.INSTANCE;
            });

            String apkPath = result.getFilePath();
            // Read before installing so the poll can detect the change; -1 means the package is
            // not installed yet.
            long previousUpdateTime = getLastUpdateTime(tool.getAppPackage());
            boolean hasRoot = RootPermissionChecker.hasRootPermission();
            if (hasRoot) {
                installApkWithRoot(apkPath);
            } else {
                launchInstallIntentOnUiThread(apkPath);
            }

            // Invokes the result's second component, a no-argument function, once the install has
            // been started and before the wait.
            result.component2().invoke();
            long timeoutMs = hasRoot ? ROOT_INSTALL_TIMEOUT_MS : USER_INSTALL_TIMEOUT_MS;
            // Returns as soon as the update time changes. On timeout it returns without a signal,
            // and the refresh still runs.
            waitForPackageUpdated(tool.getAppPackage(), previousUpdateTime, timeoutMs);
            context.runOnUiThread(refreshTask);
        } finally {
            // Runs on success and failure alike, so the flag is cleared and the spinner hidden
            // even when an exception goes up to startInstall.
            isWorking = false;
            context.runOnUiThread(() -> progressBar.setVisibility(View.INVISIBLE));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Does nothing when the package has no launch intent. Before starting the app it forces sensor
     * portrait on this activity and stores a Hawk flag.
     */
    public void open(RemoteTool tool) {
        try {
            PackageManager pm = context.getPackageManager();
            Intent launchIntent;
            launchIntent = pm.getLaunchIntentForPackage(tool.getAppPackage());
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                Hawk.put("isTeamViewerLaunched",true);
                context.startActivity(launchIntent);
            }
        } catch (Exception ex) {
            CrashlyticsUtils.INSTANCE.logException(ex);
        }
    }

    /**
     * True only when the package is installed and has a launcher entry.
     */
    public boolean canLaunchApp(RemoteTool tool) {
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(tool.getAppPackage());
        return launchIntent != null;
    }


    private void launchInstallIntentOnUiThread(String apkPath) throws InterruptedException {
        // Blocks the worker until the UI thread has tried to start the installer; countDown sits
        // in finally, so a failure also releases it.
        CountDownLatch latch = new CountDownLatch(1);
        context.runOnUiThread(() -> {
            try {
                installApkWithoutRoot(apkPath);
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            } finally {
                latch.countDown();
            }
        });
        // Waits at most 10 seconds and ignores whether the latch was reached, then goes on to the
        // poll.
        latch.await(10, TimeUnit.SECONDS);
    }

    private long getLastUpdateTime(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // Sentinel for a package that is not installed, which waitForPackageUpdated never
            // accepts as updated.
            return -1L;
        }
    }

    /**
     * Polls every 500 ms. For example, with a previous value of -1, the first poll that finds the
     * package installed sees a different time and returns.
     */
    private void waitForPackageUpdated(String packageName, long previousUpdateTime, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < deadline) {
            long updateTime = getLastUpdateTime(packageName);
            if (updateTime != -1L && updateTime != previousUpdateTime) {
                return;
            }
            Thread.sleep(POLL_INTERVAL_MS);
        }
    }

    private void installApkWithRoot(String apkPath) {
        try {
            Shell shell = Shell.startRootShell();
            String runCmd = "am start -n com.alrbea.prayer/com.bravonia.alrbea.features.splash.ui.SplashActivity";
            // Quote the path so the shell treats it as a single literal argument
            String quotedPath = "'" + apkPath.replace("'", "'\\''") + "'";
            // -r replaces an existing install, and && starts the activity only if pm install
            // succeeds. A path a'b becomes the argument 'a'\''b'.
            String command = "pm install -r " + quotedPath + " && " + runCmd;
            SimpleCommand installCommand = new SimpleCommand(command);
            try {
                shell.add(installCommand).waitForFinish();
            } finally {
                shell.close();
            }
        } catch (Exception e) {
            // Errors are only logged; install then waits out the root timeout unless the package
            // changed anyway.
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void installApkWithoutRoot(String apkPath) {
        // Built outside the try, so a FileProvider failure goes up to the catch in
        // launchInstallIntentOnUiThread.
        Intent intent = getIntentForApkInstall(apkPath);
        try {
            Log.i("installAPk", "install apk : " + apkPath);
            context.startActivity(intent);
            Log.i("installAPk", "install " + apkPath);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private Intent getIntentForApkInstall(String apkPath) {
        Intent intent;
        File file = new File(apkPath);
        // The authority is the app package plus .fileprovider, so a provider with that authority
        // must cover the download path, or getUriForFile throws.
        Uri apkUri = FileProvider.getUriForFile(
                context,
                context.getApplicationContext().getPackageName() + ".fileprovider",
                file
        );
        intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setData(apkUri);
        // Lets the installer read the content URI; setFlags replaces any other flags on the
        // intent.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivIcon;
        public final TextView tvName;
        public final TextView tvVersion;
        public final TextView tvStatus;
        public final Button btnOpen, btnInstall, btnUpdate;
        public final CircularProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvVersion = itemView.findViewById(R.id.tv_version);
            btnOpen = itemView.findViewById(R.id.btn_open);
            btnInstall = itemView.findViewById(R.id.btn_install);
            btnUpdate = itemView.findViewById(R.id.btn_update);
            progressBar = itemView.findViewById(R.id.progressBar);
            tvStatus = itemView.findViewById(R.id.tv_state);
        }
    }
}
