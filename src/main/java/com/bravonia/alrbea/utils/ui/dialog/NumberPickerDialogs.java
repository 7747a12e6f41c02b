/*
 * Builds modal Android dialogs that let the user pick a time span, a single count, or a month and
 * day on an Umm al-Qura calendar, and report the choice through a callback. Each number dialog
 * inflates the same layout, sets up its hour, minute and second NumberPicker wheels, and copies
 * each wheel change into a one-element int array that the listeners and the confirm handler share.
 * Confirm passes those stored values to OnSuccessful and cancel reports false; both then dismiss
 * the dialog. The number dialogs return null, building nothing, when the context is null or the
 * title or body text is empty after null is turned into text. The date dialog instead edits a
 * private copy of the given calendar and hands that copy to its own callback.
 */
package com.bravonia.alrbea.utils.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.TimeAmount;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.text.StringSanitizer;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;
import java.util.Map;

/**
 * Static factory for the dialogs; the private constructor keeps it from being instantiated, so
 * every method is called on the class.
 */
public final class NumberPickerDialogs
{
    /**
     * Tag for Logger.
     */
    private static final String TAG = "NumberPickerDialogs";

    private NumberPickerDialogs()
    {
    }


    /**
     * Receives the calendar chosen in initConfirmDialogDate when confirm is pressed; the object
     * passed is the dialog's working copy, not the calendar the caller supplied.
     */
    public interface OnUmmalquraCalendarSelected
    {
        void result(UmmalquraCalendar calendar);
    }


    /**
     * This method will be used to initialize new ConfirmationDialog according to given params in the parameters list.
     *
     * @param context                Interface to global information about an application environment.
     * @param imageResourcesId       The icon identifier in Drawable resources for this dialog.
     * @param title                  The title text .
     * @param bodyMessage            The message text.
     * @param timeAmount             the current TimeAmount.
     * @param isCancelable           if true the user can choose to hide this dialog by clicking [NO] Button or clicking the screen outside of dialog.
     * @param isShowConfirmDialog    if true the dialog will be shown.
     * @param onSuccessful           This interface will be notified with the final result when user interact with the dialog buttons.
     */
    public static Dialog initGetTimeAmountDialog(Context context, int imageResourcesId, String title, String bodyMessage, TimeAmount timeAmount, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful onSuccessful)
    {
        // Unpacks the TimeAmount into its hours, minutes and seconds fields and delegates, so a
        // null timeAmount throws here before the delegate's null-context check runs.
        return initConfirmDialogNumber(context, imageResourcesId, title, bodyMessage, timeAmount.hours, timeAmount.minutes,timeAmount.seconds, isCancelable, isShowConfirmDialog, onSuccessful);
    }

