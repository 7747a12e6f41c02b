package com.bravonia.alrbea.Model;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

/**
 * One row of the "event" table (id, text, sCal, eCal, enabled). A new event starts enabled,
 * with empty text and both calendars at the current time.
 */
public class Event {
    public int id;
    public String text = "";
    public UmmalquraCalendar sCal = new UmmalquraCalendar();
    public UmmalquraCalendar eCal = new UmmalquraCalendar();
    public boolean enabled = true;

    public Event() {
    }
}
