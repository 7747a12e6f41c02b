/*
 * List cell for one azkar theme. Tapping it either makes a downloaded theme current, refreshing
 * the old and new rows, or downloads the theme's files. For a download it lists a Firebase Storage
 * folder and fetches each file into the theme's local directory. A pair of counters tracks the
 * batch and hides the loading dialog once the last file finishes. Bind must run before any tap,
 * because click and the download path read the theme, activity and dialog it stores.
 */
package com.bravonia.alrbea.features.settings_designs_azkar_themes.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.APIs.ConstantsOfApp;
import com.bravonia.alrbea.Enum.AzkarTheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.device.DisplayOrientation;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.files.MediaFileFactory;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbrea.core_ktx.ui.utils.ConnectionExt;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class AzkarThemeHolder extends RecyclerView.ViewHolder {
    TextView tvState;
    GifImageView gif;
    Activity activity;
    AzkarTheme theme;
    Dialog loadingDialog;
    /**
     * currentDownloads counts files still downloading, and failedDownloads counts files that
     * failed in the current batch. Both are reset at the start of each download.
     */
    volatile int currentDownloads = 0, failedDownloads = 0;

    public AzkarThemeHolder(@NonNull View itemView) {
        super(itemView);
        tvState = itemView.findViewById(R.id.tv);
        itemView.setOnClickListener(this::click);
        gif = itemView.findViewById(R.id.gif);
    }

    private void click(View view) {
        // Tapping the active theme does nothing.
        if (theme.isActive()) return;
        if (!theme.isDownloaded()) {
            download(activity);
            return;
        }
        // The old ordinal is read before the switch so both rows can redraw. Example: active 0,
        // tap 2, and items 0 and 2 refresh. Adapter positions are taken as enum ordinals.
        int old = HawkSettings.getCurrentAzkarTheme().ordinal();
        HawkSettings.setCurrentAzkarTheme(theme);
        notifyItem(old);
        notifyItem();
    }

    void notifyItem() {
        notifyItem(theme.ordinal());
    }

    void notifyItem(int p) {
        RecyclerView.Adapter adapter = getBindingAdapter();
        // getBindingAdapter is null when the holder is no longer bound to an adapter.
        if (adapter == null) return;
        getBindingAdapter().notifyItemChanged(p);
    }

    private void download(Activity activity) {
        // With no network, a failure alert is shown and the dialog dismissed before any transfer
        // starts.
        if (!new ConnectionExt().isNetworkConnected(activity)) {
            AlertHelper.showFailAlert(activity,"خطأ","فشل تحميل الملف ");
            loadingDialog.dismiss();
            return;
        }
        currentDownloads = 0;
        failedDownloads = 0;
        loadingDialog.show();
        StorageReference storage = FirebaseStorage.getInstance().getReference();

        // Each theme has its own folder, named AzkarRef followed by its ordinal, for example
        // AzkarRef plus "3" for ordinal 3.
        StorageReference listRef = storage.child(ConstantsOfApp.AzkarRef + theme.ordinal());

        listRef.listAll().addOnCompleteListener(task -> {
            if (task.isSuccessful()){
                startDownloads(task.getResult().getItems());
            }
            else {
                loadingDialog.dismiss();
                failed();
            }
        });
    }

    private void failed() {
        AlertHelper.showFailAlert(activity,
                LocaleResources.getString(R.string.there_is_a_problem),
                LocaleResources.getString(R.string.try_again));
    }

    // Downloads every file of the theme; the last finished download ends the batch.
    private void startDownloads(List<StorageReference> list) {
        // For an empty listing the counter is 0, so the batch ends at once with no failures and
        // the row refreshes.
        currentDownloads = list.size();
        if (currentDownloads == 0)
            endDownloads();
        for (StorageReference item : list) {
            // Each file keeps its storage name inside theme.getDir(), and the file is created
            // before getFile writes to it.
            File file = new File(theme.getDir(),item.getName());
            MediaFileFactory.createFile(file);
            item.getFile(file).addOnCompleteListener(task -> {
                // A failure does not stop the batch. Example: 3 files with one failure counts down
                // 3, 2, 1, 0, ends with failedDownloads 1 and shows the failure alert.
                if (!task.isSuccessful())
                    failedDownloads++;
                currentDownloads--;
                if (currentDownloads==0)
                    endDownloads();
            });
        }
    }

    private void endDownloads() {
        loadingDialog.dismiss();
        // The row is refreshed only if every file succeeded, so Bind re-reads isDownloaded and
        // updates the label.
        if (failedDownloads>0)
           failed();
        else
            notifyItem();
    }

    public void Bind(AzkarTheme theme, Activity activity, Dialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.theme = theme;
        // The preview GIF matches the current orientation.
        gif.setBackgroundResource(DisplayOrientation.isLandscape() ? theme.landGif : theme.portGif);
        tvState.setVisibility(View.VISIBLE);
        // Not downloaded shows the download label, downloaded and active shows the enable label,
        // and downloaded but inactive hides the label.
        if (!theme.isDownloaded())
            tvState.setText(LocaleResources.getString(R.string.download));
        else if (theme.isActive())
            tvState.setText(LocaleResources.getString(R.string.enable));
        else
            tvState.setVisibility(View.GONE);
    }
}
