/*
 * Persists screensaver preferences in one private SharedPreferences file, reopened by name on
 * every call from the Context passed in. Enum choices are stored as ordinals, per-option timing
 * switches as booleans keyed by lowercased enum names, and the delay, period and interval settings
 * as strings that the matching TimingConfig classes parse on read. Each getter falls back to a
 * default when its key is absent, and each setter writes a single key.
 */
package com.bravonia.alrbrea.core_ktx.data.datastore

import android.content.Context
import androidx.core.content.edit
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoElementsEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoSizeEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverModeEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverTimingEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverToggleEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigDelay
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigInterval
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigPeriod
import kotlinx.datetime.LocalTime

class ScreensaverSettings {

    /**
     * Mode 0, passed with this name in every method below, is Context.MODE_PRIVATE, so all getters
     * and setters share one file.
     */
    private val prefsFileName = "settings_ktx"
    private val toggleKey = "screensaver_toggle"
    private val modeKey = "screensaver_mode"
    private val infoSizeKey = "screensaver_info_size"
    private val infoElementsKey = "screensaver_info_elements"
    private val timingDelayKey = "screensaver_timing_delay"
    private val timingPeriodKey = "screensaver_timing_period"
    private val timingIntervalKey = "screensaver_timing_interval"
    private val timingBetweenPrayersKey = "screensaver_timing_prayers"
    private val timingBetweenPrayersDelayKey = "screensaver_timing_prayers_delay"
    private val timingBetweenPrayersPreDelayKey = "screensaver_timing_prayers_pre_delay"

    /**
     * Enum defaults are ordinals, matching how the setters store values; reordering or removing
     * entries of these enums changes what already-saved integers decode to.
     */
    private val toggleDefault = ScreensaverToggleEnum.Disabled.ordinal
    private val modeDefault = ScreensaverModeEnum.Empty.ordinal
    private val infoSizeDefault = ScreenSaverInfoSizeEnum.Large.ordinal
    private val infoElementsDefault = ScreenSaverInfoElementsEnum.TimeOnly.ordinal
    /**
     * String defaults use the same save format the setters receive, so a missing key is parsed
     * exactly like a stored value; the period and interval defaults match the constructor
     * arguments used in their getters.
     */
    private val timingDelayDefault = "0"
    private val timingPeriodDefault = "01:00-02:00"
    private val timingIntervalDefault = "1-1"
    private val timingPrayersDefault = "111111"
    private var timingPrayersDelayDefault = 0
    private var timingPrayersPreDelayDefault = 0


    fun getToggle(context: Context): ScreensaverToggleEnum {
        // The stored int indexes entries directly, so a value outside 0 until entries.size, such
        // as one written before an entry was removed, throws IndexOutOfBoundsException instead of
        // falling back to the default.
        val mode = context.getSharedPreferences(prefsFileName, 0).getInt(toggleKey, toggleDefault)
        return ScreensaverToggleEnum.entries[mode]
    }

    fun setToggle(context: Context, toggle: ScreensaverToggleEnum) {
        // The core-ktx edit block writes with apply by default, so the next get sees the new value
        // in memory while the disk write finishes later.
        context.getSharedPreferences(prefsFileName, 0)?.edit {
            putInt(toggleKey, toggle.ordinal)
        }
    }

    fun getMode(context: Context): ScreensaverModeEnum {
        val mode = context.getSharedPreferences(prefsFileName, 0).getInt(modeKey, modeDefault)
        return ScreensaverModeEnum.entries[mode]
    }

    fun setMode(context: Context, mode: ScreensaverModeEnum) {
        context.getSharedPreferences(prefsFileName, 0)?.edit {
            putInt(modeKey, mode.ordinal)
        }
    }

    fun getInfoSize(context: Context): ScreenSaverInfoSizeEnum {
        val res =
            context.getSharedPreferences(prefsFileName, 0).getInt(infoSizeKey, infoSizeDefault)
        return ScreenSaverInfoSizeEnum.entries[res]
    }

    fun setInfoSize(context: Context, mode: ScreenSaverInfoSizeEnum) {
        context.getSharedPreferences(prefsFileName, 0)?.edit {
            putInt(infoSizeKey, mode.ordinal)
        }
    }

    fun getInfoElements(context: Context): ScreenSaverInfoElementsEnum {
        val res =
            context.getSharedPreferences(prefsFileName, 0).getInt(
                infoElementsKey,
                infoElementsDefault
            )
        return ScreenSaverInfoElementsEnum.entries[res]
    }

