/*
 * Gives the screensaver settings feature one object for reading and writing screensaver settings.
 * These cover localized option names, the current toggle, mode, info elements and size, per-timing
 * on/off flags, the delay, period and interval timing configs, and the prayer selections with
 * their delay and pre-delay. Each method passes its Context and arguments unchanged to a single
 * ScreenSaverRepo call and returns that call's result, if any, with no caching or conversion.
 */
package com.bravonia.alrbea.features.settings_screensaver.repository;

import android.content.Context;

import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoElementsEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoSizeEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverModeEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverTimingConfig;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverTimingEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverToggleEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigDelay;
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigInterval;
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigPeriod;
import com.bravonia.alrbrea.core_ktx.repo.ScreenSaverRepo;

import java.util.List;
import java.util.Map;

/**
 * Thin adapter over {@link ScreenSaverRepo}.
 */
public class ScreensaverRepository {

    /**
     * The only collaborator; every method delegates to it, so replacing it changes all behaviour
     * at once.
     */
    private final ScreenSaverRepo screenSaverRepo;

    /**
     * Public entry point that builds its own ScreenSaverRepo.
     */
    public ScreensaverRepository() {
        this(new ScreenSaverRepo());
    }

    /**
     * Package-private, so only code in this package can pass in an existing ScreenSaverRepo
     * instead of a new one.
     */
    ScreensaverRepository(ScreenSaverRepo screenSaverRepo) {
        this.screenSaverRepo = screenSaverRepo;
    }

    public List<String> getTogglesNamesLocalized(Context context) {
        return screenSaverRepo.getTogglesNamesLocalized(context);
    }

    public ScreensaverToggleEnum getCurrentToggle(Context context) {
        return screenSaverRepo.getCurrentToggle(context);
    }

    public void updateToggle(Context context, ScreensaverToggleEnum toggle) {
        screenSaverRepo.updateToggle(context, toggle);
    }

    public List<String> getModesNamesLocalized(Context context) {
        return screenSaverRepo.getModesNamesLocalized(context);
    }

    public ScreensaverModeEnum getCurrentMode(Context context) {
        return screenSaverRepo.getCurrentMode(context);
    }

    public void updateMode(Context context, ScreensaverModeEnum mode) {
        screenSaverRepo.updateMode(context, mode);
    }

    public List<String> getElementsNamesLocalized(Context context) {
        return screenSaverRepo.getElementsNamesLocalized(context);
    }

    public ScreenSaverInfoElementsEnum getInfoElements(Context context) {
        return screenSaverRepo.getInfoElements(context);
    }

    public void updateElements(Context context, ScreenSaverInfoElementsEnum element) {
        screenSaverRepo.updateElements(context, element);
    }

    public List<String> getSizesNamesLocalized(Context context) {
        return screenSaverRepo.getSizesNamesLocalized(context);
    }

    public ScreenSaverInfoSizeEnum getInfoSizes(Context context) {
        return screenSaverRepo.getInfoSizes(context);
    }

    public void updateSizes(Context context, ScreenSaverInfoSizeEnum size) {
        screenSaverRepo.updateSizes(context, size);
    }

    /**
     * Returns ScreenSaverRepo's map object itself, with no copy made here.
     */
    public Map<ScreensaverTimingEnum, Boolean> getAllTimings(Context context) {
        return screenSaverRepo.getAllTimings(context);
    }

    /**
     * Returns the name for one timing only, even though it delegates to the plural-named
     * getTimingNamesLocalized.
     */
    public String getTimingNameLocalized(Context context, ScreensaverTimingEnum timing) {
        return screenSaverRepo.getTimingNamesLocalized(context, timing);
    }

    public void updateTiming(Context context, ScreensaverTimingEnum timing, boolean enabled) {
        screenSaverRepo.updateTiming(context, timing, enabled);
    }

    /**
     * Takes the general ScreensaverTimingConfig type, while reads use the three specific getters
     * below for delay, period and interval.
     */
    public void updateTimingConfig(Context context, ScreensaverTimingConfig config) {
        screenSaverRepo.updateTimingConfig(context, config);
    }

    public TimingConfigDelay getTimingConfigDelay(Context context) {
        return screenSaverRepo.getTimingConfigDelay(context);
    }

    public TimingConfigPeriod getTimingConfigPeriod(Context context) {
        return screenSaverRepo.getTimingConfigPeriod(context);
    }

    public TimingConfigInterval getTimingConfigInterval(Context context) {
        return screenSaverRepo.getTimingConfigInterval(context);
    }

    /**
     * Prayer selections travel as a positional List<Boolean>, passed through as is.
     */
    public List<Boolean> getTimingPrayers(Context context) {
        return screenSaverRepo.getTimingPrayers(context);
    }

    public void updateTimingPrayers(Context context, List<Boolean> prayers) {
        screenSaverRepo.updateTimingPrayers(context, prayers);
    }

    public int getTimingPrayersDelay(Context context) {
        return screenSaverRepo.getTimingPrayersDelay(context);
    }

    /**
     * Delay and pre-delay are plain ints; this adapter adds no range check, so any value reaches
     * ScreenSaverRepo.
     */
    public void updateTimingPrayersDelay(Context context, int delay) {
        screenSaverRepo.updateTimingPrayersDelay(context, delay);
    }

    public int getTimingPrayersPreDelay(Context context) {
        return screenSaverRepo.getTimingPrayersPreDelay(context);
    }

    public void updateTimingPrayersPreDelay(Context context, int preDelay) {
        screenSaverRepo.updateTimingPrayersPreDelay(context, preDelay);
    }
}
