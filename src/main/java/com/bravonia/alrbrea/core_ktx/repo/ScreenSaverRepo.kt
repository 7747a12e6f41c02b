/*
 * Wraps a ScreensaverSettings store with typed reads and writes for the screensaver's toggle,
 * mode, info size, info elements, timing flags, timing configs and prayer-related values. Every
 * call passes the caller's Context straight to the store. The repo holds no state besides that
 * store object, so there is no required call order. The *NamesLocalized methods turn enum entries
 * into string-resource labels in entry order. Prayer flags are converted here between
 * List<Boolean> and the store's string of '1'/'0' characters.
 */
package com.bravonia.alrbrea.core_ktx.repo

import android.content.Context
import android.util.Log
import com.bravonia.alrbrea.core_ktx.R
import com.bravonia.alrbrea.core_ktx.data.datastore.ScreensaverSettings
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoElementsEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoSizeEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverModeEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverTimingConfig
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverTimingEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverToggleEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigDelay
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigInterval
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigPeriod

/**
 * The store can be injected; otherwise each repo builds its own ScreensaverSettings instance.
 */
class ScreenSaverRepo(val screensaverSettings: ScreensaverSettings = ScreensaverSettings()) {

    /**
     * Log tag is the runtime class's simple name, so every message here is tagged
     * "ScreenSaverRepo".
     */
    private val TAG = javaClass.simpleName


    /**
     * Reads the stored toggle and logs it at error level, as every logged read and write in this
     * class does.
     */
    fun getCurrentToggle(context: Context): ScreensaverToggleEnum {
        val res = screensaverSettings.getToggle(context)
        Log.e(TAG, "get current Toggle ${res.name}")
        return res
    }

    fun updateToggle(context: Context, toggle: ScreensaverToggleEnum) {
        Log.e(TAG, "update current toggle ${toggle.name}")
        screensaverSettings.setToggle(context, toggle)
    }


    /**
     * Labels follow ScreensaverToggleEnum.entries order, so list index i names entries[i]. The
     * exhaustive when fails to compile if an entry is added without a label.
     */
    fun getTogglesNamesLocalized(context: Context): List<String> {
        return ScreensaverToggleEnum.entries.map {
            when (it) {
                ScreensaverToggleEnum.Disabled -> context.getString(R.string.disabled)
                ScreensaverToggleEnum.Enabled -> context.getString(R.string.enabled)
            }
        }
    }

    fun getCurrentMode(context: Context): ScreensaverModeEnum {
        val res = screensaverSettings.getMode(context)
        Log.e(TAG, "get current mode ${res.name}")
        return res
    }

    fun updateMode(context: Context, mode: ScreensaverModeEnum) {
        Log.e(TAG, "update current mode ${mode.name}")

        screensaverSettings.setMode(context, mode)
    }

    fun getModesNamesLocalized(context: Context): List<String> {
        // ReduceBrightness is filtered out before mapping, so the returned list is one shorter
        // than entries. Its when branch is still required for exhaustiveness but never runs. With
        // entries Empty, Info, ReduceBrightness, the result is two labels. A caller turning a
        // picked index back into an enum must skip the same entry.
        val disabled = listOf(ScreensaverModeEnum.ReduceBrightness)
        return ScreensaverModeEnum
            .entries.filter { !disabled.contains(it) }
            .map {
                when (it) {
                    ScreensaverModeEnum.Empty -> context.getString(R.string.blank)
                    ScreensaverModeEnum.Info -> context.getString(R.string.blank_with_info2)
                    ScreensaverModeEnum.ReduceBrightness -> context.getString(R.string.reduce_brightness)
                }
            }
    }

    /**
     * Returns the single size currently held in the store.
     */
    fun getInfoSizes(context: Context): ScreenSaverInfoSizeEnum {
        val res = screensaverSettings.getInfoSize(context)
        Log.e(TAG, "get current size ${res.name}")
        return res
    }

    fun getInfoElements(context: Context): ScreenSaverInfoElementsEnum {
        val res = screensaverSettings.getInfoElements(context)
        Log.e(TAG, "get current elements ${res.name}")
        return res
    }

    /**
     * Labels follow ScreenSaverInfoElementsEnum.entries order, one per entry.
     */
    fun getElementsNamesLocalized(context: Context): List<String> {
        return ScreenSaverInfoElementsEnum.entries.map {
            when (it) {
                ScreenSaverInfoElementsEnum.TimeOnly -> context.getString(R.string.time_only)
                ScreenSaverInfoElementsEnum.DateTime -> context.getString(R.string.time_date)
            }
        }
    }

    fun updateElements(context: Context, infoElementsEnum: ScreenSaverInfoElementsEnum) {
        Log.e(TAG, "update current elements ${infoElementsEnum.name}")

        screensaverSettings.setInfoElements(context, infoElementsEnum)
    }

    fun getSizesNamesLocalized(context: Context): List<String> {
        return ScreenSaverInfoSizeEnum.entries.map {
            when (it) {
                ScreenSaverInfoSizeEnum.Small -> context.getString(R.string.small)
                ScreenSaverInfoSizeEnum.Medium -> context.getString(R.string.meduim)
                ScreenSaverInfoSizeEnum.Large -> context.getString(R.string.large)
            }
        }
    }

