package com.bravonia.alrbea.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the prayer calendar endpoint for a whole year (Gson): "data" holds the days of each
 * month under the keys "1" to "12".
 */
public class PrayerApi {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private PrayerList prayerList;

    public PrayerList getPrayerList() {
        return prayerList;
    }

    /**
     * Every day of the year in calendar order, each stamped with its day, month and year. A time
     * given with a zone suffix ("04:55 (+03)") keeps only its "HH:mm" part. Missing months are
     * skipped.
     */
    public List<TimingsAlrabeeaTimes> getAllTimings() {
        List<TimingsAlrabeeaTimes> all = new ArrayList<>();
        if (prayerList == null) return all;
        for (int month = 1; month <= 12; month++) {
            List<Prayer> days = prayerList.getPrayerTimesThisMonth(month);
            if (days == null) continue;
            for (int i = 0; i < days.size(); i++) {
                Prayer prayer = days.get(i);
                if (prayer == null || prayer.getTimings() == null) continue;
                TimingsAlrabeeaTimes timings = prayer.getTimings();
                timings.setFajr(clockOnly(timings.getFajr()));
                timings.setSunrise(clockOnly(timings.getSunrise()));
                timings.setDhuhr(clockOnly(timings.getDhuhr()));
                timings.setAsr(clockOnly(timings.getAsr()));
                timings.setMaghrib(clockOnly(timings.getMaghrib()));
                timings.setIsha(clockOnly(timings.getIsha()));
                int day = i + 1;
                int monthOfDay = month;
                String date = prayer.getGregorianDate();
                String[] parts = date == null ? new String[0] : date.split("-");
                if (parts.length == 3) {
                    try {
                        day = Integer.parseInt(parts[0].trim());
                        monthOfDay = Integer.parseInt(parts[1].trim());
                        timings.Year = Integer.parseInt(parts[2].trim());
                    } catch (NumberFormatException ignored) {
                    }
                }
                timings.setDay(day);
                timings.setMonth(monthOfDay);
                all.add(timings);
            }
        }
        return all;
    }

    private static String clockOnly(String time) {
        if (time == null) return null;
        String trimmed = time.trim();
        int space = trimmed.indexOf(' ');
        return space < 0 ? trimmed : trimmed.substring(0, space);
    }
}
