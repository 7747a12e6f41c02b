/*
 * Wraps the app's TimePicker in an AlertDialog. The constructor copies the mode and the initial
 * hour, minute and seconds into the picker. Only the OK button sends the picker's current values
 * to the listener, and Cancel just closes the dialog.
 */
package com.bravonia.alrbea.UI.CustomView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import com.bravonia.alrbea.databinding.TimePickerDialogBinding;

/**
 * A dialog around the app's TimePicker (layout time_picker_dialog) that reports hours, minutes and
 * seconds when its positive button is pressed.
 */
public class MyTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnTimeSetListener {
        /**
         * @param hourOfDay 0-23
         */
        void onTimeSet(TimePicker view, int hourOfDay, int minute, int seconds);
    }

    private final TimePicker timePicker;
    private final OnTimeSetListener callback;

    public MyTimePickerDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute,
                              int seconds, boolean is24HourView) {
        super(context);
        this.callback = callBack;
        TimePickerDialogBinding binding = TimePickerDialogBinding.inflate(LayoutInflater.from(context));
        timePicker = binding.timePicker;
        // setCurrentHour below takes the hour as 0-23 in either mode, so the caller passes
        // hourOfDay unchanged.
        timePicker.setIs24HourView(is24HourView);
        timePicker.setCurrentHour(hourOfDay);
        timePicker.setCurrentMinute(minute);
        timePicker.setCurrentSecond(seconds);
        setView(binding.getRoot());
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        // With a null listener, Cancel only dismisses the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel also reaches this method and is ignored here. A null callback makes OK simply
        // close the dialog.
        if (which == BUTTON_POSITIVE && callback != null) {
            // Clearing the focus commits a value still being typed into a wheel, so the values
            // read next are the ones shown.
            timePicker.clearFocus();
            callback.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute(),
                    timePicker.getCurrentSeconds());
        }
    }
}
