/*
 * Lists yearly Hijri events by month and day and checks each one against today's Umm al-Qura date.
 */
package com.bravonia.alrbea.Enum;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;

public enum IslamicEvent {
    NINETH_OF_MUHARRAM(0, 9),
    TENTH_OF_MUHARRAM(0, 10),
    CRESCENT_SIGHTING_FOR_RAMADAN(7, 29),
    FIRST_DAY_OF_RAMADAN(8, 1),
    THE_NIGHT_OF_DECREE(8, 20),
    FIRST_DAYS_OF_EID_AL_FITR(9, 1),
    SIX_FROM_SHAWWAL(9, 2),
    DAY_OF_ARAFAH(11, 9),
    EID_AL_ADHA(11, 10),
    FIRST_DAYS_OF_Al_TASHREEQ(11, 11),
    SECOND_DAYS_OF_Al_TASHREEQ(11, 12),
    THIRD_DAYS_OF_Al_TASHREEQ(11, 13);

    /**
     * Compared with Calendar.MONTH, which counts from 0, so 8 is the ninth Hijri month.
     */
    public final int sMonth;
    public final int sDay;

    IslamicEvent(int sMonth, int sDay) {
        this.sMonth = sMonth;
        this.sDay = sDay;
    }

    public boolean isEventDayArrived() {

        UmmalquraCalendar calendar = Utils.getUmmalquraCalendar();
        int month = calendar.get(Calendar.MONTH);

        if (month != sMonth)
            return false;

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // From day 20 on, the night event spans evenings and early mornings. Day 22 at 20:00 or
        // day 23 at 03:00 match, but day 22 at 12:00 does not. Before day 20 the else branch
        // compares the day with 20 and fails.
        if (this == THE_NIGHT_OF_DECREE && day >= 20) {
            // The night begins on the evening of an even day and ends before dawn of the following odd day
            final int hours = calendar.get(Calendar.HOUR_OF_DAY);
            return (day % 2 == 0 && hours > 18) || (day % 2 == 1 && hours < 5);
        } else {
            return (day == sDay);
        }
    }

    public String getName() {
        return Utils.getStringArray(R.array.islamic_events_names)[this.ordinal()];
    }
}