    fun updateSizes(context: Context, infoSizeEnum: ScreenSaverInfoSizeEnum) {
        Log.e(TAG, "update current size ${infoSizeEnum.name}")

        screensaverSettings.setInfoSize(context, infoSizeEnum)
    }

    /**
     * Returns whether the given timing kind is switched on in the store. Each call reads and logs
     * one flag.
     */
    fun getTiming(context: Context, timing: ScreensaverTimingEnum): Boolean {
        val res = screensaverSettings.getTiming(context, timing)
        Log.e(TAG, "get timing ${timing.name} $res")
        return res
    }

    /**
     * Builds one map entry per ScreensaverTimingEnum entry through getTiming, so the store is read
     * and logged once per entry. mutableMapOf keeps insertion order, so iteration follows entries
     * order.
     */
    fun getAllTimings(context: Context): Map<ScreensaverTimingEnum, Boolean> {
        val res = mutableMapOf<ScreensaverTimingEnum, Boolean>()
        context.let { context ->
            ScreensaverTimingEnum.entries.forEach { element ->
                res[element] = getTiming(context, element)
            }
        }

        return res
    }

    fun updateTiming(context: Context, timing: ScreensaverTimingEnum, value: Boolean) {
        Log.e(TAG, "update timing ${timing.name} $value")

        screensaverSettings.setTiming(context, timing, value)
    }

    /**
     * Unlike the list-returning label methods, this returns the label for one timing kind.
     */
    fun getTimingNamesLocalized(
        context: Context,
        timing: ScreensaverTimingEnum
    ): String {

        return when (timing) {
            ScreensaverTimingEnum.BetweenPrayers -> context.getString(R.string.between_prayers)
            ScreensaverTimingEnum.AfterDelay -> context.getString(R.string.after_inactivity)
            ScreensaverTimingEnum.Period -> context.getString(R.string.period)
            ScreensaverTimingEnum.DuringPrayers -> context.getString(R.string.during_prayers)
            ScreensaverTimingEnum.Intervals -> context.getString(R.string.repeated)
        }
    }

    fun updateTimingConfig(
        context: Context,
        timingConfig: ScreensaverTimingConfig
    ) {

        // The config is serialized once, before the type dispatch. The same saved form is then
        // handed to whichever setter matches the runtime subtype: delay, period or interval.
        val save = timingConfig.convertToSave()

        Log.e(TAG, "update timing Config $save ")


        when (timingConfig) {
            is TimingConfigDelay -> screensaverSettings.setTimingDelay(
                context,
                save
            )

            is TimingConfigPeriod -> screensaverSettings.setTimingPeriod(
                context,
                save
            )

            is TimingConfigInterval -> screensaverSettings.setTimingInterval(
                context, save
            )
        }
    }

    /**
     * Returns the delay config object built by the store, with no logging.
     */
    fun getTimingConfigDelay(
        context: Context

    ): TimingConfigDelay {

        return screensaverSettings.getTimingDelay(context)
    }

    fun getTimingConfigPeriod(
        context: Context

    ): TimingConfigPeriod {
        return screensaverSettings.getTimingPeriod(context)
    }

    fun getTimingConfigInterval(context: Context): TimingConfigInterval {
        return screensaverSettings.getTimingInterval(context)
    }


    /**
     * Each character of the stored value becomes one flag: '1' maps to true and any other
     * character to false. For example, "1010" becomes [true, false, true, false], and an empty
     * stored value gives an empty list.
     */
    fun getTimingPrayers(context: Context): List<Boolean> {
        val res = screensaverSettings.getTimingPrayers(context)
        Log.e(TAG, "get timing prayers $res")
        return res.map { it == '1' }.toList()
    }

    /**
     * Inverse of getTimingPrayers: [true, false, true] is stored as "101". The string length
     * equals the list length, so the value round-trips unchanged.
     */
    fun updateTimingPrayers(context: Context, list: List<Boolean>) {
        Log.e(TAG, "update Timing Prayers  ${list.joinToString(" ")}")
        screensaverSettings.setTimingPrayers(context, list.map { if (it) '1' else '0' }.joinToString(""))
    }

    /**
     * The delay is passed through from the store unchanged.
     */
    fun getTimingPrayersDelay(context: Context):Int{
        val res = screensaverSettings.getTimingPrayersDelay(context)
        Log.e(TAG, "get timing prayers delay $res")
        return res
    }

    /**
     * No range check is done here; the value is forwarded exactly as given.
     */
    fun updateTimingPrayersDelay(context: Context, delay: Int) {
        Log.e(TAG, "update Timing Prayers delay ${delay}")
        screensaverSettings.setTimingPrayersDelay(context, delay)
    }

    fun getTimingPrayersPreDelay(context: Context):Int{
        val res = screensaverSettings.getTimingPrayersPreDelay(context)

        Log.e(TAG, "get timing prayers pre delay $res")
        return res
    }

    /**
     * No range check is done here; the pre-delay is stored exactly as given.
     */
    fun updateTimingPrayersPreDelay(context: Context, delay: Int) {
        Log.e(TAG, "update Timing Prayers pre delay ${delay}")
        screensaverSettings.setTimingPrayersPreDelay(context, delay)
    }

}
