/*
 * Groups four nested listener interfaces through which code reports events outward: prayer
 * countdown and date refreshes, event messages, app restart requests, and switching the shown
 * content between text design, athkar, announcements, prayer times and a photo gallery. The outer
 * interface declares no methods of its own.
 */
package com.bravonia.alrbea.UI.Activity.HomeUi;

import com.bravonia.alrbea.AnnouncementMessage;
import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Model.PhotoGallery;

// --- Interfaces ---
public interface CallbackInterfaces {
    interface OnPrayerTimeUpdateListener {
        /**
         * The remaining time arrives as an already formatted String, and the flag tells the
         * listener which of two countdown kinds it is.
         */
        void onNextPrayerTimeUpdate(PrayerType prayerType, String remainingTime, boolean isIkamaCountdown);

        void onDisableAllRemainingPrayerText();

        void onRefreshDateUI();

        void onUpdateSunriseDuhaNames();
    }

    interface OnEventMessageListener {
        void onShowEvent(String message);
    }

    interface OnAppLifecycleListener {
        void onRestartApp();
    }

    interface OnContentDisplayListener {
        void onShowTextDesign();

        void onHideTextDesign();

        void onDisplayAthkar(AthkarType athkarType, PrayerType prayerType);

        void onDisplayAnnouncement(AnnouncementMessage messageToShow);

        void onDisplayPrayerTimes();

        void onDisplayPhotoGallery(PhotoGallery photoGallery);
    }
}
