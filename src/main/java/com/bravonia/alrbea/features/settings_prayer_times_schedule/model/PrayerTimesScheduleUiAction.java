/*
 * A navigation request from the prayer-times schedule screen: a destination plus the prayer type
 * and flags that the target screen needs. The private constructor means actions are built only
 * through the three factory methods, one per destination.
 */
package com.bravonia.alrbea.features.settings_prayer_times_schedule.model;

import androidx.annotation.NonNull;

import com.bravonia.alrbea.Enum.PrayerType;

public class PrayerTimesScheduleUiAction {
    private final PrayerTimesScheduleDestination destination;
    private final PrayerType prayerType;
    private final boolean isRamadanSettings;
    private final boolean isJomaa;

    private PrayerTimesScheduleUiAction(
            @NonNull PrayerTimesScheduleDestination destination,
            @NonNull PrayerType prayerType,
            boolean isRamadanSettings,
            boolean isJomaa
    ) {
        this.destination = destination;
        this.prayerType = prayerType;
        this.isRamadanSettings = isRamadanSettings;
        this.isJomaa = isJomaa;
    }

    /**
     * The only factory where the caller chooses the prayer type and the Jomaa flag.
     */
    public static PrayerTimesScheduleUiAction openPrayerDetail(
            @NonNull PrayerType prayerType,
            boolean isRamadanSettings,
            boolean isJomaa
    ) {
        return new PrayerTimesScheduleUiAction(
                PrayerTimesScheduleDestination.PRAYER_DETAIL,
                prayerType,
                isRamadanSettings,
                isJomaa
        );
    }

    /**
     * Tarawih and Tahajjud fix the prayer type to match their destination and always set isJomaa
     * to false.
     */
    public static PrayerTimesScheduleUiAction openTarawih(boolean isRamadanSettings) {
        return new PrayerTimesScheduleUiAction(
                PrayerTimesScheduleDestination.TARAWIH,
                PrayerType.Tarawih,
                isRamadanSettings,
                false
        );
    }

    public static PrayerTimesScheduleUiAction openTahajjud(boolean isRamadanSettings) {
        return new PrayerTimesScheduleUiAction(
                PrayerTimesScheduleDestination.TAHAJJUD,
                PrayerType.Tahajjud,
                isRamadanSettings,
                false
        );
    }

    public PrayerTimesScheduleDestination getDestination() {
        return destination;
    }

    public PrayerType getPrayerType() {
        return prayerType;
    }

    public boolean isRamadanSettings() {
        return isRamadanSettings;
    }

    public boolean isJomaa() {
        return isJomaa;
    }
}
