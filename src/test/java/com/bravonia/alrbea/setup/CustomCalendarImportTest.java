/*
 * Imports the CalendarFiles files through MainAppSettingsRepository, then reads single days back
 * with PrayerUtils.getTimingsForDate. One test checks that a failed import keeps the earlier
 * timings and the chosen prayer method. The files are written to the app's files directory, and
 * the import is given their path.
 */
package com.bravonia.alrbea.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.features.settings_main_app.repository.MainAppSettingsRepository;
import com.bravonia.alrbea.hawk.HawkConstants;
import com.bravonia.alrbea.utils.prayer.PrayerUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The custom calendar's files as the parser reads them, through the import into the timings table that the custom-calendar path reads. */
@RunWith(RobolectricTestRunner.class)
public class CustomCalendarImportTest {
    private final File dir = AppDriver.app().getFilesDir();
    private final MainAppSettingsRepository settings = new MainAppSettingsRepository();

    @Test
    public void csvRowsAreReadByDate() throws Exception {
        settings.importCustomCalendar(CalendarFiles.csv(dir).getPath());
        // The month is passed as 3 for March, the month the file was written for.
        TimingsAlrabeeaTimes day = PrayerUtils.getTimingsForDate(2026, 3, 16);
        assertEquals("04:54", day.getFajr());
        assertEquals("19:29", day.getIsha());
        // A good import also switches the prayer method to the custom calendar.
        assertEquals(PrayerMethod.customCalendar, Hawk.get(HawkConstants.CURRENT_PRAYER_METHOD));
    }

    @Test
    public void xlsRowsAreReadByDate() throws Exception {
        settings.importCustomCalendar(CalendarFiles.xls(dir).getPath());
        TimingsAlrabeeaTimes day = PrayerUtils.getTimingsForDate(2026, 3, 15);
        // Times read from the sheet come back unpadded, "4:55" and "12:5", while the CSV keeps the
        // text as written.
        assertEquals("4:55", day.getFajr());
        assertEquals("12:5", day.getDhuhr());
        assertEquals("19:29", day.getIsha());
    }

    @Test
    public void aFileOfAnotherShapeIsRejectedAndChangesNothing() throws Exception {
        settings.importCustomCalendar(CalendarFiles.xls(dir).getPath());
        // The method is changed after a good import so the test can see whether the failing
        // imports below touch it.
        Hawk.put(HawkConstants.CURRENT_PRAYER_METHOD, PrayerMethod.ummAlQurra);
        settings.importCustomCalendar(CalendarFiles.badCsv(dir).getPath());
        settings.importCustomCalendar(CalendarFiles.xlsWithHeading(dir).getPath());
        // Both rejected files leave the sheet's March 15 timings in place.
        assertEquals("4:55", PrayerUtils.getTimingsForDate(2026, 3, 15).getFajr());
        assertEquals(PrayerMethod.ummAlQurra, Hawk.get(HawkConstants.CURRENT_PRAYER_METHOD));
        // Only the two imported days exist, so a third day has no timings.
        assertNull(PrayerUtils.getTimingsForDate(2026, 3, 17));
    }
}
