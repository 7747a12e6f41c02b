/*
 * Holds, in final fields, the values for the screensaver settings UI: the localized option names
 * with a selected index for toggle, mode, info elements and size, which sections are visible or
 * expanded, per-timing on/off flags and labels, and the minute values and formatted times for the
 * delay, period, interval and prayer timings. Instances come only from create, which copies both
 * timing maps into fresh EnumMaps. Those maps are then exposed through read-only views, while the
 * lists are kept as passed.
 */
package com.bravonia.alrbea.features.settings_screensaver.model;

import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverModeEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverTimingEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverToggleEnum;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScreensaverState {
    private final List<String> toggleNames;
    /**
     * Nothing here checks that this index lies within toggleNames or matches currentToggle; the
     * same holds for the other selection indexes.
     */
    private final int toggleSelection;
    private final ScreensaverToggleEnum currentToggle;
    private final List<String> modeNames;
    private final int modeSelection;
    private final ScreensaverModeEnum currentMode;
    private final List<String> elementNames;
    private final int elementSelection;
    private final List<String> sizeNames;
    private final int sizeSelection;
    private final boolean modeVisible;
    private final boolean timingVisible;
    private final boolean infoSettingsVisible;
    private final boolean advancedTimingExpanded;
    /**
     * Enabled flag per timing kind; a kind may be absent from the map, which isTimingEnabled reads
     * as off.
     */
    private final Map<ScreensaverTimingEnum, Boolean> timings;
    /**
     * Text per timing kind; its keys need not match those of timings, since create copies each map
     * on its own.
     */
    private final Map<ScreensaverTimingEnum, String> timingLabels;
    private final int delayMinutes;
    /**
     * Start and end of the period timing, already formatted as strings, so no time parsing happens
     * in this class.
     */
    private final String periodFromFormatted;
    private final String periodToFormatted;
    private final int intervalOnMinutes;
    private final int intervalOffMinutes;
    /**
     * One flag per position, stored as the list object given to create rather than a copy, so
     * later changes through the caller's reference show up here.
     */
    private final List<Boolean> prayerSelections;
    private final int prayerDelayMinutes;
    private final int prayerPreDelayMinutes;

    /**
     * Private so that every instance goes through create and gets its own copies of the two timing
     * maps.
     */
    private ScreensaverState(List<String> toggleNames, int toggleSelection, ScreensaverToggleEnum currentToggle,
                             List<String> modeNames, int modeSelection, ScreensaverModeEnum currentMode,
                             List<String> elementNames, int elementSelection, List<String> sizeNames,
                             int sizeSelection, boolean modeVisible, boolean timingVisible, boolean infoSettingsVisible,
                             boolean advancedTimingExpanded, Map<ScreensaverTimingEnum, Boolean> timings,
                             Map<ScreensaverTimingEnum, String> timingLabels, int delayMinutes,
                             String periodFromFormatted, String periodToFormatted, int intervalOnMinutes,
                             int intervalOffMinutes, List<Boolean> prayerSelections, int prayerDelayMinutes,
                             int prayerPreDelayMinutes) {
        this.toggleNames = toggleNames;
        this.toggleSelection = toggleSelection;
        this.currentToggle = currentToggle;
        this.modeNames = modeNames;
        this.modeSelection = modeSelection;
        this.currentMode = currentMode;
        this.elementNames = elementNames;
        this.elementSelection = elementSelection;
        this.sizeNames = sizeNames;
        this.sizeSelection = sizeSelection;
        this.modeVisible = modeVisible;
        this.timingVisible = timingVisible;
        this.infoSettingsVisible = infoSettingsVisible;
        this.advancedTimingExpanded = advancedTimingExpanded;
        this.timings = timings;
        this.timingLabels = timingLabels;
        this.delayMinutes = delayMinutes;
        this.periodFromFormatted = periodFromFormatted;
        this.periodToFormatted = periodToFormatted;
        this.intervalOnMinutes = intervalOnMinutes;
        this.intervalOffMinutes = intervalOffMinutes;
        this.prayerSelections = prayerSelections;
        this.prayerDelayMinutes = prayerDelayMinutes;
        this.prayerPreDelayMinutes = prayerPreDelayMinutes;
    }

    public static ScreensaverState create(List<String> toggleNames, int toggleSelection,
                                          ScreensaverToggleEnum currentToggle, List<String> modeNames,
                                          int modeSelection, ScreensaverModeEnum currentMode,
                                          List<String> elementNames, int elementSelection,
                                          List<String> sizeNames, int sizeSelection, boolean modeVisible,
                                          boolean timingVisible, boolean infoSettingsVisible,
                                          boolean advancedTimingExpanded, Map<ScreensaverTimingEnum, Boolean> timings,
                                          Map<ScreensaverTimingEnum, String> timingLabels, int delayMinutes,
                                          String periodFromFormatted, String periodToFormatted,
                                          int intervalOnMinutes, int intervalOffMinutes,
                                          List<Boolean> prayerSelections, int prayerDelayMinutes,
                                          int prayerPreDelayMinutes) {
        // new EnumMap<>(map) copies the entries, so later changes to the caller's maps do not
        // reach this state. It throws IllegalArgumentException for an empty map that is not itself
        // an EnumMap, and NullPointerException for null, so both timing maps must be non-null.
        return new ScreensaverState(toggleNames, toggleSelection, currentToggle, modeNames, modeSelection,
                currentMode, elementNames, elementSelection, sizeNames, sizeSelection, modeVisible,
                timingVisible, infoSettingsVisible, advancedTimingExpanded, new EnumMap<>(timings),
                new EnumMap<>(timingLabels), delayMinutes, periodFromFormatted, periodToFormatted,
                intervalOnMinutes, intervalOffMinutes, prayerSelections, prayerDelayMinutes, prayerPreDelayMinutes);
    }

    public List<String> getToggleNames() {
        return toggleNames;
    }

    public int getToggleSelection() {
        return toggleSelection;
    }

    public ScreensaverToggleEnum getCurrentToggle() {
        return currentToggle;
    }

    public List<String> getModeNames() {
        return modeNames;
    }

    public int getModeSelection() {
        return modeSelection;
    }

    public ScreensaverModeEnum getCurrentMode() {
        return currentMode;
    }

    public List<String> getElementNames() {
        return elementNames;
    }

    public int getElementSelection() {
        return elementSelection;
    }

    public List<String> getSizeNames() {
        return sizeNames;
    }

    public int getSizeSelection() {
        return sizeSelection;
    }

    public boolean isModeVisible() {
        return modeVisible;
    }

    public boolean isTimingVisible() {
        return timingVisible;
    }

    public boolean isInfoSettingsVisible() {
        return infoSettingsVisible;
    }

    public boolean isAdvancedTimingExpanded() {
        return advancedTimingExpanded;
    }

    /**
     * Returns a read-only view, not a copy. Callers cannot change the flags through it, and the
     * backing EnumMap is private and never modified after create, so the view stays stable.
     */
    public Map<ScreensaverTimingEnum, Boolean> getTimings() {
        return Collections.unmodifiableMap(timings);
    }

    public Map<ScreensaverTimingEnum, String> getTimingLabels() {
        return Collections.unmodifiableMap(timingLabels);
    }

    public int getDelayMinutes() {
        return delayMinutes;
    }

    public String getPeriodFromFormatted() {
        return periodFromFormatted;
    }

    public String getPeriodToFormatted() {
        return periodToFormatted;
    }

    public int getIntervalOnMinutes() {
        return intervalOnMinutes;
    }

    public int getIntervalOffMinutes() {
        return intervalOffMinutes;
    }

    /**
     * Returns the stored list itself, with no read-only wrapper.
     */
    public List<Boolean> getPrayerSelections() {
        return prayerSelections;
    }

    public int getPrayerDelayMinutes() {
        return prayerDelayMinutes;
    }

    public int getPrayerPreDelayMinutes() {
        return prayerPreDelayMinutes;
    }

    /**
     * Treats a missing or null entry as disabled: with no entry for the timing, get returns null
     * and Boolean.TRUE.equals(null) is false, so only a stored TRUE yields true.
     */
    public boolean isTimingEnabled(ScreensaverTimingEnum timing) {
        return Boolean.TRUE.equals(timings.get(timing));
    }

    /**
     * Maps a checked state to a view alpha: checked gives 1, fully opaque, and unchecked gives
     * 0.2, so an unchecked item is drawn at one fifth opacity.
     */
    public static float alphaForChecked(boolean checked) {
        return checked ? 1f : 0.2f;
    }
}
