/*
 * Combines three NumberPicker wheels into a time picker. The minute and seconds wheels always run
 * 0-59, while the hour wheel's range follows the mode. In 12-hour mode, isPm holds the half of the
 * day apart from the wheel, and getCurrentHour and setCurrentHour convert between the wheel value
 * plus isPm and an hour of 0-23.
 */
package com.bravonia.alrbea.UI.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bravonia.alrbea.databinding.TimePickerWidgetBinding;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Picks hours, minutes and seconds (layout time_picker_widget). In 12-hour mode the hour wheel
 * shows 1-12 and the AM/PM button switches the half of the day; in 24-hour mode the button is
 * hidden and the wheel shows 0-23. Hours are read and set as 0-23 either way.
 */
public class TimePicker extends FrameLayout {

    private final TimePickerWidgetBinding binding;
    /**
     * These are the default locale's labels: index 0 is AM and index 1 is PM.
     */
    private final String[] amPmStrings = new DateFormatSymbols().getAmPmStrings();
    private boolean is24HourView;
    /**
     * Read only in 12-hour mode. The 24-hour path ignores it.
     */
    private boolean isPm;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = TimePickerWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        NumberPicker.Formatter twoDigits = value -> String.format(Locale.getDefault(), "%02d", value);
        // Only the formatter is set here. The hour wheel's range is set by setIs24HourView.
        binding.hour.setFormatter(twoDigits);
        setRange(binding.minute, 0, 59, twoDigits);
        setRange(binding.seconds, 0, 59, twoDigits);
        binding.amPm.setOnClickListener(v -> {
            isPm = !isPm;
            updateAmPm();
        });
        // At this point the hour wheel still has its default value 0. getCurrentHour reads 0 % 12
        // + 0 = 0, and setCurrentHour(0) shows 12 AM, so a new picker starts at hour 0.
        setIs24HourView(false);
    }

    private static void setRange(NumberPicker picker, int min, int max, NumberPicker.Formatter formatter) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setFormatter(formatter);
    }

    public void setIs24HourView(boolean is24HourView) {
        // The hour is read under the old mode before the mode changes, so switching keeps the same
        // time. For example, 14 in 24-hour mode becomes 2 PM after switching to 12-hour mode.
        int hour = getCurrentHour();
        this.is24HourView = is24HourView;
        binding.hour.setMinValue(is24HourView ? 0 : 1);
        binding.hour.setMaxValue(is24HourView ? 23 : 12);
        binding.amPm.setVisibility(is24HourView ? View.GONE : View.VISIBLE);
        setCurrentHour(hour);
    }

    public boolean is24HourView() {
        return is24HourView;
    }

    /**
     * @return the hour of the day, 0-23
     */
    public int getCurrentHour() {
        int hour = binding.hour.getValue();
        if (is24HourView) {
            return hour;
        }
        // For example, wheel 12 with AM gives 0, wheel 12 with PM gives 12, and wheel 3 with PM
        // gives 15.
        return hour % 12 + (isPm ? 12 : 0);
    }

    /**
     * @param hour the hour of the day, 0-23
     */
    public void setCurrentHour(int hour) {
        // Wraps any int into 0-23, negatives included: -1 becomes 23 and 25 becomes 1.
        hour = ((hour % 24) + 24) % 24;
        if (is24HourView) {
            binding.hour.setValue(hour);
        } else {
            isPm = hour >= 12;
            // Hours 0 and 12 both show as 12 on the wheel, and isPm tells them apart.
            binding.hour.setValue(hour % 12 == 0 ? 12 : hour % 12);
            updateAmPm();
        }
    }

    public int getCurrentMinute() {
        return binding.minute.getValue();
    }

    public void setCurrentMinute(int minute) {
        binding.minute.setValue(minute);
    }

    public int getCurrentSeconds() {
        return binding.seconds.getValue();
    }

    public void setCurrentSecond(int seconds) {
        binding.seconds.setValue(seconds);
    }

    private void updateAmPm() {
        // Shows the label for the current half of the day. It runs after every change to isPm so
        // the button text matches it.
        binding.amPm.setText(amPmStrings[isPm ? 1 : 0]);
    }
}
