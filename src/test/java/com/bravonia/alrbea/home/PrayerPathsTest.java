/*
 * Checks that PrayerUtils.getTiming gives, for 21 June 2026, the same six times as an independent
 * reference calculation (BoardTimes.reference, compared by assertSix) on several ways the app can
 * choose a calculation. Each case sets the JVM default time zone and the shared fixture state
 * (location, country, method) before calling getTiming. The timing helper bundles those steps in
 * that order. The cases cover the automatic choice per country, Oman's city stored in degrees and
 * minutes, stored tables, a user-imported calendar and methods picked by hand. The zone in force
 * before each test is put back afterwards, because TimeZone.setDefault is global to the JVM.
 */
package com.bravonia.alrbea.home;

import static com.bravonia.alrbea.home.BoardTimes.assertSix;
import static com.bravonia.alrbea.home.BoardTimes.reference;
import static org.junit.Assert.assertEquals;

import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.database.OmanCitiesDb;
import com.bravonia.alrbea.database.OmanCity;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.prayer.PrayerTimingsPersistence;
import com.bravonia.alrbea.utils.prayer.PrayerUtils;
import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.PrayerAdjustments;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.TimeZone;

/** PrayerUtils.getTiming on each calculation path, for a fixed day far from any test run's today. */
@RunWith(RobolectricTestRunner.class)
public class PrayerPathsTest {
    /**
     * Read when JUnit creates the instance, which happens once per test method and before the test
     * changes anything, so it holds the zone that was in force before this test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * Without this, a zone set by one test would carry into every later test in the same JVM.
     */
    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Sets the zone before the fixture and the call, so both see it, then asks for the fixed day
     * 21 June 2026 whatever today is.
     */
    private static TimingsAlrabeeaTimes timing(String zoneId, double lat, double lon, String country, PrayerMethod method) {
        TimeZone.setDefault(TimeZone.getTimeZone(zoneId));
        Fixtures.setUp(lat, lon, country, method, 1);
        return PrayerUtils.getTiming(2026, 6, 21);
    }

    /**
     * Builds parameters from a Fajr and an Isha angle with per-prayer minute offsets attached.
     * Adhan's PrayerAdjustments takes them in the order fajr, sunrise, dhuhr, asr, maghrib, isha,
     * so (0, -6, 1, 0, 7, 0) means sunrise -6, Dhuhr +1 and Maghrib +7.
     */
    private static CalculationParameters angles(double fajr, double isha, PrayerAdjustments adjustments) {
        CalculationParameters p = new CalculationParameters(fajr, isha);
        p.adjustments = adjustments;
        return p;
    }

    /**
     * The Amman reference uses a fixed point (31.94606, 35.933583) that differs slightly from the
     * coordinates given to the fixture. The test therefore expects the Jordan path to compute at
     * that point rather than at the device position.
     */
    @Test
    public void automaticComputesTheAskedDayInEachCountry() {
        // Saudi Arabia: KACST engine, Umm al-Qura
        assertSix("Riyadh", timing("Asia/Riyadh", 24.7136, 46.6753, "SA", PrayerMethod.automatic),
                reference(24.7136, 46.6753, CalculationMethod.UMM_AL_QURA.getParameters(), 2026, 6, 21));
        // Kuwait and Yemen: the Room tables' rows for that day
        assertSix("Kuwait City", timing("Asia/Kuwait", 29.3759, 47.9774, "KW", PrayerMethod.automatic),
                reference(29.3759, 47.9774, CalculationMethod.KUWAIT.getParameters(), 2026, 6, 21));
        // The app reads Yemen's times from a table, but the reference is computed with Muslim
        // World League, so this asserts that the table row matches that method for the day.
        assertSix("Aden", timing("Asia/Aden", 12.7855, 45.0187, "YE", PrayerMethod.automatic),
                reference(12.7855, 45.0187, CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters(), 2026, 6, 21));
        // Bahrain: adhan2 with Umm al-Qura
        assertSix("Manama", timing("Asia/Bahrain", 26.2285, 50.5860, "BH", PrayerMethod.automatic),
                reference(26.2285, 50.5860, CalculationMethod.UMM_AL_QURA.getParameters(), 2026, 6, 21));
        // Jordan: the azan engine at Amman, 18°/18°, sunrise -6, Dhuhr +1 and Maghrib +7 minutes
        assertSix("Amman", timing("Asia/Amman", 31.9454, 35.9284, "JO", PrayerMethod.automatic),
                reference(31.94606, 35.933583, angles(18, 18, new PrayerAdjustments(0, -6, 1, 0, 7, 0)), 2026, 6, 21));
        // Egypt (any other country): adhan2 with the country's method
        assertSix("Cairo", timing("Africa/Cairo", 30.0444, 31.2357, "EG", PrayerMethod.automatic),
                reference(30.0444, 31.2357, CalculationMethod.EGYPTIAN.getParameters(), 2026, 6, 21));
    }

