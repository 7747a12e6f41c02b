/*
 * Holds a single delay in minutes. validate checks it against a range, convertToSave writes it as
 * a plain number and parseFromSave reads it back. The setter is private, so outside code changes
 * the delay only through parseFromSave.
 */
package com.bravonia.alrbrea.core_ktx.model.screensaver

import com.bravonia.alrbrea.core_ktx.R
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils

class TimingConfigDelay(delayMinutes: Int): ScreensaverTimingConfig() {
    var delayMinutes = delayMinutes
        private set

    /**
     * 23*60 = 1380, and the bound is exclusive, so the longest accepted delay is 1379 minutes.
     */
    private val MaxDelayMinutes = 23*60

    /**
     * Returns true with 0 when valid, else false with a string resource id to show; zero and
     * negative delays get the same message as long ones.
     */
    override fun validate(): Pair<Boolean, Int> {
        if(delayMinutes < MaxDelayMinutes && delayMinutes > 0){
            return true to 0
        }
        return false to R.string.delay_too_long
    }
    override fun convertToSave(): String {
        return delayMinutes.toString()
    }

    /**
     * Input that isn't an integer, such as "12.5", leaves delayMinutes as it was and only logs the
     * exception.
     */
    override fun parseFromSave(value: String) {
        try {
            delayMinutes = value.toInt()
        }
        catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }
}
