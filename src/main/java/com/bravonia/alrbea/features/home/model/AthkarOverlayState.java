/*
 * Describes whether the Athkar overlay shows, and with what image and time-strip styling. The
 * private constructor limits creation to the two factories, so visible is true exactly when the
 * object was built by visible().
 */
package com.bravonia.alrbea.features.home.model;

import com.bravonia.alrbea.Enum.AthkarType;

/**
 * Immutable display state for the Athkar overlay.
 */
public class AthkarOverlayState {

    private final boolean visible;
    private final AthkarType athkarType;
    private final String imagePath;
    private final boolean showTimeStrip;
    /**
     * Both int values are 0 in the hidden state.
     */
    private final int timeLayoutBackgroundRes;
    private final int timeTextColorRes;

    private AthkarOverlayState(
            boolean visible,
            AthkarType athkarType,
            String imagePath,
            boolean showTimeStrip,
            int timeLayoutBackgroundRes,
            int timeTextColorRes) {
        this.visible = visible;
        this.athkarType = athkarType;
        this.imagePath = imagePath;
        this.showTimeStrip = showTimeStrip;
        this.timeLayoutBackgroundRes = timeLayoutBackgroundRes;
        this.timeTextColorRes = timeTextColorRes;
    }

    /**
     * Placeholder values fill the other fields (MorningAthkar, an empty path, zeros), so read them
     * only after isVisible() returns true.
     */
    public static AthkarOverlayState hidden() {
        return new AthkarOverlayState(false, AthkarType.MorningAthkar, "", false, 0, 0);
    }

    /**
     * Arguments are stored without checks, so a null athkarType or imagePath passes straight
     * through to the getters.
     */
    public static AthkarOverlayState visible(
            AthkarType athkarType,
            String imagePath,
            boolean showTimeStrip,
            int timeLayoutBackgroundRes,
            int timeTextColorRes) {
        return new AthkarOverlayState(true, athkarType, imagePath, showTimeStrip, timeLayoutBackgroundRes, timeTextColorRes);
    }

    public boolean isVisible() {
        return visible;
    }

    public AthkarType getAthkarType() {
        return athkarType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isShowTimeStrip() {
        return showTimeStrip;
    }

    public int getTimeLayoutBackgroundRes() {
        return timeLayoutBackgroundRes;
    }

    public int getTimeTextColorRes() {
        return timeTextColorRes;
    }
}
