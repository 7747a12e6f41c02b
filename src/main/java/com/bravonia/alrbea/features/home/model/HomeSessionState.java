/*
 * Process-wide holder of home-screen values: cached timings, the last Maghrib time, after-prayer
 * Athkar settings and a year, month, day triple, all public and mutable.
 */
package com.bravonia.alrbea.features.home.model;

import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;

/**
 * Holds shared session state for the home screen (singleton).
 */
public final class HomeSessionState {

    private static HomeSessionState instance;

    public long lastMaghrib;
    public TimingsAlrabeeaTimes timingsAlrabeeaTimes;
    public boolean isShowAthkarsAfterPrayer;
    public int timeOfAthkarsAfterPrayer;
    public int year;
    public int month;
    public int day;

    private HomeSessionState() {}

    /**
     * Creates the instance on the first call; synchronized so concurrent first callers get the
     * same object.
     */
    public static synchronized HomeSessionState get() {
        if (instance == null) {
            instance = new HomeSessionState();
        }
        return instance;
    }

    /** Clears cached daily timings. */
    public void resetTimings() {
        this.timingsAlrabeeaTimes = null;
    }
}
