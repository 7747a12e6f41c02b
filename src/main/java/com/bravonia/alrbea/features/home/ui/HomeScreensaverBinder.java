/*
 * Keeps a screensaver scheduler for a home activity in step with the current prayer state.
 * checkScreensaver builds a fresh screensaver context and copies its prayers and its prayer-time,
 * azan-to-ikama and athkar flags into the scheduler. It then lets the scheduler start or stop
 * itself, and hides the event banner while the scheduler is enabled. updateClockData forwards
 * clock and date text only while the scheduler is enabled.
 */
package com.bravonia.alrbea.features.home.ui;

import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.features.home.domain.BuildScreensaverContextUseCase;
import com.bravonia.alrbea.features.home.model.ScreensaverContext;
import com.bravonia.alrbrea.core_ktx.ui.screensaver.ScreensaverScheduler;

public class HomeScreensaverBinder {

    private final ScreensaverScheduler screensaver;
    private final BuildScreensaverContextUseCase buildScreensaverContextUseCase;

    public HomeScreensaverBinder(BaseAppCompatActivity baseAppCompatActivity) {
        this.screensaver = new ScreensaverScheduler(baseAppCompatActivity);
        this.buildScreensaverContextUseCase = new BuildScreensaverContextUseCase();
    }


    public ScreensaverScheduler getScreensaver() {
        return screensaver;
    }

    public void updateClockData(String time, String ampm, String miladiDate, String hijriDate,
                                String dayName, String funeralInNextPrayer) {
        // Clock and date values are dropped while the screensaver is not enabled, so the scheduler
        // receives them only while it is enabled.
        if(screensaver == null || !screensaver.isEnabled()) {
            return;
        }
            screensaver.updateData(time, ampm, miladiDate, hijriDate, dayName, funeralInNextPrayer);
    }

    public void checkScreensaver(BaseAppCompatActivity baseAppCompatActivity, EventBannerBinder eventBannerBinder) {
        // Also runs while the screensaver is on, so checkAndStart can stop it once its time is over.
        if(screensaver == null) return;

        // The flags are copied before checkAndStart so that its decision uses the current prayer
        // state rather than the values from the previous check.
        ScreensaverContext sc = buildScreensaverContextUseCase.execute();
        screensaver.setPrayers(sc.getPrayers());
        screensaver.setIsPrayingTime(sc.isPrayingTime());
        screensaver.setIsBetweenPrayerIkama(sc.isBetweenAzanIkama());
        screensaver.isShowingAthkar(sc.isShowingAthkar());

       screensaver.checkAndStart(baseAppCompatActivity);
       // The enabled state is read after checkAndStart, so the banner is hidden in the same call
       // that turns the screensaver on.
       if(screensaver.isEnabled() ) eventBannerBinder.hide();
    }


}
