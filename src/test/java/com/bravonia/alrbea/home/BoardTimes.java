/*
 * Gives the board tests reference prayer times from the adhan library and compares the board's
 * shown times with them. Both sides are reduced to minutes of the day in the default time zone,
 * and a difference of up to 2 minutes passes, counted across midnight.
 */
package com.bravonia.alrbea.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.SettingsScreens;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.util.Calendar;
import java.util.Date;

/** The board's times against the served adhan package, in minutes of the day in the device zone. */
final class BoardTimes {
    private BoardTimes() {
    }

    /** Fajr, sunrise, Dhuhr, Asr, Maghrib and Isha of the reference. */
    static Date[] reference(double lat, double lon, CalculationParameters params, int year, int month, int day) {
        // DateComponents takes a 1-based month, so callers pass Calendar.MONTH plus one. The order
        // of the returned array is the order that assertSix and the board's rows use.
        PrayerTimes p = new PrayerTimes(new Coordinates(lat, lon), new DateComponents(year, month, day), params);
        return new Date[]{p.fajr, p.sunrise, p.dhuhr, p.asr, p.maghrib, p.isha};
    }

    /**
     * Reads hour and minute in the default zone, so changing TimeZone.setDefault changes the
     * result; 13:05 gives 785.
     */
    static int minutes(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    static void assertClose(String what, Date expected, int shownMinutes) {
        // The shorter way round the 1440-minute day is used, so 23:59 against 00:01 gives a diff
        // of 1438, which becomes 2 and passes.
        int diff = Math.abs(minutes(expected) - shownMinutes);
        assertTrue(what + ": shown " + shownMinutes / 60 + ":" + shownMinutes % 60 + ", expected " + expected,
                Math.min(diff, 1440 - diff) <= 2);
    }

    static void assertSix(String place, TimingsAlrabeeaTimes t, Date[] expected) {
        assertNotNull(place + ": no times", t);
        String[] shown = {t.getFajr(), t.getSunrise(), t.getDhuhr(), t.getAsr(), t.getMaghrib(), t.getIsha()};
        // Each shown string is read with a null second argument, meaning no separate type text
        // accompanies it.
        for (int i = 0; i < 6; i++) assertClose(place + " #" + i, expected[i], SettingsScreens.minutes(shown[i], null));
    }
}
