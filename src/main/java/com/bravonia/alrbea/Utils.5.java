package com.bravonia.alrbea;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.orhanobut.hawk.Hawk;
import java.util.ArrayList;
import java.util.List;

public class Utils {

    //dialog =====================================================================================================================================================================//
    public interface OnAzkarTimeSelected {
        /**
         * selectedPosition indexes the list shown in the spinner. duration is the number typed by
         * the user, and since it is made of digits only it is never negative.
         */
        void onTimeSelected(int selectedPosition, int duration);
    }

    /**
     * Shows and saves the time choice for one AthkarType. The spinner labels come from
     * getAzkarTimeTypeTexts(type), so stored positions index that list.
     */
    public static Dialog initAzkarTimeDialog(Context mContext, AthkarType type, OnAzkarTimeSelected onAzkarTimeSelected) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText usernameText = view.findViewById(R.id.username);
        // All these dialogs share the confirm layout. The text field is hidden and the athkar
        // panel with spinner and number field is shown instead.
        usernameText.setVisibility(View.GONE);

        LinearLayout athkarl = view.findViewById(R.id.athkarl);
        athkarl.setVisibility(View.VISIBLE);

        EditText username = view.findViewById(R.id.number);

        Spinner spinner = view.findViewById(R.id.spinner);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, getAzkarTimeTypeTexts(type));

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        // The stored position must fit the labels for the same type, or the spinner and the
        // settings disagree.
        spinner.setSelection(HawkSettings.getAzkarTimeType(type));

        titleTextView.setText(getString(R.string.afterorbefor));

        // The int is turned into text for the EditText. For a stored 30, the field shows "30".
        username.setText(HawkSettings.getAzkarTimeDuration(type) + "");

        Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);

        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(true);

        confirmButton.setOnClickListener(v -> {
            if (onAzkarTimeSelected != null) {
                String durationText = username.getText().toString();
                // Confirm always closes the dialog, even when the text is rejected or no listener
                // is set. Empty or non-digit text only shows a toast, and nothing is saved.
                // isDigitsOnly rejects a minus sign, so a negative value never reaches parseInt.
                if (!durationText.isEmpty() && TextUtils.isDigitsOnly(durationText)) {
                    int duration = Integer.parseInt(durationText);
                    // Both settings are written before the callback runs, so a listener that reads
                    // HawkSettings already sees the new position and duration.
                    HawkSettings.setAzkarTimeType(type, spinner.getSelectedItemPosition());
                    HawkSettings.setAzkarTimeDuration(type, duration);
                    onAzkarTimeSelected.onTimeSelected(spinner.getSelectedItemPosition(), duration);
                } else {
                    Toast.makeText(mContext, "أدخل قيمة رقمية فقط", Toast.LENGTH_SHORT).show();
                }
            }

            confirmDialog.dismiss();
        });

        cancelButton.setOnClickListener(v -> confirmDialog.dismiss());
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * Unlike the AthkarType overload, this one saves nothing. The caller owns storing the returned
     * position and duration, and defaultIndex must be a valid index into list.
     */
    public static Dialog initAzkarTimeDialog(Context mContext, List<String> list, int defaultIndex, String defaultDuration, OnAzkarTimeSelected onAzkarTimeSelected) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText usernameText = view.findViewById(R.id.username);
        usernameText.setVisibility(View.GONE);

        LinearLayout athkarl = view.findViewById(R.id.athkarl);
        athkarl.setVisibility(View.VISIBLE);

        EditText username = view.findViewById(R.id.number);

        Spinner spinner = view.findViewById(R.id.spinner);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setSelection(defaultIndex);

        titleTextView.setText(getString(R.string.afterorbefor));

        // defaultDuration is shown as given and is only checked when confirm is pressed.
        username.setText(defaultDuration);

        Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);

        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(true);

        confirmButton.setOnClickListener(v -> {
            if (onAzkarTimeSelected != null) {
                String durationText = username.getText().toString();
                // The same digits-only check as the other overload. Rejected text shows a toast,
                // and the dialog still closes below.
                if (!durationText.isEmpty() && TextUtils.isDigitsOnly(durationText)) {
                    int duration = Integer.parseInt(durationText);
                    onAzkarTimeSelected.onTimeSelected(spinner.getSelectedItemPosition(), duration);
                } else {
                    Toast.makeText(mContext, "أدخل قيمة رقمية فقط", Toast.LENGTH_SHORT).show();
                }

            }

            confirmDialog.dismiss();
        });

        cancelButton.setOnClickListener(v -> confirmDialog.dismiss());
        confirmDialog.show();
        return confirmDialog;
    }


