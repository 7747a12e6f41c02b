package com.bravonia.alrbea.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of the prayer calendar answer: the day's timings and its gregorian date
 * ("date" → "gregorian" → "date", written dd-MM-yyyy).
 */
public class Prayer {
    @SerializedName("timings")
    @Expose
    private TimingsAlrabeeaTimes timings;
    @SerializedName("date")
    @Expose
    private PrayerDate date;

    public TimingsAlrabeeaTimes getTimings() {
        return timings;
    }

    /**
     * The gregorian date as dd-MM-yyyy, or null when the answer has none.
     */
    public String getGregorianDate() {
        if (date == null || date.gregorian == null) return null;
        return date.gregorian.date;
    }

    public static class PrayerDate {
        @SerializedName("gregorian")
        @Expose
        private Gregorian gregorian;
    }

    public static class Gregorian {
        @SerializedName("date")
        @Expose
        private String date;
    }
}
