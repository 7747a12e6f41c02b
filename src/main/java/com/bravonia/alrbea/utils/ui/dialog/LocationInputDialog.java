/*
 * Builds a dialog where the user types latitude and longitude by hand. Confirming valid numbers
 * saves them through HawkSettings, sets setup and prayer-time flags in Hawk, and reports success
 * through OnSuccessful. Missing or unparseable input only shows a toast. The dialog comes back
 * shown or unshown depending on isShow, or null when there is nothing to build.
 */
package com.bravonia.alrbea.utils.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.text.StringSanitizer;
import com.orhanobut.hawk.Hawk;

public final class LocationInputDialog {
    private static final String TAG = LocationInputDialog.class.getSimpleName();

    private LocationInputDialog() {
    }

    public static Dialog inputLocationDialog(Context mContext,
                                             String title,
                                             String bodyMessage,
                                             boolean isShow,
                                             OnSuccessful onSuccessful) {
        // Returns null instead of a dialog when there is no context or when the sanitized title or
        // body is empty, so callers must check the result.
        if (mContext == null) return null;

        String titleLocal = StringSanitizer.getValueWithoutNull(title);
        String bodyMessageLocal = StringSanitizer.getValueWithoutNull(bodyMessage);
        if (titleLocal.isEmpty() || bodyMessageLocal.isEmpty())
            return null;

        @SuppressLint("InflateParams")
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_input_loc, null, false);
        TextView titleTextView = (TextView) dialogView.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = (TextView) dialogView.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = (Button) dialogView.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_Button_ConfirmationDialog);
        EditText LATITUDE =  dialogView.findViewById(R.id.LATITUDE);
        EditText LONGITUDE =  dialogView.findViewById(R.id.LONGITUDE);

        // Sets the raw title and body, which passed the non-empty check above in sanitized form.
        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);
        confirmButton.setText(R.string.ok);

        //configure dialog
        final Dialog messageDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        messageDialog.setContentView(dialogView);

        //add listeners to buttons
        confirmButton.setOnClickListener(v -> {
            if (onSuccessful != null) {
                // Both fields must hold text; if either is empty the toast shows, and the dialog
                // still closes below.
                if(LONGITUDE.getText()!=null && LATITUDE.getText()!=null
                        && LONGITUDE.getText().length() > 0 && LATITUDE.getText().length() > 0){
                    double latitudeValue;
                    double longitudeValue;
                    // Text such as "24.7a" fails to parse here: the toast shows, the dialog closes
                    // through this early return, and nothing is saved.
                    try {
                        latitudeValue = Double.parseDouble(LATITUDE.getText().toString());
                        longitudeValue = Double.parseDouble(LONGITUDE.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(mContext,"يجب ادخال قيمة",Toast.LENGTH_SHORT).show();
                        messageDialog.dismiss();
                        return;
                    }
                    // The coordinates are stored first. Then the flags change: isInitialSetup and
                    // isCustom are cleared and isUpdatePrayTime is set, all before the listener is
                    // told of success.
                    HawkSettings.putLatLong(latitudeValue
                    ,longitudeValue);
                    Hawk.put("isInitialSetup",false);
                    Hawk.put("isCustom",false);
                    Hawk.put("isUpdatePrayTime",true);
                    onSuccessful.onSuccessful(true);

                }else{
                    Toast.makeText(mContext,"يجب ادخال قيمة",Toast.LENGTH_SHORT).show();
                }
            }
            messageDialog.dismiss();
        });
        //cancel button default not show
        cancelButton.setVisibility(View.GONE);

        //show dialog
        if (isShow) messageDialog.show();
        // When isShow is false, the dialog is returned unshown for the caller to show later.
        return messageDialog;
    }

}
