/*
 * Immutable snapshot of everything the home screen renders: the display mode, the Athkar and
 * photo-gallery overlays, clock and date strings, rotating Athkar text, a sunrise label, a
 * fetching flag and an event banner. Each change returns a new instance from initial() or from a
 * with or copy method, which swaps one group of fields and copies the rest. A holder of an old
 * instance therefore never sees it change. The display mode alone drives
 * isOverlayBlockingScreensaver, independent of the overlays' own visible flags.
 */
package com.bravonia.alrbea.features.home.model;

/**
 * Immutable state of the home screen.
 */
public class HomeState {

    /**
     * Chosen by copy(); every with-method keeps it.
     */
    private final HomeDisplayMode displayMode;
    private final AthkarOverlayState athkarOverlay;
    private final PhotoGalleryOverlayState galleryOverlay;
    /**
     * The clock fields start empty and change only through withClock.
     */
    private final String clockTime;
    private final String clockAmPm;
    private final String athkarTimeStripText;
    private final String rotatingAthkarText;
    private final String duhaSunriseLabel;
    private final String hijriDate;
    private final String gregorianDate;
    private final String dayName;
    /**
     * Starts false in initial(); only withPrayerTimesFetching changes it.
     */
    private final boolean prayerTimesFetching;
    /**
     * Set to true by withEventBanner and to false only by initial(); no method here hides the
     * banner again.
     */
    private final boolean eventBannerVisible;
    private final String eventBannerText;

    private HomeState(
            HomeDisplayMode displayMode,
            AthkarOverlayState athkarOverlay,
            PhotoGalleryOverlayState galleryOverlay,
            String clockTime,
            String clockAmPm,
            String athkarTimeStripText,
            String rotatingAthkarText,
            String duhaSunriseLabel,
            String hijriDate,
            String gregorianDate,
            String dayName,
            boolean prayerTimesFetching,
            boolean eventBannerVisible,
            String eventBannerText) {
        this.displayMode = displayMode;
        this.athkarOverlay = athkarOverlay;
        this.galleryOverlay = galleryOverlay;
        this.clockTime = clockTime;
        this.clockAmPm = clockAmPm;
        this.athkarTimeStripText = athkarTimeStripText;
        this.rotatingAthkarText = rotatingAthkarText;
        this.duhaSunriseLabel = duhaSunriseLabel;
        this.hijriDate = hijriDate;
        this.gregorianDate = gregorianDate;
        this.dayName = dayName;
        this.prayerTimesFetching = prayerTimesFetching;
        this.eventBannerVisible = eventBannerVisible;
        this.eventBannerText = eventBannerText;
    }

    /**
     * Starting state is PrayerTimes mode with both overlays hidden and both flags false. The
     * clock, time-strip and date strings start empty, but rotatingAthkarText, duhaSunriseLabel and
     * eventBannerText start null, so views must handle null for those three.
     */
    public static HomeState initial() {
        return new HomeState(
                HomeDisplayMode.PrayerTimes,
                AthkarOverlayState.hidden(),
                PhotoGalleryOverlayState.hidden(),
                "",
                "",
                "",
                null,
                null,
                "",
                "",
                "",
                false,
                false,
                null);
    }

    /**
     * Replaces the mode and both overlay states together and keeps every other field. To leave an
     * overlay unchanged, pass its current value, e.g. copy(HomeDisplayMode.Athkar,
     * AthkarOverlayState.visible(...), getGalleryOverlay()). No argument is checked for null.
     */
    public HomeState copy(
            HomeDisplayMode displayMode,
            AthkarOverlayState athkarOverlay,
            PhotoGalleryOverlayState galleryOverlay) {
        return new HomeState(
                displayMode,
                athkarOverlay,
                galleryOverlay,
                clockTime,
                clockAmPm,
                athkarTimeStripText,
                rotatingAthkarText,
                duhaSunriseLabel,
                hijriDate,
                gregorianDate,
                dayName,
                prayerTimesFetching,
                eventBannerVisible,
                eventBannerText);
    }

    /**
     * Replaces the three clock-related strings in one step so they change together; the mode,
     * overlays and date fields are kept.
     */
    public HomeState withClock(String clockTime, String clockAmPm, String athkarTimeStripText) {
        return new HomeState(
                displayMode,
                athkarOverlay,
                galleryOverlay,
                clockTime,
                clockAmPm,
                athkarTimeStripText,
                rotatingAthkarText,
                duhaSunriseLabel,
                hijriDate,
                gregorianDate,
                dayName,
                prayerTimesFetching,
                eventBannerVisible,
                eventBannerText);
    }

