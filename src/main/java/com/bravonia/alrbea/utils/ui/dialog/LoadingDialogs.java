/*
 * Factories for loading dialogs that return the Dialog without showing it, so callers call show
 * and dismiss themselves. The plain and map variants cannot be cancelled, while the variant with a
 * message can be closed by the user.
 */
package com.bravonia.alrbea.utils.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bravonia.alrbea.R;

public final class LoadingDialogs {
    private static final String TAG = LoadingDialogs.class.getSimpleName();

    private LoadingDialogs() {
    }

    /**
     * Makes the layout's loading text visible and fills it with info; this is the only cancelable
     * variant.
     */
    public static Dialog initLoadingDialogWithString(Context mContext , String info) {

        //init view dialog
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_ladoing, null, false);
        TextView loadingTextView = (TextView) dialogView.findViewById(R.id.loading_textview);
        loadingTextView.setVisibility(View.VISIBLE);
        loadingTextView.setText(info);

        //configure dialog
        final Dialog loadingDialog = new Dialog(mContext, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(dialogView);
        loadingDialog.setCancelable(true);

        return loadingDialog;
    }
    /**
     * Uses the same layout, with its text view left as the layout defines it.
     */
    public static Dialog initLoadingDialog(Context mContext) {

        //init view dialog
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_ladoing, null, false);

        //configure dialog
        final Dialog loadingDialog = new Dialog(mContext, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(dialogView);
        loadingDialog.setCancelable(false);

        return loadingDialog;
    }

    /**
     * Same setup, but with the separate map loading layout.
     */
    public static Dialog initLoadingDialogmap(Context mContext ) {

        //init view dialog
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_map_loading, null, false);

        //configure dialog
        final Dialog loadingDialog = new Dialog(mContext, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(dialogView);
        loadingDialog.setCancelable(false);

        return loadingDialog;
    }
}
