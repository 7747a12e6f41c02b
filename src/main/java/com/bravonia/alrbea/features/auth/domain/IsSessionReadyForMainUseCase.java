package com.bravonia.alrbea.features.auth.domain;

import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Model.InfoOfCode;

/**
 * Central readiness rule: a session goes straight to Main only when an activation
 * code is stored, neither the initial setup nor a location update is pending, a
 * prayer method is set and an orientation has been chosen.
 */
public class IsSessionReadyForMainUseCase {

    /**
     * Returns false at the first unmet condition, so true needs an activation code, no pending
     * setup or location update, a prayer method and an orientation.
     */
    public boolean execute(InfoOfCode infoOfCode, boolean isInitialSetup, boolean shouldUpdateLocation,
                           PrayerMethod prayerMethod, int appOrientation) {
        if (infoOfCode == null || infoOfCode.getCode().isEmpty()) return false;
        if (isInitialSetup || shouldUpdateLocation) return false;
        if (prayerMethod == null) return false;
        // -1 means no orientation has been chosen yet. Any other value counts as chosen.
        return appOrientation != -1;
    }
}