    /**
     * Sets the Hijri date, Gregorian date and day name together; the three are not checked against
     * each other.
     */
    public HomeState withDates(String hijriDate, String gregorianDate, String dayName) {
        return new HomeState(
                displayMode,
                athkarOverlay,
                galleryOverlay,
                clockTime,
                clockAmPm,
                athkarTimeStripText,
                rotatingAthkarText,
                duhaSunriseLabel,
                hijriDate,
                gregorianDate,
                dayName,
                prayerTimesFetching,
                eventBannerVisible,
                eventBannerText);
    }

    /**
     * Replaces only the rotating Athkar text; passing null restores the initial unset value.
     */
    public HomeState withRotatingAthkarText(String rotatingAthkarText) {
        return new HomeState(
                displayMode,
                athkarOverlay,
                galleryOverlay,
                clockTime,
                clockAmPm,
                athkarTimeStripText,
                rotatingAthkarText,
                duhaSunriseLabel,
                hijriDate,
                gregorianDate,
                dayName,
                prayerTimesFetching,
                eventBannerVisible,
                eventBannerText);
    }

    /**
     * Replaces only the sunrise/Duha label.
     */
    public HomeState withDuhaSunriseLabel(String duhaSunriseLabel) {
        return new HomeState(
                displayMode,
                athkarOverlay,
                galleryOverlay,
                clockTime,
                clockAmPm,
                athkarTimeStripText,
                rotatingAthkarText,
                duhaSunriseLabel,
                hijriDate,
                gregorianDate,
                dayName,
                prayerTimesFetching,
                eventBannerVisible,
                eventBannerText);
    }

    public HomeState withPrayerTimesFetching(boolean prayerTimesFetching) {
        return new HomeState(
                displayMode,
                athkarOverlay,
                galleryOverlay,
                clockTime,
                clockAmPm,
                athkarTimeStripText,
                rotatingAthkarText,
                duhaSunriseLabel,
                hijriDate,
                gregorianDate,
                dayName,
                prayerTimesFetching,
                eventBannerVisible,
                eventBannerText);
    }

    /**
     * Sets the banner text and forces eventBannerVisible to true whatever the text, so even null
     * or empty text yields a visible banner.
     */
    public HomeState withEventBanner(String eventBannerText) {
        return new HomeState(
                displayMode,
                athkarOverlay,
                galleryOverlay,
                clockTime,
                clockAmPm,
                athkarTimeStripText,
                rotatingAthkarText,
                duhaSunriseLabel,
                hijriDate,
                gregorianDate,
                dayName,
                prayerTimesFetching,
                true,
                eventBannerText);
    }

    /**
     * True only for Athkar or PhotoGallery mode, judged from displayMode alone. A state in Athkar
     * mode whose athkarOverlay is hidden still returns true, and PrayerTimes mode with a visible
     * gallery overlay returns false.
     */
    public boolean isOverlayBlockingScreensaver() {
        return displayMode == HomeDisplayMode.Athkar
                || displayMode == HomeDisplayMode.PhotoGallery;
    }

    public HomeDisplayMode getDisplayMode() {
        return displayMode;
    }

    public AthkarOverlayState getAthkarOverlay() {
        return athkarOverlay;
    }

    public PhotoGalleryOverlayState getGalleryOverlay() {
        return galleryOverlay;
    }

    public String getClockTime() {
        return clockTime;
    }

    public String getClockAmPm() {
        return clockAmPm;
    }

    public String getAthkarTimeStripText() {
        return athkarTimeStripText;
    }

    public String getRotatingAthkarText() {
        return rotatingAthkarText;
    }

    public String getDuhaSunriseLabel() {
        return duhaSunriseLabel;
    }

    public String getHijriDate() {
        return hijriDate;
    }

    public String getGregorianDate() {
        return gregorianDate;
    }

    public String getDayName() {
        return dayName;
    }

    public boolean isPrayerTimesFetching() {
        return prayerTimesFetching;
    }

    public boolean isEventBannerVisible() {
        return eventBannerVisible;
    }

    public String getEventBannerText() {
        return eventBannerText;
    }
}
