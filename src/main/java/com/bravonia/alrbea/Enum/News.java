/*
 * Holds a news text, an active flag, and a start and end time in epoch milliseconds; a new item
 * spans one calendar day.
 */
package com.bravonia.alrbea.Enum;

import com.bravonia.alrbea.Utils;

import java.util.Calendar;

public class News {
    public boolean isActive = false;
    public String text = "";
    public long sDate;
    public long eDate;

    public News() {
        Calendar cal = Calendar.getInstance();
        Utils.clearCalendarDate(cal);
        sDate = cal.getTimeInMillis();
        cal.add(Calendar.DAY_OF_MONTH, 1);
        eDate = cal.getTimeInMillis();
    }
}
