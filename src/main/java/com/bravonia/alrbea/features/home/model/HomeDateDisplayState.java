/*
 * Holds one mutable flag, longTextInRemainForPrayer, which starts false and changes only through
 * its setter; nothing here schedules updates.
 */
package com.bravonia.alrbea.features.home.model;

/**
 * UI-only state; does not own timers or loops.
 */
public final class HomeDateDisplayState {

    private boolean longTextInRemainForPrayer;

    public boolean isLongTextInRemainForPrayer() {
        return longTextInRemainForPrayer;
    }

    public void setLongTextInRemainForPrayer(boolean longTextInRemainForPrayer) {
        this.longTextInRemainForPrayer = longTextInRemainForPrayer;
    }
}
