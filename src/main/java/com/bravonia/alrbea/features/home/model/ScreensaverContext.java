/*
 * Bundles the prayer map and the three time flags that a screensaver check reads, so the check can
 * take one argument instead of four.
 */
package com.bravonia.alrbea.features.home.model;

import java.util.HashMap;

/**
 * Input snapshot for screensaver eligibility checks.
 */
public class ScreensaverContext {

    /**
     * Stored and returned as the same map reference, so changes the caller makes after
     * construction show through getPrayers(); final fixes only the reference.
     */
    private final HashMap<String, String> prayers;
    private final boolean prayingTime;
    private final boolean betweenAzanIkama;
    private final boolean showingAthkar;

    public ScreensaverContext(
            HashMap<String, String> prayers,
            boolean prayingTime,
            boolean betweenAzanIkama,
            boolean showingAthkar) {
        this.prayers = prayers;
        this.prayingTime = prayingTime;
        this.betweenAzanIkama = betweenAzanIkama;
        this.showingAthkar = showingAthkar;
    }

    public HashMap<String, String> getPrayers() {
        return prayers;
    }

    public boolean isPrayingTime() {
        return prayingTime;
    }

    public boolean isBetweenAzanIkama() {
        return betweenAzanIkama;
    }

    public boolean isShowingAthkar() {
        return showingAthkar;
    }
}
