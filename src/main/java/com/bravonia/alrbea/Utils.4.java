package com.bravonia.alrbea;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.TimeAmount;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import java.util.Calendar;
import java.util.Map;

public class Utils {

    public interface OnUmmalquraCalendarSelected {
        void result(UmmalquraCalendar calendar);
    }

    // Confirmation only succeeds when the entered user name matches one of the admin codes.
    public static Dialog initConfirmDialogs(Context mContext, int imageResourcesId, String title, String bodyMessage,
                                            boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {

        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);
        final ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        final TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);

        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        final EditText username = view.findViewById(R.id.username);

        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);

        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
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
                if (onSuccessful != null && (username.getText().toString().trim().equals("admin")
                        || username.getText().toString().trim().equals("669988"))) {
                    System.out.println("jjjj");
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

    public static Dialog initGetTimeAmountDialog(Context context, int imageResourcesId, String title, String bodyMessage, TimeAmount initialTimeAmount, boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {
        return initConfirmDialogNumber(context, imageResourcesId, title, bodyMessage, initialTimeAmount.hours, initialTimeAmount.minutes, initialTimeAmount.seconds, isCancelable, isShowConfirmDialog, onSuccessful);
    }

    public static Dialog initConfirmDialogNumber(Context mContext, int imageResourcesId, String title, String bodyMessage, int h,
                                                 int m, int s,
                                                 boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {


        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);
        final ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);

        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        final int second[] = new int[]{s}, minuts[] = new int[]{m}, hour[] = new int[]{h};
        NumberPicker pickhour = view.findViewById(R.id.pickhour);
        pickhour.setMinValue(0);
        pickhour.setMaxValue(23);
        pickhour.setValue(h);
        pickhour.setWrapSelectorWheel(true);
        pickhour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (second[0] == 0 && minuts[0] < 1 && newVal == 0) {

                minuts[0] = 1;
            } else {
                hour[0] = newVal;
            }
            hour[0] = newVal;
        });
        NumberPicker pickminuts = view.findViewById(R.id.pickminuts);
        pickminuts.setMinValue(0);
        pickminuts.setMaxValue(59);
        pickminuts.setValue(m);
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                if (second[0] == 0 && hour[0] == 0 && newVal < 1) {

                    minuts[0] = 1;
                } else {
                    minuts[0] = newVal;
                }
            }
        });
        NumberPicker picksecond = view.findViewById(R.id.picksecond);
        picksecond.setMinValue(0);
        picksecond.setMaxValue(59);
        picksecond.setValue(s);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                if (minuts[0] < 1 && hour[0] == 0 && newVal == 0) {

                    minuts[0] = 1;
                } else {
                    second[0] = newVal;
                }
                second[0] = newVal;
            }
        });


        titleTextView.setText(title);


        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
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
                if (onSuccessful != null)

                {
                    System.out.println("h" + hour[0] + "-m" + minuts[0] + "-s" + second[0]);
                    onSuccessful.onSuccessful(true, hour[0], minuts[0], second[0]);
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

    public static void clearCalendarDate(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
    }

    public static void initConfirmDialogDate(Context mContext, final UmmalquraCalendar calendar, OnUmmalquraCalendarSelected callback) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_date_picker, null, false);
        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        final NumberPicker pickMonth = view.findViewById(R.id.pickmonth);
        final NumberPicker pickDay = view.findViewById(R.id.pickday);
        pickMonth.setMinValue(0);
        pickDay.setMinValue(1);
        pickMonth.setWrapSelectorWheel(true);
        pickDay.setWrapSelectorWheel(true);
        final UmmalquraCalendar cal = new UmmalquraCalendar();
        cal.setTimeInMillis(calendar.getTimeInMillis());
        String[] months = new String[12];
        Map<String, Integer> names = cal.getDisplayNames(UmmalquraCalendar.MONTH, UmmalquraCalendar.LONG_FORMAT, HawkSettings.getLocale());
        Integer[] keys = names.values().toArray(new Integer[]{});
        String[] temp = names.keySet().toArray(new String[]{});
        for (int i = 0; i < 12; i++) {
            months[keys[i]] = temp[i];
        }
        pickMonth.setMaxValue(months.length - 1);
        pickMonth.setDisplayedValues(months);
        pickDay.setMaxValue(cal.lengthOfMonth());
        pickDay.setValue(cal.get(Calendar.DAY_OF_MONTH));
        pickMonth.setValue(cal.get(Calendar.MONTH));
        pickMonth.setOnValueChangedListener((picker, oldVal, newVal) -> {
            cal.set(Calendar.MONTH, newVal);
            pickDay.setMaxValue(cal.lengthOfMonth());
            pickDay.setValue(cal.get(Calendar.DAY_OF_MONTH));
        });
        pickDay.setOnValueChangedListener((picker, oldVal, newVal) -> cal.set(Calendar.DAY_OF_MONTH, newVal));
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(true);
        confirmButton.setOnClickListener(v -> {
            callback.result(cal);
            confirmDialog.dismiss();
        });

        cancelButton.setOnClickListener(v -> confirmDialog.dismiss());
        confirmDialog.show();
    }

    public static Dialog initConfirmDialogNumberVideo(Context mContext, int imageResourcesId, String title, String bodyMessage, int h,
                                                      boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {


        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);
        final ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        final TextView textminuts = view.findViewById(R.id.textminuts);
        final TextView textseconds = view.findViewById(R.id.textseconds);
        final TextView texthour = view.findViewById(R.id.texthour);
        textminuts.setVisibility(View.INVISIBLE);
        textseconds.setVisibility(View.INVISIBLE);
        texthour.setVisibility(View.INVISIBLE);

        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        NumberPicker pickhour = view.findViewById(R.id.pickhour);
        pickhour.setVisibility(View.INVISIBLE);
        pickhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            }
        });
        NumberPicker pickminuts = view.findViewById(R.id.pickminuts);
        final int hn[] = new int[]{0};
        pickminuts.setMinValue(1);
        pickminuts.setMaxValue(50);
        pickminuts.setValue(h);
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hn[0] = newVal;
            }
        });
        NumberPicker picksecond = view.findViewById(R.id.picksecond);
        picksecond.setVisibility(View.INVISIBLE);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }
        });

        titleTextView.setText(title);

        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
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
                if (onSuccessful != null)

                {
                    onSuccessful.onSuccessful(true, hn[0]);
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

    public static Dialog initConfirmDialogNumberphoto(Context mContext, int imageResourcesId, String title, String bodyMessage, int h,
                                                      int m, int s,
                                                      boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {


        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }


        System.out.println("h" + h + "-m" + m + "-s" + s);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);
        final ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);

        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);


        final int second[] = new int[]{s}, minuts[] = new int[]{m}, hour[] = new int[]{h};
        NumberPicker pickhour = view.findViewById(R.id.pickhour);
        pickhour.setMinValue(0);
        pickhour.setMaxValue(24);
        pickhour.setValue(h);
        pickhour.setWrapSelectorWheel(true);
        pickhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (second[0] < 15 && minuts[0] == 0 && newVal == 0) {

                    second[0] = 15;
                } else {
                    hour[0] = newVal;
                }
                hour[0] = newVal;
            }
        });
        NumberPicker pickminuts = view.findViewById(R.id.pickminuts);
        pickminuts.setMinValue(0);
        pickminuts.setMaxValue(59);
        pickminuts.setValue(m);
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                if (second[0] < 15 && hour[0] == 0 && newVal == 0) {

                    second[0] = 15;
                } else {
                    minuts[0] = newVal;

                }
                minuts[0] = newVal;
            }
        });
        NumberPicker picksecond = view.findViewById(R.id.picksecond);
        picksecond.setMinValue(0);
        picksecond.setMaxValue(59);

        picksecond.setValue(s);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                if (minuts[0] == 0 && hour[0] == 0 && newVal < 15) {

                    second[0] = 15;
                } else {
                    second[0] = newVal;
                }

            }
        });
        titleTextView.setText(title);

        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {

            Log.e("Utils", "Error: " + e.getMessage());

            CrashlyticsUtils.INSTANCE.logException(e);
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
                if (onSuccessful != null)

                {
                    System.out.println("h" + hour[0] + "-m" + minuts[0] + "-s" + second[0]);
                    onSuccessful.onSuccessful(true, hour[0], minuts[0], second[0]);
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

    public static Dialog initConfirmDialogNumberRamadan(Context mContext, int imageResourcesId, String title, String bodyMessage, int h,
                                                        int m, int s,
                                                        boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {

        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);
        final TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);

        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        LinearLayout se = view.findViewById(R.id.seconds);
        se.setVisibility(View.GONE);

        final int second[] = new int[]{s}, minuts[] = new int[]{m}, hour[] = new int[]{h};
        final NumberPicker pickhour = view.findViewById(R.id.pickhour);
        pickhour.setMinValue(0);
        pickhour.setMaxValue(24);
        pickhour.setValue(h);
        pickhour.setWrapSelectorWheel(true);
        pickhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                hour[0] = newVal;
            }
        });
        final NumberPicker pickminuts = view.findViewById(R.id.pickminuts);
        pickminuts.setMinValue(0);
        pickminuts.setMaxValue(59);
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setValue(m);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                minuts[0] = newVal;
            }
        });
        final NumberPicker picksecond = view.findViewById(R.id.picksecond);
        picksecond.setMinValue(0);
        picksecond.setMaxValue(59);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setValue(s);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                second[0] = newVal;

            }
        });

        titleTextView.setText(title);

        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);

        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);
        if (!isCancelable) {

            cancelButton.setVisibility(View.GONE);

        }

        confirmButton.setOnClickListener(v -> {
            if (onSuccessful != null)

            {
                onSuccessful.onSuccessful(true, hour[0], minuts[0], second[0]);
            }

            confirmDialog.dismiss();


        });

        cancelButton.setOnClickListener(v -> {
            if (onSuccessful != null) {
                onSuccessful.onSuccessful(false);
            }

            confirmDialog.dismiss();
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }

}
