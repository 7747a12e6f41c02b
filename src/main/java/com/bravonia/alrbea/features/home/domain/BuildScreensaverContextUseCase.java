/*
 * Collects every prayer type's time string under its key. For fard prayers only, it ORs their
 * status flags to tell whether any of them is in prayer, between azan and ikama, or locked for
 * athkar. All of this is returned in a ScreensaverContext.
 */
package com.bravonia.alrbea.features.home.domain;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.features.home.model.ScreensaverContext;

import java.util.HashMap;

public class BuildScreensaverContextUseCase {

    public ScreensaverContext execute() {
        HashMap<String, String> prayers = new HashMap<>();
        boolean isCurrentlyPraying = false;
        boolean isBetweenAzanIkama = false;
        boolean isCurrentlyAthkar = false;

        for (PrayerType prayerType : PrayerType.values()) {
            PrayerTime prayerTime = prayerType.prayerTime;
            prayers.put(prayerType.getKEY(), prayerTime.getTime());

            // Non-fard prayers still add their times but never affect the flags; each flag stays
            // true once any fard prayer sets it.
            if (prayerType.isFard()) {
                isCurrentlyPraying = prayerTime.isDuringPrayer() || isCurrentlyPraying;
                isCurrentlyAthkar = prayerTime.isNowLockingDuringAthkar() || isCurrentlyAthkar;
                isBetweenAzanIkama = prayerTime.isBetweenAzanAndIkama() || isBetweenAzanIkama;
            }
        }

        return new ScreensaverContext(prayers, isCurrentlyPraying, isBetweenAzanIkama, isCurrentlyAthkar);
    }
}