    /**
     * Shows hour (0..23), minute and second (0..59) wheels seeded with h, m and s, and on confirm
     * reports onSuccessful(true, hour, minute, second). The dialog is built and returned even when
     * isShowConfirmDialog is false, so the caller can show it later.
     */
    public static Dialog initConfirmDialogNumber(Context mContext, int imageResourcesId, String title, String bodyMessage , int h, int m, int s, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful onSuccessful)
    {
        // Guard shared by the number dialogs; here bodyMessage takes part only in this check and
        // is not set on any view.
        if (mContext == null || StringSanitizer.getValueWithoutNull(title).isEmpty() || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty())
        {
            return null;
        }

        // Captured locals must be effectively final, so one-element arrays let the listeners and
        // the confirm handler share and update the selection. They start at the passed values, so
        // confirming without touching a wheel reports h, m and s as given.
        final int[] second = {s};
        final int[] minuts = {m};
        final int[] hour = {h};

        // Inflated with no parent, because the view is attached later as the dialog's content
        // view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);

        //initialize UI components
        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);

        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);


        NumberPicker pickhour=view.findViewById(R.id.pickhour);
        pickhour.setMinValue(0);
        pickhour.setMaxValue(23);
        pickhour.setValue(h);
        pickhour.setWrapSelectorWheel(true);
        pickhour.setOnValueChangedListener((NumberPicker picker, int oldVal, int newVal) ->
        {

            // When the hour goes to 0 while seconds are 0 and minutes below 1, the stored minute
            // is raised to 1, so the span is at least one minute. The hour is stored in both
            // branches. Example: stored 1:00:00, hour scrolled to 0, stores minute 1 and hour 0,
            // and confirm reports (0, 1, 0).
            if(second[0] == 0 && minuts[0] <1 && newVal==0)
            {
                minuts[0] = 1;

            }else
            {
                hour[0] = newVal;
            }
            hour[0] =newVal;
            });


        NumberPicker pickminuts=(NumberPicker)view.findViewById(R.id.pickminuts);
        pickminuts.setMinValue(0);
        pickminuts.setMaxValue(59);
        pickminuts.setValue(m);
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                // Same one-minute floor from the minute wheel: picking minute 0 while hour and
                // second are 0 stores 1 instead of 0. Any other pick is stored as-is, for example
                // minute 0 with second 30 stays 0.
                if(second[0]==0&&hour[0]==0&&newVal<1)
                {
                    minuts[0] = 1;

                }else
                {

                    minuts[0] = newVal;
                }

            }
        });


        NumberPicker picksecond=(NumberPicker)view.findViewById(R.id.picksecond);
        picksecond.setMinValue(0);
        picksecond.setMaxValue(59);
        picksecond.setValue(s);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {

                    // Picking second 0 while hour is 0 and minute below 1 lifts the stored minute
                    // to 1, and the second is stored either way. Together with the other two
                    // listeners, no wheel change can leave all three stored values at 0.
                    if(minuts[0] <1&&hour[0]==0&&newVal==0)
                    {
                        minuts[0] = 1;

                    }else
                    {


                        second[0] = newVal;
                    }
                second[0] = newVal;

            }
        });


        //set data
        titleTextView.setText(title);

        // Icon loading is isolated, so a bad resource id is logged and sent to Crashlytics instead
        // of aborting dialog creation, and the dialog is still built.
        try
        {
            iconImageView.setImageResource(imageResourcesId);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Error: "+ e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        // The plain Dialog takes its look from the ConfirmDialogStyle theme, and the inflated view
        // becomes its whole content.
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);
        // A non-cancelable dialog also loses its cancel button, so confirm is the only button left
        // and the false callback cannot come from a click.
        if (!isCancelable)
        {
            cancelButton.setVisibility(View.GONE);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional and the dialog dismisses either way. The values passed
                // are the shared array contents at click time, not values read again from the
                // wheels.
                if(onSuccessful != null)
                {
                    System.out.println("h"+hour[0]+"-m"+minuts[0]+"-s"+second[0]);
                    onSuccessful.onSuccessful(true,hour[0],minuts[0],second[0]);

                }
                confirmDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onSuccessful != null)
                {
                    // Cancel reports only false, with no time values attached.
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();
            }
        });

        if(isShowConfirmDialog)
        {
            //show confirm dialog
            confirmDialog.show();
        }

        // Returned so the caller can dismiss it, or show it later when isShowConfirmDialog was
        // false.
        return confirmDialog;
    }



    /**
     * Shows month and day wheels for an Umm al-Qura date taken from calendar, and on confirm
     * passes the edited copy to callback. Unlike the number dialogs it has no null guard, always
     * shows at once and returns nothing, and cancel closes without a callback. The year is never
     * changed, since only month and day fields are set.
     */
    public static void initConfirmDialogDate(Context mContext, UmmalquraCalendar calendar, OnUmmalquraCalendarSelected callback)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_date_picker, null, false);

        //initialize UI components
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        NumberPicker pickMonth = view.findViewById(R.id.pickmonth);
        NumberPicker pickDay = view.findViewById(R.id.pickday);

        // Month wheel values are Calendar.MONTH indices from 0, while day wheel values are
        // day-of-month numbers from 1.
        pickMonth.setMinValue(0);

        pickDay.setMinValue(1);
        pickMonth.setWrapSelectorWheel(true);
        pickDay.setWrapSelectorWheel(true);
        // Working copy built from the millis, so edits in the listeners never change the caller's
        // calendar object.
        UmmalquraCalendar cal = new UmmalquraCalendar();
        cal.setTimeInMillis(calendar.getTimeInMillis());

        // The locale's long month names come back as a name-to-index map in no set order. values()
        // and keySet() of the same unmodified map iterate in matching order, so keys[i] belongs to
        // temp[i], and each name is written into the slot of its own month index. Wheel position n
        // then shows month n; for example an entry with index 8 lands in months[8]. The loop reads
        // 12 entries, so the map must hold at least 12.
        String[] months = new String[12];
        Map<String, Integer> names = cal.getDisplayNames(Calendar.MONTH, Calendar.LONG_FORMAT, HawkSettings.getLocale());
        Integer[] keys = names.values().toArray(new Integer[0]);
        String[] temp = names.keySet().toArray(new String[0]);
        for (int i = 0; i < 12; i++)
        {
            months[keys[i]] = temp[i];
        }

        pickMonth.setMaxValue(months.length - 1);

        pickMonth.setDisplayedValues(months);
        // The day range is sized to the starting month, and the maximums are set before the values
        // so the initial date fits inside each wheel's range.
        pickDay.setMaxValue(cal.lengthOfMonth());

        pickDay.setValue(cal.get(Calendar.DATE));
        pickMonth.setValue(cal.get(Calendar.MONTH));

        pickMonth.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // After a month change the day is kept within the new month's length, the day range is
            // rebuilt, and the day is re-read from the calendar so the wheel matches the calendar.
            int day = cal.get(Calendar.DATE);
            // Setting the day to 1 before changing the month keeps the change from spilling over:
            // a day such as 30 carried into a 29-day month would otherwise roll into the following
            // month before the clamp below.
            cal.set(Calendar.DATE, 1);
            cal.set(Calendar.MONTH, newVal);
            // Example: day 30 moving to a month of 29 days gives min(30, 29) = 29, while moving to
            // a 30-day month keeps 30.
            cal.set(Calendar.DATE, Math.min(day, cal.lengthOfMonth()));
            pickDay.setMaxValue(cal.lengthOfMonth());
            pickDay.setValue(cal.get(Calendar.DATE));
        });

        pickDay.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Only the copy's day changes; the wheel's range has already been limited to the
            // current month by the month listener.
            cal.set(Calendar.DATE, newVal);
        });
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(true);
        // The callback receives the working copy itself and is called without a null check, so
        // callback must not be null.
        confirmButton.setOnClickListener(v ->
        {
            callback.result(cal);
            confirmDialog.dismiss();
        });
        cancelButton.setOnClickListener(v ->
        {
            confirmDialog.dismiss();
        });

        confirmDialog.show();

    }


    /**
     * Only the middle wheel is shown, limited to 1..50. The result is reported as
     * onSuccessful(true, selectedValue[0]).
     */
    public static Dialog initConfirmDialogNumberVideo(Context mContext, int imageResourcesId, String title, String bodyMessage , int h, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful onSuccessful)
    {
        if (mContext == null || StringSanitizer.getValueWithoutNull(title).isEmpty() || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty())
        {
            return null;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);

        //initialize UI components
        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);

        // The three unit labels are hidden with INVISIBLE rather than GONE, so they keep their
        // space and the visible wheel stays in its place in the layout.
        TextView textminuts =(TextView)view.findViewById(R.id.textminuts);
        TextView textseconds =(TextView)view.findViewById(R.id.textseconds);
        TextView texthour =(TextView)view.findViewById(R.id.texthour);
        textminuts.setVisibility(View.INVISIBLE);
        textseconds.setVisibility(View.INVISIBLE);
        texthour.setVisibility(View.INVISIBLE);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);


        // The hour and second wheels are hidden and given empty listeners, so their values never
        // reach the callback.
        NumberPicker pickhour=view.findViewById(R.id.pickhour);
        pickhour.setVisibility(View.INVISIBLE);
        pickhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }
        });


        NumberPicker pickminuts=(NumberPicker)view.findViewById(R.id.pickminuts);

        // selectedValue is seeded from the wheel after its value is set and then changes on
        // scroll, so confirming an untouched wheel reports the value shown.
        pickminuts.setMinValue(1);
        pickminuts.setMaxValue(50);
        pickminuts.setValue(h);
        int[] selectedValue = {pickminuts.getValue()};
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                selectedValue[0] =newVal;

            }
        });


        NumberPicker picksecond=(NumberPicker)view.findViewById(R.id.picksecond);
        picksecond.setVisibility(View.INVISIBLE);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {


            }
        });


        //set data
        titleTextView.setText(title);

        try
        {
            iconImageView.setImageResource(imageResourcesId);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Error: "+ e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);
        if (!isCancelable)
        {
            cancelButton.setVisibility(View.GONE);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSuccessful != null)
                {
                    // Reports the single stored count as the second argument; cancel still reports
                    // only false.
                    onSuccessful.onSuccessful(true,selectedValue[0]);

                }
                confirmDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onSuccessful != null)
                {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();
            }
        });

        if(isShowConfirmDialog)
        {
            //show confirm dialog
            confirmDialog.show();
        }

        return confirmDialog;
    }


    /**
     * Same three-wheel dialog as initConfirmDialogNumber, but with an hour wheel running 0..24 and
     * a floor of 15 seconds instead of one minute: whenever a wheel change would leave hour and
     * minute at 0 with fewer than 15 seconds, the stored second becomes 15. Values that are passed
     * in and never changed are reported as given, for example an untouched 0:00:05 stays 5.
     */
    public static Dialog initConfirmDialogNumberphoto(Context mContext, int imageResourcesId, String title, String bodyMessage , int h, int m, int s, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful onSuccessful)
    {
        if (mContext == null || StringSanitizer.getValueWithoutNull(title).isEmpty() || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty())
        {
            return null;
        }

        System.out.println("h"+h+"-m"+m+"-s"+s);
        final int[] second = {s};
        final int[] minuts = {m};
        final int[] hour = {h};

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);

        //initialize UI components
        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);

        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);


        NumberPicker pickhour=view.findViewById(R.id.pickhour);
        pickhour.setMinValue(0);
        pickhour.setMaxValue(24);
        pickhour.setValue(h);
        pickhour.setWrapSelectorWheel(true);
        pickhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                // Moving the hour to 0 while minute is 0 and second below 15 raises the stored
                // second to 15; the hour is stored in both branches. Example: stored 1:00:10, hour
                // scrolled to 0, confirm reports (0, 0, 15).
                if(second[0] < 15 && minuts[0] ==0 && newVal==0)
                {
                    second[0] = 15;

                }else
                {

                    hour[0]=newVal;
                }
                hour[0] =newVal;

            }
        });


        NumberPicker pickminuts=(NumberPicker)view.findViewById(R.id.pickminuts);
        pickminuts.setMinValue(0);
        pickminuts.setMaxValue(59);
        pickminuts.setValue(m);
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                // Minute 0 with hour 0 and second below 15 also raises the stored second to 15,
                // and the minute is stored in both branches.
                if(second[0] < 15 && hour[0] ==0 && newVal==0)
                {
                    second[0] = 15;

                }else
                {

                    minuts[0]=newVal;
                }

                minuts[0] =newVal;
            }
        });


        NumberPicker picksecond=(NumberPicker)view.findViewById(R.id.picksecond);
        picksecond.setMinValue(0);
        picksecond.setMaxValue(59);
        picksecond.setValue(s);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {

                // With hour and minute both 0, a second below 15 is stored as 15. Example:
                // scrolling to 7 stores 15 and scrolling to 20 stores 20; with any nonzero minute,
                // 7 is stored as 7.
                if(minuts[0] ==0 && hour[0] ==0 && newVal<15)
                {
                    second[0] = 15;

                }else
                {

                    second[0] = newVal;
                }


            }
        });


        //set data
        titleTextView.setText(title);

        try
        {
            iconImageView.setImageResource(imageResourcesId);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Error: "+ e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);
        if (!isCancelable)
        {
            cancelButton.setVisibility(View.GONE);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSuccessful != null)
                {
                    System.out.println("h"+hour[0]+"-m"+minuts[0]+"-s"+second[0]);
                    onSuccessful.onSuccessful(true,hour[0],minuts[0],second[0]);

                }
                confirmDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onSuccessful != null)
                {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();
            }
        });

        if(isShowConfirmDialog)
        {
            //show confirm dialog
            confirmDialog.show();
        }

        return confirmDialog;
    }


    /**
     * Plain hour (0..24), minute and second dialog with no minimum: each listener stores its
     * wheel's value as-is, so (0, 0, 0) can be reported. Unlike the other number dialogs it sets
     * no icon, so imageResourcesId is unused here.
     */
    public static Dialog initConfirmDialogNumberRamadan(Context mContext, int imageResourcesId, String title, String bodyMessage , int h, int m, int s, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful onSuccessful)
    {
        if (mContext == null || StringSanitizer.getValueWithoutNull(title).isEmpty() || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty())
        {
            return null;
        }

        final int[] second = {s};
        final int[] minuts = {m};
        final int[] hour = {h};

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);

        //initialize UI components
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);

        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        // Hiding the seconds container removes that wheel and its space from the layout, so it
        // cannot be scrolled and confirm reports s unchanged.
        LinearLayout seconds   = view.findViewById(R.id.seconds);
        seconds.setVisibility(View.GONE);

        NumberPicker pickhour=view.findViewById(R.id.pickhour);
        pickhour.setMinValue(0);
        pickhour.setMaxValue(24);
        pickhour.setValue(h);
        pickhour.setWrapSelectorWheel(true);
        pickhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {

                hour[0] = newVal;
            }
        });


        NumberPicker pickminuts=(NumberPicker)view.findViewById(R.id.pickminuts);
        pickminuts.setMinValue(0);
        pickminuts.setMaxValue(59);
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setValue(m);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                minuts[0] = newVal;
            }
        });


        NumberPicker picksecond=view.findViewById(R.id.picksecond);
        picksecond.setMinValue(0);
        picksecond.setMaxValue(59);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setValue(s);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                second[0] = newVal;
            }
        });


        //set data
        titleTextView.setText(title);

        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);
        if (!isCancelable)
        {
            cancelButton.setVisibility(View.GONE);
        }

        // Confirm reports the stored hour, minute and the untouched second, then dismisses whether
        // or not a callback was given.
        confirmButton.setOnClickListener(v ->
        {
            if(onSuccessful != null)
            {
                onSuccessful.onSuccessful(true,hour[0],minuts[0],second[0]);

            }
            confirmDialog.dismiss();
        });

        cancelButton.setOnClickListener(v ->
        {
            if(onSuccessful != null)
            {
                onSuccessful.onSuccessful(false);
            }
            confirmDialog.dismiss();
        });

        if(isShowConfirmDialog)
        {
            //show confirm dialog
            confirmDialog.show();
        }
        return confirmDialog;
    }


}
