/*
 * One-shot commands from the home logic to the view, each a Type plus at most the payload that
 * type needs. The private constructor means instances come only from the seven factories, one per
 * Type.
 */
package com.bravonia.alrbea.features.home.model;

import com.bravonia.alrbea.Enum.PrayerType;

/**
 * One-time UI actions for the home screen.
 */
public class HomeUiAction {

    public enum Type {
        SHOW_ANNOUNCEMENT,
        SHOW_PRAYER_TIMES,
        PREPARE_MEDIA_OVERLAY,
        SET_REMAINING_PRAYER,
        CHECK_SCREENSAVER,
        RESTART_APP,
        UPDATE_IKAMA_REMAINING
    }

    /**
     * Fixed by the factory used; check it before reading any payload getter.
     */
    private final Type type;
    /**
     * Non-null only when built by showAnnouncement, and then only if its argument was non-null.
     */
    private final AnnouncementMessage announcement;
    /**
     * prayerType and remainingText are set only by setRemainingPrayer; every other factory leaves
     * both null.
     */
    private final PrayerType prayerType;
    private final String remainingText;

    private HomeUiAction(
            Type type,
            AnnouncementMessage announcement,
            PrayerType prayerType,
            String remainingText) {
        this.type = type;
        this.announcement = announcement;
        this.prayerType = prayerType;
        this.remainingText = remainingText;
    }

    public static HomeUiAction showAnnouncement(AnnouncementMessage announcement) {
        return new HomeUiAction(Type.SHOW_ANNOUNCEMENT, announcement, null, null);
    }

    /**
     * Like the other argument-free factories, this returns a new object on each call with all
     * payload fields null.
     */
    public static HomeUiAction prepareMediaOverlay() {
        return new HomeUiAction(Type.PREPARE_MEDIA_OVERLAY, null, null, null);
    }

    public static HomeUiAction showPrayerTimes() {
        return new HomeUiAction(Type.SHOW_PRAYER_TIMES, null, null, null);
    }

    public static HomeUiAction setRemainingPrayer(PrayerType prayerType, String remainingText) {
        return new HomeUiAction(Type.SET_REMAINING_PRAYER, null, prayerType, remainingText);
    }

    public static HomeUiAction checkScreensaver() {
        return new HomeUiAction(Type.CHECK_SCREENSAVER, null, null, null);
    }

    public static HomeUiAction restartApp() {
        return new HomeUiAction(Type.RESTART_APP, null, null, null);
    }

    public static HomeUiAction updateIkamaRemaining() {
        return new HomeUiAction(Type.UPDATE_IKAMA_REMAINING, null, null, null);
    }

    public Type getType() {
        return type;
    }

    public AnnouncementMessage getAnnouncement() {
        return announcement;
    }

    public PrayerType getPrayerType() {
        return prayerType;
    }

    public String getRemainingText() {
        return remainingText;
    }
}
