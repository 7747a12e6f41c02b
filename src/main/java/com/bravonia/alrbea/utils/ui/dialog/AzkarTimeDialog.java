/*
 * Builds and shows a dialog where the user picks a timing option from a spinner and types a
 * whole-number duration. It reuses the shared confirmation layout, with its name field hidden and
 * its time section shown. The type-based overload seeds both controls from HawkSettings for the
 * given AthkarType and writes the choice back there before notifying the listener. The list-based
 * overload takes its options and defaults from the caller and only notifies. Both check the typed
 * duration with parseDuration and return the dialog already shown.
 */
package com.bravonia.alrbea.utils.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;

import java.util.List;

public final class AzkarTimeDialog {
    private static final String TAG = AzkarTimeDialog.class.getSimpleName();

    private AzkarTimeDialog() {
    }

    /**
     * Reads the saved option index and duration for type, so reopening the dialog shows the last
     * confirmed values.
     */
    public static Dialog initAzkarTimeDialog(Context mContext, AthkarType type, OnAzkarTimeSelected onAzkarTimeSelected) {

        //init view dialog
        View dialogView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_confirm, null, false);
        TextView titleTextView = (TextView) dialogView.findViewById(R.id.title_TextView_ConfirmationDialog);
        Button confirmButton = (Button) dialogView.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_Button_ConfirmationDialog);
        EditText editTextTo = (EditText) dialogView.findViewById(R.id.username);
        // The shared confirmation layout carries a text field and a hidden time section; this
        // dialog needs the opposite visibility for each.
        editTextTo.setVisibility(View.GONE);
        LinearLayout timeLayout = (LinearLayout) dialogView.findViewById(R.id.athkarl);
        timeLayout.setVisibility(View.VISIBLE);
        EditText durationTextInput = (EditText) dialogView.findViewById(R.id.number);
        Spinner spinner = dialogView.findViewById(R.id.spinner);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, LocaleResources.getAzkarTimeTypeTexts(type));
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // The stored index is applied to the list from getAzkarTimeTypeTexts for the same type, so
        // both must agree on item order.
        spinner.setSelection(HawkSettings.getAzkarTimeType(type));


        titleTextView.setText(LocaleResources.getString(R.string.afterorbefor));
        // Concatenating with an empty string turns the int into text; passing a bare int to
        // setText would be read as a string resource id.
        durationTextInput.setText(HawkSettings.getAzkarTimeDuration(type) + "");

        //configure dialog
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(dialogView);
        confirmDialog.setCancelable(true);

        //add listeners to buttons
        confirmButton.setOnClickListener(v -> {
            if (onAzkarTimeSelected != null) {
                String durationText = durationTextInput.getText().toString();
                // Input passes only if it is non-empty, all digits and parseable. "12a" and "-5"
                // fail the digit check. "99999999999" passes that check but overflows int, so
                // parseDuration gives -1 and the input is rejected with a short toast.
                if (!durationText.isEmpty() && TextUtils.isDigitsOnly(durationText) && parseDuration(durationText) >= 0) {
                    int duration = Integer.parseInt(durationText);
                    // Both values are saved before the listener runs, so a listener that reads the
                    // settings already sees the new choice.
                    HawkSettings.setAzkarTimeType(type, spinner.getSelectedItemPosition());
                    HawkSettings.setAzkarTimeDuration(type, duration);
                    onAzkarTimeSelected.onTimeSelected(spinner.getSelectedItemPosition(), duration);
                } else
                    Toast.makeText(mContext, "أدخل قيمة رقمية فقط", Toast.LENGTH_SHORT).show();
            }
            // Runs on every confirm click, so the dialog closes even after invalid input or when
            // no listener was given.
            confirmDialog.dismiss();
        });
        cancelButton.setOnClickListener(v -> {
            confirmDialog.dismiss();
        });

        //show dialog
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * Options and defaults come from the caller, and nothing is read from or written to settings;
     * defaultIndex is taken as a position in list.
     */
    public static Dialog initAzkarTimeDialog(Context mContext, List<String> list, int defaultIndex, String defaultDuration, OnAzkarTimeSelected onAzkarTimeSelected) {

        //init view dialog
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);
        TextView titleTextView = (TextView) dialogView.findViewById(R.id.title_TextView_ConfirmationDialog);
        Button confirmButton = (Button) dialogView.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_Button_ConfirmationDialog);
        EditText editTextTo = (EditText) dialogView.findViewById(R.id.username);
        editTextTo.setVisibility(View.GONE);
        LinearLayout timeLayout = (LinearLayout) dialogView.findViewById(R.id.athkarl);
        timeLayout.setVisibility(View.VISIBLE);
        EditText durationTextInput = (EditText) dialogView.findViewById(R.id.number);
        Spinner spinner = dialogView.findViewById(R.id.spinner);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setSelection(defaultIndex);


        titleTextView.setText(LocaleResources.getString(R.string.afterorbefor));
        durationTextInput.setText(defaultDuration);

        //configure dialog
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(dialogView);
        confirmDialog.setCancelable(true);

        //add listeners to buttons
        confirmButton.setOnClickListener(v -> {
            if (onAzkarTimeSelected != null) {
                String duration = durationTextInput.getText().toString();
                // Same validation as the type-based overload; on success only the listener learns
                // the spinner position and the duration.
                if (!duration.isEmpty() && TextUtils.isDigitsOnly(duration) && parseDuration(duration) >= 0) {
                    int durationValue = Integer.parseInt(duration);
                    onAzkarTimeSelected.onTimeSelected(spinner.getSelectedItemPosition(), durationValue);
                } else
                    Toast.makeText(mContext, "أدخل قيمة رقمية فقط", Toast.LENGTH_SHORT).show();
            }
            confirmDialog.dismiss();
        });
        cancelButton.setOnClickListener(v -> {
            confirmDialog.dismiss();
        });
        //show dialog
        confirmDialog.show();
        return confirmDialog;
    }

    /** The duration in minutes, or -1 when the text is no int (empty, or too long for one). */
    public static int parseDuration(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Receives the selected spinner position as type, together with the validated non-negative
     * duration.
     */
    public interface OnAzkarTimeSelected {
        void onTimeSelected(int type, int duration);
    }
}
