/*
 * Snapshot of the whole text-designer screen: feature switches, option lists with their selected
 * indexes, both line states, preview image info and two visibility flags. Instances come only from
 * create, which ties panel and spinner visibility to the enabled flag, or from empty, which gives
 * a blank default. Every field is final and there is no setter, so any change means building a new
 * state through create. The selected-line getters use lineOneSelected to read font and color from
 * the line being edited.
 */
package com.bravonia.alrbea.features.settings_text_designer.model;

import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignPosition;

import java.util.Collections;
import java.util.List;

public class TextDesignerState {
    private final boolean enabled;
    private final boolean twoLinesEnabled;
    private final boolean showDuringPrayers;
    /**
     * True picks lineOne and false picks lineTwo in getSelectedLine; empty starts with true.
     */
    private final boolean lineOneSelected;
    /**
     * The lists are stored and returned as the same references passed in, with no copy, so editing
     * a list after create changes what this state reports.
     */
    private final List<String> toggleOptions;
    private final int toggleSelectedIndex;
    private final List<String> twoLineOptions;
    private final int twoLinesSelectedIndex;
    private final List<String> fontOptions;
    private final List<Integer> fontResIds;
    private final TextDesignerLineState lineOne;
    private final TextDesignerLineState lineTwo;
    private final String previewImagePath;
    private final boolean landscapePreview;
    /**
     * Passed through unchanged, in milliseconds like the delay that
     * TextDesignerUiAction.restorePosition takes.
     */
    private final int positionRestoreDelayMs;
    /**
     * Only the private constructor can set these two freely; create sets both to enabled and empty
     * sets both to false.
     */
    private final boolean featuresPanelVisible;
    private final boolean linesSpinnerVisible;

    /**
     * Private, so every instance goes through create or empty and the two visibility flags follow
     * their rules.
     */
    private TextDesignerState(
            boolean enabled,
            boolean twoLinesEnabled,
            boolean showDuringPrayers,
            boolean lineOneSelected,
            List<String> toggleOptions,
            int toggleSelectedIndex,
            List<String> twoLineOptions,
            int twoLinesSelectedIndex,
            List<String> fontOptions,
            List<Integer> fontResIds,
            TextDesignerLineState lineOne,
            TextDesignerLineState lineTwo,
            String previewImagePath,
            boolean landscapePreview,
            int positionRestoreDelayMs,
            boolean featuresPanelVisible,
            boolean linesSpinnerVisible
    ) {
        this.enabled = enabled;
        this.twoLinesEnabled = twoLinesEnabled;
        this.showDuringPrayers = showDuringPrayers;
        this.lineOneSelected = lineOneSelected;
        this.toggleOptions = toggleOptions;
        this.toggleSelectedIndex = toggleSelectedIndex;
        this.twoLineOptions = twoLineOptions;
        this.twoLinesSelectedIndex = twoLinesSelectedIndex;
        this.fontOptions = fontOptions;
        this.fontResIds = fontResIds;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.previewImagePath = previewImagePath;
        this.landscapePreview = landscapePreview;
        this.positionRestoreDelayMs = positionRestoreDelayMs;
        this.featuresPanelVisible = featuresPanelVisible;
        this.linesSpinnerVisible = linesSpinnerVisible;
    }

    /** Builds a populated state; panel and spinner visibility follow the enabled flag. */
    public static TextDesignerState create(
            boolean enabled,
            boolean twoLinesEnabled,
            boolean showDuringPrayers,
            boolean lineOneSelected,
            List<String> toggleOptions,
            int toggleSelectedIndex,
            List<String> twoLineOptions,
            int twoLinesSelectedIndex,
            List<String> fontOptions,
            List<Integer> fontResIds,
            TextDesignerLineState lineOne,
            TextDesignerLineState lineTwo,
            String previewImagePath,
            boolean landscapePreview,
            int positionRestoreDelayMs
    ) {
        // The last two arguments repeat enabled, so create(false, true, ...) gives a state with
        // twoLinesEnabled true but both the panel and the spinner hidden.
        return new TextDesignerState(
                enabled,
                twoLinesEnabled,
                showDuringPrayers,
                lineOneSelected,
                toggleOptions,
                toggleSelectedIndex,
                twoLineOptions,
                twoLinesSelectedIndex,
                fontOptions,
                fontResIds,
                lineOne,
                lineTwo,
                previewImagePath,
                landscapePreview,
                positionRestoreDelayMs,
                enabled,
                enabled
        );
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isTwoLinesEnabled() {
        return twoLinesEnabled;
    }

    public boolean isShowDuringPrayers() {
        return showDuringPrayers;
    }

    public boolean isLineOneSelected() {
        return lineOneSelected;
    }

    public List<String> getToggleOptions() {
        return toggleOptions;
    }

    public int getToggleSelectedIndex() {
        return toggleSelectedIndex;
    }

    public List<String> getTwoLineOptions() {
        return twoLineOptions;
    }

    public int getTwoLinesSelectedIndex() {
        return twoLinesSelectedIndex;
    }

    public List<String> getFontOptions() {
        return fontOptions;
    }

    public List<Integer> getFontResIds() {
        return fontResIds;
    }

    public TextDesignerLineState getLineOne() {
        return lineOne;
    }

    public TextDesignerLineState getLineTwo() {
        return lineTwo;
    }

    /**
     * Does not check twoLinesEnabled, so lineTwo is returned whenever lineOneSelected is false,
     * even while two lines are off.
     */
    public TextDesignerLineState getSelectedLine() {
        return lineOneSelected ? lineOne : lineTwo;
    }

    /**
     * Returns the selected line's font ordinal rather than its font resource id.
     */
    public int getSelectedFontIndex() {
        return getSelectedLine().getFontOrdinal();
    }

    public int getSelectedColor() {
        return getSelectedLine().getColor();
    }

    public String getPreviewImagePath() {
        return previewImagePath;
    }

    public boolean isLandscapePreview() {
        return landscapePreview;
    }

    public int getPositionRestoreDelayMs() {
        return positionRestoreDelayMs;
    }

    public boolean isFeaturesPanelVisible() {
        return featuresPanelVisible;
    }

    public boolean isLinesSpinnerVisible() {
        return linesSpinnerVisible;
    }

    /**
     * Builds a blank default: line one selected, every option list empty with zero indexes, both
     * lines invisible with empty text at position (0.0, 0.0), an empty preview path, portrait,
     * zero delay, and panel and spinner hidden. Each call makes new line objects.
     */
    public static TextDesignerState empty() {
        return new TextDesignerState(
                false, false, false, true,
                Collections.<String>emptyList(),
                0,
                Collections.<String>emptyList(),
                0,
                Collections.<String>emptyList(),
                Collections.<Integer>emptyList(),
                new TextDesignerLineState(0, 0, 0, 0f, 0, "", "", new TextDesignPosition(0.0, 0.0), false),
                new TextDesignerLineState(0, 0, 0, 0f, 0, "", "", new TextDesignPosition(0.0, 0.0), false),
                "",
                false,
                0,
                false,
                false
        );
    }
}