    fun setInfoElements(context: Context, mode: ScreenSaverInfoElementsEnum) {
        context.getSharedPreferences(prefsFileName, 0)?.edit {
            putInt(infoElementsKey, mode.ordinal)
        }
    }

    // Each timing option is stored under its lowercased enum name.
    fun setTiming(context: Context, ste: ScreensaverTimingEnum, enable: Boolean) {
        context.getSharedPreferences(prefsFileName, 0)?.edit {
            // Keys come from enum names, so renaming an entry loses its saved switch, and a
            // lowercased name must not coincide with any of the fixed keys above.
            putBoolean(ste.name.lowercase(), enable)
        }
    }

    fun getTiming(context: Context, ste: ScreensaverTimingEnum): Boolean {
        // An option that was never saved reads as disabled.
        return context.getSharedPreferences(prefsFileName, 0)
            .getBoolean(ste.name.lowercase(), false)
    }

    /**
     * The string is saved as given with no check, so it must be in the form
     * TimingConfigDelay.parseFromSave reads.
     */
    fun setTimingDelay(context: Context, save: String) {
        context.getSharedPreferences(prefsFileName, 0)?.edit {
            putString(timingDelayKey, save)
        }
    }

    fun getTimingDelay(context: Context): TimingConfigDelay {
        val res = context.getSharedPreferences(prefsFileName, 0)
            .getString(timingDelayKey, timingDelayDefault) ?: timingDelayDefault
        // The fresh object starts at 0 and parseFromSave fills it from the string, which is "0"
        // when nothing was saved.
        val delay = TimingConfigDelay(0)
        delay.parseFromSave(res)
        return delay
    }

    fun setTimingPeriod(context: Context, save: String) {
        context.getSharedPreferences(prefsFileName, 0)?.edit {
            putString(timingPeriodKey, save)
        }
    }

    fun getTimingPeriod(context: Context): TimingConfigPeriod {
        val res = context.getSharedPreferences(prefsFileName, 0)
            .getString(timingPeriodKey, timingPeriodDefault) ?: timingPeriodDefault
        // Constructor times 01:00 and 02:00 mirror the default string "01:00-02:00".
        val period = TimingConfigPeriod(LocalTime(1, 0), LocalTime(2, 0))
        period.parseFromSave(res)
        return period
    }

    fun setTimingInterval(context: Context, save: String) {
        context.getSharedPreferences(prefsFileName, 0)?.edit {
            putString(timingIntervalKey, save)
        }
    }

    fun getTimingInterval(context: Context): TimingConfigInterval {
        val res = context.getSharedPreferences(prefsFileName, 0)
            .getString(timingIntervalKey, timingIntervalDefault) ?: timingIntervalDefault
        // Constructor arguments (1, 1) match the digits of the default "1-1".
        val interval = TimingConfigInterval(1, 1)
        interval.parseFromSave(res)
        return interval
    }

    fun getTimingPrayers(context: Context): String {
        // Unlike the other timing settings, this string is returned unparsed; with nothing saved,
        // callers get the six-character default.
        return context.getSharedPreferences(prefsFileName, 0)
            .getString(timingBetweenPrayersKey, timingPrayersDefault) ?: timingPrayersDefault
    }

    fun setTimingPrayers(context: Context, toggle: String) {
        context.getSharedPreferences(prefsFileName, 0)?.edit {
            putString(timingBetweenPrayersKey, toggle)
        }
    }

    fun getTimingPrayersDelay(context: Context): Int {
        // Returns 0 when no delay has been saved; the stored int is not range-checked here or in
        // the setter.
        return context.getSharedPreferences(prefsFileName, 0)
            .getInt(timingBetweenPrayersDelayKey, timingPrayersDelayDefault)
    }

    fun setTimingPrayersDelay(context: Context, delay: Int) {
        context.getSharedPreferences(prefsFileName, 0)?.edit {
            putInt(timingBetweenPrayersDelayKey, delay)
        }
    }

    fun getTimingPrayersPreDelay(context: Context): Int {
        return context.getSharedPreferences(prefsFileName, 0)
            .getInt(timingBetweenPrayersPreDelayKey, timingPrayersPreDelayDefault)
    }

    fun setTimingPrayersPreDelay(context: Context, delay: Int) {
        context.getSharedPreferences(prefsFileName, 0)?.edit {
            putInt(timingBetweenPrayersPreDelayKey, delay)
        }
    }

}
