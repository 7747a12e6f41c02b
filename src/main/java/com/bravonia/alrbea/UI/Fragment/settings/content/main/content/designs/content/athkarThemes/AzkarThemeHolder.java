/*
 * Shows one Azkar theme in a grid and handles taps on it. An active theme ignores taps. A theme
 * not yet downloaded fetches every file listed under its Firebase Storage folder. A downloaded
 * theme becomes the current one. Bind must run before any tap, because click and download read the
 * theme, activity and loading dialog it stores. During a download, currentDownloads counts files
 * still pending and failedDownloads counts errors; the last completion closes the dialog and then
 * shows a failure alert or redraws the row.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs.content.athkarThemes;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.APIs.ConstantsOfApp;
import com.bravonia.alrbea.Enum.AzkarTheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.ui.utils.ConnectionExt;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class AzkarThemeHolder extends RecyclerView.ViewHolder {

    TextView tvState;
    GifImageView gif;
    Dialog loadingDialog;
    AzkarTheme theme;
    Activity activity;
    /**
     * Number of files still pending in the current batch. startDownloads sets it to the listed
     * item count and each completion listener lowers it, so it reaches zero once per batch.
     */
    volatile int currentDownloads = 0;
    volatile int failedDownloads = 0;

    public AzkarThemeHolder(@NonNull View itemView) {
        super(itemView);
        tvState = itemView.findViewById(R.id.tv);
        gif = itemView.findViewById(R.id.gif);

        itemView.setOnClickListener(this::click);
    }

    private void click(View view) {
        if (theme.isActive()) return;
        if (!theme.isDownloaded()) {
            download(activity);
            return;
        }
        // The old ordinal is read before the setting changes so that both the previously current
        // row and this row are redrawn. For example, switching from ordinal 2 to this theme at
        // ordinal 5 refreshes positions 2 and 5, which works because the fragment's adapter binds
        // row position N to the theme with ordinal N.
        int old = HawkSettings.getCurrentAzkarTheme().ordinal();
        HawkSettings.setCurrentAzkarTheme(theme);
        notifyItem(old);
        notifyItem();
    }

    public void notifyItem() {
        notifyItem(theme.ordinal());
    }

    public void notifyItem(int position) {
        RecyclerView.Adapter adapter = getBindingAdapter();
        // A holder that has been detached from its adapter has nothing to refresh, so the call is
        // dropped.
        if (adapter == null) return;
        getBindingAdapter().notifyItemChanged(position);
    }

    private void download(Activity context) {
        // When offline, it alerts and returns before the counters are reset or any listing starts.
        if (!new ConnectionExt().isNetworkConnected(context)) {
            Utils.showFailAlert(context, "خطأ", "فشل تحميل الملف ");
            loadingDialog.dismiss();
            return;
        }
        // The counters are reset for each batch so an earlier failure does not mark this one as
        // failed.
        currentDownloads = 0;
        failedDownloads = 0;
        loadingDialog.show();

        // The folder path is the AzkarRef prefix followed by the theme ordinal, so ordinal 3 lists
        // the folder named with that prefix plus "3".
        StorageReference listRef = FirebaseStorage.getInstance().getReference().child(ConstantsOfApp.AzkarRef+theme.ordinal());
        listRef.listAll().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                startDownloads(task.getResult().getItems());

            } else {
                loadingDialog.dismiss();
                failed();
            }
        });
    }

    private void failed() {
        Utils.showFailAlert(activity, Utils.getString(R.string.there_is_a_problem), Utils.getString(R.string.try_again));
    }

    private void startDownloads(List<StorageReference> items) {
        // The count is set before any listener is attached, so no early completion can bring it to
        // zero too soon. An empty folder ends at once and, with no failures recorded, counts as
        // success.
        currentDownloads = items.size();
        if (items.isEmpty()) {
            endDownloads();
            return;
        }
        for (StorageReference item : items) {
            // Each remote file is saved under its own name inside the theme's directory. A failed
            // file still counts down, so the batch ends once every listener has fired.
            File file = new File(theme.getDir(), item.getName());
            Utils.createFile(file);
            item.getFile(file).addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    failedDownloads++;
                }
                currentDownloads--;
                if (currentDownloads == 0) {
                    endDownloads();
                }

            });
        }
    }

    private void endDownloads() {
        loadingDialog.dismiss();
        if (failedDownloads > 0) {
            failed();
        } else {
            notifyItem();
        }
    }

    public void Bind(AzkarTheme theme, Activity activity, Dialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.theme = theme;
        // The preview GIF follows the current orientation. The label reads "download" for missing
        // themes and "enable" for the active one, and is hidden otherwise.
        gif.setBackgroundResource(Utils.isLandscape() ? theme.landGif : theme.portGif);

        if (!theme.isDownloaded()) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(Utils.getString(R.string.download));
        } else if (theme.isActive()) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(Utils.getString(R.string.enable));
        } else tvState.setVisibility(View.GONE);
    }
}