    /**
     * The fixture is set at 0,0, so a match proves the Oman path takes its position from the
     * stored city and not from the fixture coordinates.
     */
    @Test
    public void omanComputesFromTheCityStoredInDegreesAndMinutes() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Muscat"));
        Fixtures.setUp(0, 0, "OM", PrayerMethod.automatic, 1);
        // Takes the first city the lookup returns for "Muscat"; the test fails here if the lookup
        // returns none.
        OmanCity muscat = OmanCitiesDb.getAllCities("Muscat").get(0);
        HawkSettings.putOmanLatLong(muscat);
        // Converts the stored parts to decimal degrees the same way for both axes: the whole
        // degrees plus the minutes divided by sixty.
        double lat = muscat.lat1 + muscat.lat2 / 60, lon = muscat.long1 + muscat.long2 / 60;
        // 18°/18°, five minutes added to Dhuhr, Asr and Maghrib
        assertSix("Muscat", PrayerUtils.getTiming(2026, 6, 21),
                reference(lat, lon, angles(18, 18, new PrayerAdjustments(0, 0, 5, 5, 5, 0)), 2026, 6, 21));
    }

    @Test
    public void tablesAnswerTheirRowForTheAskedDay() {
        // Qatar: qatar_prayers in oman.db, rows computed with the Qatar method
        TimingsAlrabeeaTimes doha = timing("Asia/Qatar", 25.2854, 51.5310, "QA", PrayerMethod.automatic);
        // Qatar is checked through the automatic path; its table rows are expected to equal the
        // Qatar method computed for the same day.
        assertSix("Doha", doha, reference(25.2854, 51.5310, CalculationMethod.QATAR.getParameters(), 2026, 6, 21));

        // custom calendar: the imported row of that day
        TimingsAlrabeeaTimes row = new TimingsAlrabeeaTimes();
        row.setFajr("03:40");
        row.setSunrise("05:10");
        row.setDhuhr("12:01");
        row.setAsr("15:20");
        row.setMaghrib("18:50");
        row.setIsha("20:20");
        row.setMonth(6);
        row.setDay(21);
        // Year is set as a field, unlike the other values.
        row.Year = 2026;
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        // The zone and fixture are set after the row is built; customCalendar makes getTiming read
        // the imported rows instead of computing.
        Fixtures.setUp(24.7136, 46.6753, "SA", PrayerMethod.customCalendar, 1);
        // Must run before getTiming, or the custom path has no row for the asked day.
        PrayerTimingsPersistence.insertTimings(Collections.singletonList(row));
        TimingsAlrabeeaTimes custom = PrayerUtils.getTiming(2026, 6, 21);
        // Joining all six into one string makes a failure show every value at once instead of
        // stopping at the first wrong prayer.
        assertEquals("03:40 05:10 12:01 15:20 18:50 20:20", custom.getFajr() + " " + custom.getSunrise() + " "
                + custom.getDhuhr() + " " + custom.getAsr() + " " + custom.getMaghrib() + " " + custom.getIsha());
        // The date comes back as day-month-year, zero-padded, built from the row's day, month and
        // Year.
        assertEquals("21-06-2026", custom.getDate());
    }

    @Test
    public void chosenMethodsComputeTheAskedDay() {
        // azan engine, in a zone keeping summer time on that day
        assertSix("Cairo", timing("Africa/Cairo", 30.0444, 31.2357, "EG", PrayerMethod.egyptianSurvey),
                reference(30.0444, 31.2357, CalculationMethod.EGYPTIAN.getParameters(), 2026, 6, 21));
        // adhan2
        assertSix("Singapore", timing("Asia/Singapore", 1.3521, 103.8198, "SG", PrayerMethod.singapore),
                reference(1.3521, 103.8198, CalculationMethod.SINGAPORE.getParameters(), 2026, 6, 21));
    }
}
