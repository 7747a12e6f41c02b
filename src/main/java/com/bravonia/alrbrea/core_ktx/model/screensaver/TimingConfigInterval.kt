/*
 * Holds an on/off pair of minute lengths, saved as one "on-off" string and read back from it.
 * validate applies the same open range to both values, and parseFromSave is the only way outside
 * code changes them.
 */
package com.bravonia.alrbrea.core_ktx.model.screensaver

import com.bravonia.alrbrea.core_ktx.R
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils

class TimingConfigInterval(
    onIntervalMinutes: Int,
    offIntervalMinutes: Int
): ScreensaverTimingConfig() {
    var onIntervalMinutes = onIntervalMinutes
        private set
    var offIntervalMinutes = offIntervalMinutes
        private set

    /**
     * Exclusive upper bound of 1380 minutes, shared by both lengths, so each must fall in 1..1379.
     */
    private val MaxIntervalMinutes = 23*60

    /**
     * Checks on first, then off; either failing yields the same resource id, so the caller can't
     * tell which length was wrong.
     */
    override fun validate(): Pair<Boolean, Int> {
        if(onIntervalMinutes < MaxIntervalMinutes && onIntervalMinutes > 0){
            if(offIntervalMinutes < MaxIntervalMinutes && offIntervalMinutes > 0){
                return true to 0
            }
            return false to R.string.delay_too_long
        }
        return false to R.string.delay_too_long
    }
    /**
     * With on 30 and off 15 this gives "30-15".
     */
    override fun convertToSave(): String {
        return "${this.onIntervalMinutes}-${this.offIntervalMinutes}"
    }

    /**
     * Splits at the first '-', so "30-15" gives on 30 and off 15. Without a '-', both halves are
     * the whole string, so "45" sets both to 45. If on parses but off doesn't, as with "30-15-5",
     * on keeps its new value while off stays old.
     */
    override fun parseFromSave(value: String) {
        try {
            this.onIntervalMinutes = value.substringBefore('-').toInt()
            this.offIntervalMinutes = value.substringAfter('-').toInt()
        }
        catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }
}
