/*
 * Calculates seven prayer-time values for one date and location through Prayers.getPrayerTimes
 * with the default Umm al-Qura type, when the object is constructed. Each value is stored as a
 * PrayerTimeItem holding an id and a fractional hour. getPrayerTimes returns the helper's own
 * list. Each item turns its hour into a Calendar on the helper's date and formats it as text.
 */
package com.bravonia.alrbea;

import android.content.Context;

import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.ummalqura_objects.PrayerTimeType;
import com.bravonia.alrbea.ummalqura_objects.PrayerTimes;
import com.bravonia.alrbea.ummalqura_objects.Prayers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PrayerTimesHelper {
    private final List<PrayerTimeItem> ITEMS = new ArrayList<PrayerTimeItem>();
    int year = 0;
    int month = 0;
    int day = 0;
    private double latitude = 0.0;
    private double longitude = 0.0;

    public PrayerTimesHelper(int year, int months, int day, double latitude, double longitude) {
        this.year = year;
        this.month = months;
        this.day = day;
        this.latitude = latitude;
        this.longitude = longitude;
        //calculate prayer times
        calculatePrayerTimes();
    }

    private void calculatePrayerTimes() {
        // Multiplying by pi/180 converts degrees to radians. For example, a longitude of 58.4
        // gives about -1.0193, and a latitude of 23.6 gives about 0.4119 for the call below.
        double zoneHours = -(longitude * 0.017453292519943295);

        PrayerTimes prayerTimes = Prayers.getPrayerTimes(year, month, day, latitude * 0.017453292519943295, zoneHours, PrayerTimeType.DefaultUmmulQuraTimeType());
        // Items are added in id order 0 to 6, so a list index equals the item's id constant.
        ITEMS.add(new PrayerTimeItem(0, prayerTimes.Fajer));
        ITEMS.add(new PrayerTimeItem(1, prayerTimes.Sunrise));
        ITEMS.add(new PrayerTimeItem(2, prayerTimes.Eid));
        ITEMS.add(new PrayerTimeItem(3, prayerTimes.Zohar));
        ITEMS.add(new PrayerTimeItem(4, prayerTimes.Aser));
        ITEMS.add(new PrayerTimeItem(5, prayerTimes.Magreb));
        ITEMS.add(new PrayerTimeItem(6, prayerTimes.Isha));

    }

    public List<PrayerTimeItem> getPrayerTimes() {
        return ITEMS;
    }

    /**
     * An inner, non-static class, so getPrayerTimeCal reads the enclosing helper's year, month and
     * day.
     */
    public class PrayerTimeItem {

        public static final int FAJR_ID = 0;
        public static final int SHROK_ID = 1;
        public static final int EID_ID = 2;
        public static final int DHR_ID = 3;
        public static final int ASR_ID = 4;
        public static final int MGRB_ID = 5;
        public static final int ISHA_ID = 6;

        public final int id;
        public final double prayerTime;

        public PrayerTimeItem(int id, double prayerTime) {
            this.id = id;
            this.prayerTime = prayerTime;
        }

        /**
         * Ids outside 0 to 6 return an empty string. EID_ID returns a fixed Arabic literal instead
         * of a string resource.
         */
        public String getPrayerName(Context context) {
            switch (id) {
                case FAJR_ID:
                    return context.getResources().getString(R.string.fajr);
                case SHROK_ID:
                    return context.getResources().getString(R.string.sunrise);
                case EID_ID:
                    return "عيد";
                case DHR_ID:
                    return context.getResources().getString(R.string.dhuhr);
                case ASR_ID:
                    return context.getResources().getString(R.string.asr);
                case MGRB_ID:
                    return context.getResources().getString(R.string.maghrib);
                case ISHA_ID:
                    return context.getResources().getString(R.string.isha);
                default:
                    return "";
            }
        }

        public String getPrayerTime() {
            // The language code from HawkSettings decides the locale, which affects the digits and
            // the AM/PM text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", new Locale(HawkSettings.getTypeNumber()));
            return simpleDateFormat.format(getPrayerTimeCal().getTime());

        }

        public String getPrayerTimeWidget() {
            // Uses the default locale and no leading zero on the hour, for example "5:07 AM"
            // rather than "05:07 AM".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a");
            return simpleDateFormat.format(getPrayerTimeCal().getTime());
        }

        /**
         * The whole part of the value gives the hours and the fraction times 60, truncated, gives
         * the minutes. For example, 12.75 becomes 12:45, and 12.7583 becomes 12:45 as well.
         * Calendar.set treats month as zero-based. The default Calendar is lenient, so 24.5 rolls
         * over to 00:30 on the next day.
         */
        public Calendar getPrayerTimeCal() {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            double prayerTime = this.prayerTime;
            int hours = (int) prayerTime;
            int minutes = (int) ((prayerTime - hours) * 60);
            if (minutes == 60) {
                hours = hours + 1;
                minutes = 0;
            }
            // For a negative value such as -0.5, the cast gives 0 hours and -30 minutes, and the
            // sign is dropped, giving 00:30.
            if (minutes < 0)
                minutes = -minutes;
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            return calendar;
        }


        @Override
        public String toString() {

            return getPrayerTime().toString();
        }
    }
}