public static Dialog initConfirmDialogm(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful mOnSuccessful) {
    // Returns null, with no dialog built, when the context is missing or either title or
    // bodyMessage is null or empty. Callers must handle null.
    if ((mContext == null) || (getValueWithoutNull(title).isEmpty()) || (getValueWithoutNull(bodyMessage).isEmpty()))
        return null;

    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

    ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
    TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
    TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
    Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
    Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText usernameText = view.findViewById(R.id.username);
    usernameText.setVisibility(View.GONE);

        LinearLayout athkarl = view.findViewById(R.id.athkarl);
    athkarl.setVisibility(View.VISIBLE);

        EditText username = view.findViewById(R.id.number);



    Spinner spinner = view.findViewById(R.id.spinner);
    // Spinner Drop down elements
    List<String> list = new ArrayList<String>();
    list.add("بعد الفجر");
    list.add("قبل الشروق");
    list.add("بعد الشروق");

    // Creating adapter for spinner
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
            android.R.layout.simple_spinner_item, list);

    // Drop down layout style - list view with radio button
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(dataAdapter);
    // The morning choice defaults to index 1, while the evening and tarawih choices default to 0.
    // The stored position must stay within the three entries below.
    spinner.setSelection((Integer)Hawk.get("morningkey", 1));
    // The listener is attached after setSelection, but Spinner still reports the current selection
    // once it is laid out. So opening the dialog rewrites both keys with the shown choice.
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The choice is saved on every change, not on confirm, so pressing cancel does not
            // undo a new spinner selection.
            Hawk.put("morningkey", position);
            // The key is the second list label, and the value is the chosen label text.
            Hawk.put("قبل الشروق" , parent.getItemAtPosition(position).toString().trim());
        }

        @Override
        public void onNothingSelected(AdapterView<?> paren) {

        }

    });
    titleTextView.setText(title);
    // The field defaults to 30 when no morning duration was ever saved.
    username.setText(Hawk.get("citationForMorningTime", 30 ) + "");

    // A bad resource id is logged and reported, and the dialog is still built without the icon.
    try {
        iconImageView.setImageResource(imageResourcesId);
    } catch(Exception e) {
        Log.e("Utils", "Error: " + e.getMessage());
        CrashlyticsUtils.INSTANCE.logException(e);
    }

    Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
    confirmDialog.setContentView(view);
    confirmDialog.setCancelable(isCancelable);

    // A non-cancelable dialog also hides cancel, so confirm is the only way to close it.
    if (!isCancelable)
    cancelButton.setVisibility(View.GONE);

    confirmButton.setOnClickListener(v -> {
    if (mOnSuccessful != null) {
    // The duration and the flag are written only when a listener is set. Cancelling writes
    // neither.
    Hawk.put("citationForMorningTime", Integer.parseInt(username.getText().toString()));
    // The flag marks that a morning duration has been confirmed at least once. It is never cleared
    // here.
    Hawk.put("isThereCitationForMorningTime", true);
    mOnSuccessful.onSuccessful(true);
    }

    confirmDialog.dismiss();
    });

    cancelButton.setOnClickListener(v -> {
    if (mOnSuccessful != null)
    mOnSuccessful.onSuccessful(false);

    confirmDialog.dismiss();
    });

    // With isShowConfirmDialog false, the dialog is built and returned unshown, and the caller
    // decides when to show it.
    if (isShowConfirmDialog)
    confirmDialog.show();

    return confirmDialog;
}

    @SuppressLint("SetTextI18n")
    public static Dialog initConfirmDialogt(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful mOnSuccessful) {
        // The same null checks as the morning dialog. A null return means nothing was built.
        if ((mContext == null) || (getValueWithoutNull(title).isEmpty()) || (getValueWithoutNull(bodyMessage).isEmpty()))
            return null;

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText usernameText = view.findViewById(R.id.username);
        usernameText.setVisibility(View.GONE);

        LinearLayout athkarl = view.findViewById(R.id.athkarl);
        athkarl.setVisibility(View.VISIBLE);
        EditText username = view.findViewById(R.id.number);


        Spinner spinner = view.findViewById(R.id.spinner);
        // Spinner Drop down elements
        List<String> list = new ArrayList<String>();
        list.add("بعد العشاء مباشرة");
        list.add("بعد العشاء بـ");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, list);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // Defaults to the first entry, where the delay field is disabled.
        spinner.setSelection((Integer)Hawk.get("tarawihkey", 0));
        // The delay defaults to 0 when none was saved.
        username.setText(Hawk.get("ramadanpostOrPreToPraytarawihPrayer", 0 ) + "");
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Hawk.put("tarawihkey", position);

                // the delay field is only editable for the "after isha by" option
                if(position == 1){
                    username.setEnabled(true);
                }else{
                    username.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> paren) {

            }

        });








        titleTextView.setText(title);

        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch(Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable)
            cancelButton.setVisibility(View.GONE);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSuccessful != null){

                    // The field is saved whichever entry is chosen. With the first entry it is
                    // disabled but still holds its earlier value, and that value is written back.
                    Hawk.put("ramadanpostOrPreToPraytarawihPrayer", Integer.parseInt(username.getText().toString()));
                    mOnSuccessful.onSuccessful(true);
                }

                confirmDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSuccessful != null)
                    mOnSuccessful.onSuccessful(false);

                confirmDialog.dismiss();
            }
        });

        if (isShowConfirmDialog)
            confirmDialog.show();

        return confirmDialog;
    }


    public static Dialog initConfirmDialoge(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful mOnSuccessful) {
        // The same null checks as the morning dialog. A null return means nothing was built.
        if ((mContext == null) || (getValueWithoutNull(title).isEmpty()) || (getValueWithoutNull(bodyMessage).isEmpty()))
            return null;

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText usernameText = view.findViewById(R.id.username);
        usernameText.setVisibility(View.GONE);

        LinearLayout athkarl = view.findViewById(R.id.athkarl);
        athkarl.setVisibility(View.VISIBLE);
        EditText username = view.findViewById(R.id.number);


        Spinner spinner = view.findViewById(R.id.spinner);
        // Spinner Drop down elements
        List<String> list = new ArrayList<String>();
        list.add("بعد العصر");
        list.add("قبل المغرب");
        list.add("بعد المغرب");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, list);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // The stored evening position must stay within the three entries below.
        spinner.setSelection((Integer)Hawk.get("eveningkey", 0));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Hawk.put("eveningkey", position);
                // The key is the first list label, and the value is the chosen label text.
                Hawk.put("بعد العصر" , parent.getItemAtPosition(position).toString().trim());
            }

            @Override
            public void onNothingSelected(AdapterView<?> paren) {

            }

        });
        titleTextView.setText(title);
        // The field defaults to 30 when no evening duration was ever saved.
        username.setText(Hawk.get("citationForEveningTime", 30 ) + "");
        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch(Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable)
            cancelButton.setVisibility(View.GONE);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSuccessful != null){
                    Hawk.put("citationForEveningTime", Integer.parseInt(username.getText().toString()));
                    // The flag marks that an evening duration has been confirmed at least once. It
                    // is never cleared here.
                    Hawk.put("isThereCitationForEveningTime", true);
                    mOnSuccessful.onSuccessful(true);
                }

                confirmDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSuccessful != null)
                    mOnSuccessful.onSuccessful(false);

                confirmDialog.dismiss();
            }
        });

        if (isShowConfirmDialog)
            confirmDialog.show();

        return confirmDialog;
    }



    /**
     * A one-button notice. It returns null under the same title and body rules as the confirm
     * dialogs.
     */
    public static Dialog initMessageDialog(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isShow, OnSuccessful mOnSuccessful) {
        if ((mContext == null) || (getValueWithoutNull(title).isEmpty()) || (getValueWithoutNull(bodyMessage).isEmpty()))
            return null;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText usernameText = view.findViewById(R.id.username);
        usernameText.setVisibility(View.GONE);

        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);
        // Confirm is relabelled as OK, and cancel is hidden below, so this is the only button.
        confirmButton.setText(R.string.ok);

        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch(Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        Dialog messageDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);

        // The window is stretched to full width with height following the content.
        if (messageDialog.getWindow() != null)
            messageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        messageDialog.setContentView(view);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener always receives true here, since no path reports false.
                if (mOnSuccessful != null)
                    mOnSuccessful.onSuccessful(true);

                messageDialog.dismiss();
            }
        });

        // The dialog stays cancelable, so back or an outside tap closes it without calling the
        // listener.
        cancelButton.setVisibility(View.GONE);

        // With isShow false, the caller must show the returned dialog.
        if (isShow)
            messageDialog.show();

        return messageDialog;
    }



}
