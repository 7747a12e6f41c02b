/*
 * Gives the text-designer screen one entry point for reading and writing its settings. Most calls
 * forward to the repo of a TextDesignSettingsManager that each instance creates for itself. They
 * pass the Context and, for per-line values, a secondLine flag that picks which of the two lines
 * is read or written. Preview path, restore delay, text sizes and position saving go to the
 * manager directly, and orientation comes from HawkSettings.
 */
package com.bravonia.alrbea.features.settings_text_designer.repository;

import android.content.Context;

import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignFontEnum;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignPosition;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignToggleEnum;
import com.bravonia.alrbrea.core_ktx.ui.textdesign.TextDesignSettingsManager;
import com.bravonia.alrbrea.core_ktx.ui.textdesign.TextDesignSizes;

import java.util.List;

public class TextDesignerRepository {
    /**
     * Created with the repository and never replaced, so every call on one instance goes through
     * the same manager.
     */
    private final TextDesignSettingsManager manager = new TextDesignSettingsManager();

    public List<String> getTogglesNamesLocalized(Context context) {
        return manager.getRepo().getTogglesNamesLocalized(context);
    }

    public TextDesignToggleEnum getToggle(Context context) {
        return manager.getRepo().getToggle(context);
    }

    public void updateToggle(Context context, TextDesignToggleEnum toggle) {
        manager.getRepo().updateToggle(context, toggle);
    }

    public List<String> getTwoLinesNamesLocalized(Context context) {
        return manager.getRepo().getTwoLinesNamesLocalized(context);
    }

    public boolean getTwoLines(Context context) {
        return manager.getRepo().getTwoLines(context);
    }

    public void updateTwoLines(Context context, boolean enabled) {
        manager.getRepo().updateTwoLines(context, enabled);
    }

    /**
     * False addresses the first line and true the second, matching lineOne and lineTwo in
     * TextDesignerState; the same flag rule holds for each per-line method below.
     */
    public TextDesignFontEnum getFont(Context context, boolean secondLine) {
        return manager.getRepo().getFont(context, secondLine);
    }

    public void updateFont(Context context, TextDesignFontEnum font, boolean secondLine) {
        manager.getRepo().updateFont(context, font, secondLine);
    }

    public List<String> getFontNamesLocalized(Context context) {
        return manager.getRepo().getFontNamesLocalized(context);
    }

    public int getColor(Context context, boolean secondLine) {
        return manager.getRepo().getColor(context, secondLine);
    }

    public void updateColor(Context context, int color, boolean secondLine) {
        manager.getRepo().updateColor(context, color, secondLine);
    }

    public String getText(Context context, boolean secondLine) {
        return manager.getRepo().getText(context, secondLine);
    }

    public void updateText(Context context, String text, boolean secondLine) {
        manager.getRepo().updateText(context, text, secondLine);
    }

    /**
     * Gives the line's size as an int, whereas getSizeParsed returns a float; both come from the
     * manager's repo.
     */
    public int getSize(Context context, boolean secondLine) {
        return manager.getRepo().getSize(context, secondLine);
    }

    public float getSizeParsed(Context context, boolean secondLine) {
        return manager.getRepo().getSizeParsed(context, secondLine);
    }

    public void updateSize(Context context, int size, boolean secondLine) {
        manager.getRepo().updateSize(context, size, secondLine);
    }

    /**
     * Reads go through the repo, but writes go through savePosition on the manager itself, which
     * takes a box of x, y, width and height instead of a TextDesignPosition.
     */
    public TextDesignPosition getPosition(Context context, boolean secondLine) {
        return manager.getRepo().getPosition(context, secondLine);
    }

    public boolean getDuringPrayersSetting(Context context) {
        return manager.getRepo().getDuringPrayersSetting(context);
    }

    public void updateDuringPrayersSetting(Context context, boolean enabled) {
        manager.getRepo().updateDuringPrayersSetting(context, enabled);
    }

    /**
     * Reads the orientation on every call, so the path follows the current app orientation rather
     * than one captured earlier.
     */
    public String getPreviewImagePath(Context context) {
        return manager.getPreviewImagePath(context, isLandscapePreview());
    }

    public boolean isLandscapePreview() {
        // Only an orientation value of 1 counts as landscape; 0 or any other value gives portrait.
        return HawkSettings.getAppOrientation() == 1;
    }

    public int getPositionRestoreDelayMs() {
        return manager.getPB_DELAY();
    }

    public TextDesignSizes getTextSizes() {
        return manager.getTextSizes();
    }

    /**
     * Each size-stepping helper fetches the sizes from the manager again and asks for the
     * neighbour of the given scale; the Res variants return the neighbour's res value instead of
     * the scale itself.
     */
    public int getNextSizeScale(int currentSizeScale) {
        return manager.getTextSizes().getNextSize(currentSizeScale);
    }

    public int getNextSizeRes(int currentSizeScale) {
        return manager.getTextSizes().getNextSizeRes(currentSizeScale);
    }

    public int getPreviousSizeScale(int currentSizeScale) {
        return manager.getTextSizes().getPreviousSize(currentSizeScale);
    }

    public int getPreviousSizeRes(int currentSizeScale) {
        return manager.getTextSizes().getPreviousSizeRes(currentSizeScale);
    }

    public void savePosition(Context context, int x, int y, int width, int height, boolean secondLine) {
        manager.savePosition(context, x, y, width, height, secondLine);
    }
}
