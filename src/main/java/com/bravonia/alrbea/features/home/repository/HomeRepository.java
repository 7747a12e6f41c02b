/*
 * Supplies the home screen with date text, prayer timings, layout facts and athkar image files.
 * The constructor and refreshDateParts fill cached Hijri (Umm al-Qura) and Gregorian strings in
 * Arabic and English for the day, month, year and weekday. The getters and the athkar strip only
 * read that cache and pick the language from HawkSettings at call time, so the text stays on the
 * old day until refreshDateParts runs again. Image paths are built from the current azkar theme
 * directory and the screen orientation, and the gallery and azkar flags are read directly from
 * HawkSettings.
 */
package com.bravonia.alrbea.features.home.repository;

import android.app.Application;
import android.content.res.Configuration;

import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_photo_gallery.repository.PhotoGalleryRepository;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.calendar.CalendarFactory;
import com.bravonia.alrbea.utils.core.time.TimeFormatter;
import com.bravonia.alrbea.utils.prayer.PrayerUtils;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class HomeRepository {
    private final Application application;
    private final PhotoGalleryRepository photoGalleryRepository;

    /**
     * Call counter for buildAthkarTimeStripText, starting at 1, that cycles through 1..60 to
     * alternate which calendar the strip shows.
     */
    private int athkarDateCounter = 1;

    private String hijriDayNum = "";
    private String hijriMonthAr = "";
    private String hijriMonthEn = "";
    private String hijriYear = "";
    private String gregorianDayNum = "";
    private String gregorianMonthAr = "";
    private String gregorianMonthEn = "";
    private String gregorianYear = "";
    private String gregorianDayNameAr = "";
    private String gregorianDayNameEn = "";

    public HomeRepository(Application application) {
        this.application = application;
        this.photoGalleryRepository = new PhotoGalleryRepository();
        refreshDateParts();
    }

    public void refreshDateParts() {
        UmmalquraCalendar hijri = CalendarFactory.getUmmalquraCalendar();
        GregorianCalendar g = new GregorianCalendar();
        // Month and weekday names come from these locales for both languages, except the English
        // Hijri month, which is taken from a string resource.
        Locale ar = new Locale("ar");
        Locale en = new Locale("en");
        gregorianYear = String.valueOf(g.get(GregorianCalendar.YEAR));
        gregorianMonthAr = g.getDisplayName(Calendar.MONTH, Calendar.LONG, ar);
        gregorianMonthEn = g.getDisplayName(Calendar.MONTH, Calendar.LONG, en);
        gregorianDayNum = String.valueOf(g.get(GregorianCalendar.DAY_OF_MONTH));
        gregorianDayNameAr = g.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, ar);
        gregorianDayNameEn = g.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, en);
        hijriYear = String.valueOf(hijri.get(UmmalquraCalendar.YEAR));
        hijriMonthAr = hijri.getDisplayName(Calendar.MONTH, Calendar.SHORT, ar);
        // The array is indexed by the calendar's zero-based MONTH, so it must list the Hijri
        // months in order, starting from the first.
        hijriMonthEn = application.getResources().getStringArray(R.array.hijri_months_en)[hijri.get(UmmalquraCalendar.MONTH)];
        hijriDayNum = String.valueOf(hijri.get(UmmalquraCalendar.DAY_OF_MONTH));
    }

    public String getHijriDateLine() {
        boolean isAr = HawkSettings.isArabic();
        // The format is day, month name and year separated by spaces, with no padding.
        return hijriDayNum + " " + (isAr ? hijriMonthAr : hijriMonthEn) + " " + (hijriYear);
    }

    public String getGregorianDateLine() {
        boolean isAr = HawkSettings.isArabic();
        return gregorianDayNum + " " +
                (isAr ? gregorianMonthAr : gregorianMonthEn) + " " + gregorianYear;
    }

    public String getDayNameLine() {
        return HawkSettings.isArabic() ? gregorianDayNameAr : gregorianDayNameEn;
    }

    public String buildAthkarTimeStripText(String digital, String amPm) {
        boolean isAr = HawkSettings.isArabic();
        String datePart;
        // Calls with the counter at 1..30 show the Hijri date and calls at 31..60 show the
        // Gregorian date, and both end with the weekday name.
        if (athkarDateCounter <= 30) {
            datePart = hijriDayNum + " "
                    + (isAr ? hijriMonthAr : hijriMonthEn) + " " + (hijriYear) + " "
                    + (isAr ? gregorianDayNameAr : gregorianDayNameEn);
        } else {
            datePart = gregorianDayNum + " "
                    + (isAr ? gregorianMonthAr : gregorianMonthEn) + " " + gregorianYear + " "
                    + (isAr ? gregorianDayNameAr : gregorianDayNameEn);

            // At 60 the counter is set to 0 and then incremented to 1 below, so the 61st call
            // shows Hijri again: 30 Hijri calls, then 30 Gregorian calls, repeating.
            if (athkarDateCounter >= 60)
                athkarDateCounter = 0;
        }
        athkarDateCounter++;
        // Example: with digital "10:15" and amPm "AM", the result is the date part followed by " |
        // 10:15 AM".
        return datePart + " | " + digital + " " + amPm;
    }

    public TimingsAlrabeeaTimes loadPrayerTimings(long millisInDay) {
        // The time is split into year, month and day by formatting it with each pattern and
        // parsing the result as an int, and a part that does not parse throws
        // NumberFormatException to the caller.
        int y = Integer.parseInt(TimeFormatter.getEnglishDateTime("yyyy", millisInDay));
        int m = Integer.parseInt(TimeFormatter.getEnglishDateTime("MM", millisInDay));
        int d = Integer.parseInt(TimeFormatter.getEnglishDateTime("dd", millisInDay));
        return PrayerUtils.getTiming(y, m, d);
    }

    public boolean isLandscape() {
        return application.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isJomaa() {
        GregorianCalendar g = new GregorianCalendar();
        // Uses the device's current day, not any stored or passed-in date.
        return g.get(GregorianCalendar.DAY_OF_WEEK) == Calendar.FRIDAY;
    }

    public boolean isPhotoGalleryEnabled() {
        return HawkSettings.isPhotoGalleryEnabled();
    }

    public long getSelectedPhotoGalleryId() {
        return HawkSettings.getSelectedPhotoGalleryId();
    }

    public PhotoGallery getSelectedGallery() {
        long id = getSelectedPhotoGalleryId();
        // A negative stored id means no gallery is selected, and it yields null without asking the
        // repository.
        if (id < 0) return null;
        return photoGalleryRepository.getGallery(id);
    }

    public boolean isEnableTimeWithAzkar() {
        return HawkSettings.getEnableTimeWithAzkar();
    }

    public File getMorningAthkarImageFile() {
        // The morning and evening images add "l" in landscape, for example athkarml.png, whereas
        // the after-prayer images below add "h" in portrait instead.
        return new File(HawkSettings.getCurrentAzkarTheme().getDir(), "athkarm" + (isLandscape() ? "l" : "") + ".png");
    }

    public File getEveningAthkarImageFile() {
        return new File(HawkSettings.getCurrentAzkarTheme().getDir(), "athkare" + (isLandscape() ? "l" : "") + ".png");
    }

    public File getPrayerAthkarImageFile(PrayerType prayerType) {
        // Fajr and Maghrib use the fmwhite image, and every other prayer type, including null,
        // uses allwhite.
        return (prayerType == PrayerType.Fajr || prayerType == PrayerType.Maghrib)
                ? getAfterPrayer2AthkarImageFile() : getAfterPrayer1AthkarImageFile();
    }

    private File getAfterPrayer1AthkarImageFile() {
        return new File(HawkSettings.getCurrentAzkarTheme().getDir(), "allwhite" + (isLandscape() ? "" : "h") + ".png");
    }

    private File getAfterPrayer2AthkarImageFile() {
        return new File(HawkSettings.getCurrentAzkarTheme().getDir(), "fmwhite" + (isLandscape() ? "" : "h") + ".png");
    }

    public File getAthkarImageFile(AthkarType athkarType, PrayerType prayerType) {
        switch (athkarType) {
            case MorningAthkar:
                return getMorningAthkarImageFile();
            case EveningAthkar:
                return getEveningAthkarImageFile();
            // Any athkar type other than morning or evening falls back to the after-prayer image,
            // and this is the only branch where prayerType matters.
            default:
                return getPrayerAthkarImageFile(prayerType);
        }
    }

    public long getCurrentTimePlusMinute() {
        long currentTime = System.currentTimeMillis();
        // Example: at 125,400 ms the remainder is 5,400, rounding down gives 120,000, and the
        // result is 180,000, the start of the next minute.
        long currentMin = currentTime % (60 * 1000);
        currentTime -= currentMin; //down to the minute
        return currentTime + (60 * 1000); //plus minute
    }
}
