package com.bravonia.alrbea;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.orhanobut.hawk.Hawk;

public class Utils {
    /**
     * Builds a confirmation dialog from layout_dialog_confirm. If isShowConfirmDialog is false,
     * the dialog is returned unshown and the caller must call show().
     */
    public static Dialog initConfirmDialog(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful onSuccessful) {
        // Returns null and builds nothing when there is no context or the title or body is empty,
        // so callers must handle a null result.
        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);
        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText username = view.findViewById(R.id.username);
        username.setVisibility(View.GONE);

        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);
        try {
            // If the icon id is bad, the error is logged and the dialog is still built, just
            // without an icon.
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException (e);
        }

        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);

        // With isCancelable false, the back key is also disabled, so confirm is the only way to
        // close the dialog.
        if (!isCancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(true);
                }
                confirmDialog.dismiss();
            }
        });

        // Closing with the back key dismisses without calling onSuccessful. Only the buttons
        // report a result.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();
            }
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }
        return confirmDialog;
    }
    /**
     * Same dialog as initConfirmDialog, plus the synce text field. On confirm, its trimmed text is
     * stored in Hawk under "synceuser".
     */
    public static Dialog initConfirmDialogsynce(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful onSuccessful) {
        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);
        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText username = view.findViewById(R.id.username);
        username.setVisibility(View.GONE);

        final EditText synceuser = view.findViewById(R.id.synce);
        synceuser.setVisibility(View.VISIBLE);
        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);
        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException (e);
        }

        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                // The text is saved before the callback runs, so the callback can read
                // "synceuser". It is only saved when onSuccessful is non-null.
                Hawk.put("synceuser",synceuser.getText().toString().trim());
                    onSuccessful.onSuccessful(true);
                }
                confirmDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();
            }
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }
        return confirmDialog;
    }
}
