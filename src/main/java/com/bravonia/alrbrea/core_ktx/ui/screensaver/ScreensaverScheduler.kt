/*
 * Decides from the enabled timing rules whether the screensaver should be up, and tells
 * ScreensaverUiManager to start or stop it. checkAndStart asks shouldShow about the current time
 * and acts only when the answer differs from isEnabled. shouldShow returns false while the
 * ikama-gap or athkar flag is set. Otherwise it tests each enabled rule in map order until one
 * returns. The prayer rule reads the prayers map as colon-separated hour:minute strings. A touch
 * on the screensaver triples the shared CheckFrequency and clears isEnabled.
 */
package com.bravonia.alrbrea.core_ktx.ui.screensaver

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverTimingEnum
import com.bravonia.alrbrea.core_ktx.repo.ScreenSaverRepo
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.datetime.toJavaLocalTime

class ScreensaverScheduler(context: Context) {
    /**
     * This is the last state checkAndStart acted on. The touch callback also clears it, so the
     * next check that finds shouldShow true calls startScreenSaver again.
     */
    var isEnabled = false
    private var isPrayingTime = false
    private var isBetweenPrayerIkama = false
    private var isShowingAthkar = false
    private val repo = ScreenSaverRepo()
    /**
     * Only rules switched on are kept, and which ones are on is read once here. Each rule's own
     * settings are read again on every check.
     */
    private var timing = repo.getAllTimings(context).filter { it.value }
    /**
     * Start point for both the AfterDelay and Intervals rules, with its date, so it does not wrap
     * at midnight.
     */
    private var creationTime = LocalDateTime.now()
    /**
     * On a touch, checks are backed off to three times the default (15) and the state is marked
     * off.
     */
    private val manager = ScreensaverUiManager {
        CheckFrequency = CheckFrequencyDefault * 3
        isEnabled = false
    }

    /**
     * getLegacyPrayerTime splits each value on ":" into hour and minute.
     */
    var prayers: HashMap<String, String> = hashMapOf()
        get() = field

    init {
        Log.e("Screensaver","timings = ${timing.toList().joinToString(" / ") { it.first.name }}")
    }

    /**
     * For example, isEnabled false and shouldShow true gives startScreenSaver, isEnabled true and
     * CheckFrequency back to 5. A repeated true does nothing.
     */
    fun checkAndStart(activity: Activity){
        val shouldShow = shouldShow(LocalTime.now(),activity)
        Log.e("screensaver", "should show $shouldShow")
        if (isEnabled == shouldShow) return

        if (shouldShow) manager.startScreenSaver(activity)
        else manager.stopScreenSaver(activity)


        isEnabled = shouldShow
        if (shouldShow) CheckFrequency = CheckFrequencyDefault
    }

    private fun shouldShow(now: LocalTime, context: Context): Boolean {
        Log.e("isBetweenAzanAndIkama", isBetweenPrayerIkama.toString())
        // These two flags override every rule, DuringPrayers included.
        if (isBetweenPrayerIkama || isShowingAthkar) return false

        val periodConfig = repo.getTimingConfigPeriod(context)
        val delayConfig = repo.getTimingConfigDelay(context)
        val intervalConfig = repo.getTimingConfigInterval(context)
        // Period, AfterDelay and Intervals return only when they decide, and otherwise let the
        // next rule run. DuringPrayers and BetweenPrayers always return, so no rule after them is
        // tested.
        timing.forEach { (k, _) ->
            when (k) {
                ScreensaverTimingEnum.Period -> {
                    // Both ends are exclusive. With 08:00 to 12:00, the times 08:00 and 12:00 fall
                    // through and 08:01 shows. A from later than to matches no time.
                    if (now.isAfter(periodConfig.from.toJavaLocalTime()) && now.isBefore(
                            periodConfig.to.toJavaLocalTime()
                        )
                    )
                        return true                }

                ScreensaverTimingEnum.AfterDelay -> {
                    // The comparison uses full date-times. With creation at 23:50 and a 30 minute
                    // delay, the rule holds from 00:20 the next day onward.
                    if (LocalDateTime.now().isAfter(
                            creationTime.plusMinutes(delayConfig.delayMinutes.toLong())
                        )
                    )
                        return true
                }

                ScreensaverTimingEnum.Intervals -> {
                    val onFor = intervalConfig.onIntervalMinutes
                    val offFor = intervalConfig.offIntervalMinutes
                    val max = maxOf(onFor, offFor)
                    var isOn: Boolean
                    Log.e("Interval", "onFor = $onFor offFor = $offFor")
                    // Place the time in the current on/off cycle counted from creation, then walk
                    // alternating on/off windows from the cycle start until past it
                    val cycleMillis = (onFor.toLong() + offFor.toLong()) * 60_000L
                    // Example with onFor 10 and offFor 5: the cycle is 900000 ms. At 37 minutes
                    // after creation, floorMod leaves 7 minutes, so timeInCycle is 00:07 and the
                    // first on window, 00:00 to 00:10, returns true. If both intervals are 0,
                    // floorMod divides by zero and throws ArithmeticException.
                    val timeInCycle = LocalTime.MIDNIGHT.plusNanos(
                        Math.floorMod(Duration.between(creationTime, LocalDateTime.now()).toMillis(), cycleMillis) * 1_000_000L
                    )
                    var windowEnd = LocalTime.MIDNIGHT.plusMinutes(onFor.toLong())
                    isOn = true
                    // Going up to the time in the cycle plus the longer interval makes sure the window
                    // that holds it is reached.
                    while (windowEnd.isBefore(timeInCycle.plusMinutes(max.toLong())))
                        // With the same settings at 42 minutes, timeInCycle is 00:12 and misses
                        // the on window. windowEnd moves to 00:15, and the off window 00:10 to
                        // 00:15 returns false.
                        if (isOn) {
                            if (timeInCycle.isBefore(windowEnd) && timeInCycle.isAfter(
                                    windowEnd.minusMinutes(
                                        onFor.toLong()
                                    )
                                )
                            )
                                // Window bounds are exclusive. A time exactly on an edge, such as
                                // 00:00 or 00:10, matches no window, the loop ends, and the next
                                // rule is tried.
                                return true
                            isOn = false
                            windowEnd = windowEnd.plusMinutes(offFor.toLong())
                        } else {
                            if (timeInCycle.isBefore(windowEnd) && timeInCycle.isAfter(
                                    windowEnd.minusMinutes(
                                        offFor.toLong()
                                    )
                                )
                            )
                                return false
                            isOn = true
                            windowEnd = windowEnd.plusMinutes(onFor.toLong())
                        }

                }

                ScreensaverTimingEnum.DuringPrayers -> {
                    Log.e("isPrayingTime", isPrayingTime.toString())
                    // This rule decides alone: the flag from setIsPrayingTime is returned whether
                    // true or false.
                    return isPrayingTime
                }

                ScreensaverTimingEnum.BetweenPrayers -> {
                    val prayersEnabled = repo.getTimingPrayers(context)
                    val delay = repo.getTimingPrayersDelay(context)
                    val preDelay = repo.getTimingPrayersPreDelay(context)
                    Log.i("screensaver", "BetweenPrayers prayersEnabled: ${prayersEnabled.joinToString(" ")}");
                    Log.i("screensaver", "BetweenPrayers prayersEnabled delay: $delay");
                    Log.i("screensaver", "BetweenPrayers prayersEnabled preDelay: $preDelay");
                    return  shouldShowBetweenPrayers(now, prayersEnabled, delay, preDelay)
                }

                else -> {}
            }
        }
        return false
    }

    /**
     * Index i enables the gap after one prayer: 0 fajr to sunrise, 1 sunrise to dhuhr, 2 dhuhr to
     * asr, 3 asr to maghrib, 4 maghrib to isha, 5 isha to fajr. Other indices are ignored. A gap
     * opens delay minutes after the earlier time and closes preDelay minutes before the later,
     * both exclusive. Example: dhuhr 12:00, asr 15:30, delay 20 and preDelay 10 give true strictly
     * between 12:20 and 15:20.
     */
    private fun shouldShowBetweenPrayers(
        now: LocalTime,
        prayersEnabled: List<Boolean>,
        delay: Int,
        preDelay: Int
    ): Boolean {
        try {
            prayersEnabled.forEachIndexed { i, v ->
                if (!v) return@forEachIndexed
                when (i) {
                    0 -> {
                        if (now.isAfter(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.fajrPrayer)
                                    .plusMinutes(delay.toLong())
                            ) && now.isBefore(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.sunrisePrayer)
                                    .minusMinutes(preDelay.toLong())
                            )
                        ) return true
                    }

                    1 -> {
                        if (now.isAfter(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.sunrisePrayer)
                                    .plusMinutes(delay.toLong())
                            ) && now.isBefore(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.dhuhrPrayer).minusMinutes(
                                    preDelay.toLong()
                                )
                            )
                        ) return true
                    }

                    2 -> {
                        if (now.isAfter(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.dhuhrPrayer).plusMinutes(
                                    delay.toLong()
                                )
                            ) && now.isBefore(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.asrPrayer).minusMinutes(
                                    preDelay.toLong()
                                )
                            )
                        ) return true
                    }

                    3 -> {
                        if (now.isAfter(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.asrPrayer).plusMinutes(
                                    delay.toLong()
                                )
                            ) && now.isBefore(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.maghribPrayer).minusMinutes(
                                    preDelay.toLong()
                                )
                            )
                        ) return true
                    }

                    4 -> {
                        if (now.isAfter(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.maghribPrayer).plusMinutes(
                                    delay.toLong()
                                )
                            ) && now.isBefore(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.ishaPrayer).minusMinutes(
                                    preDelay.toLong()
                                )
                            )
                        ) return true
                    }

                    // This gap spans midnight, so either check alone is enough. With isha 19:30,
                    // fajr 04:30, delay 20 and preDelay 10, both 21:00 and 03:00 return true.
                    5 -> {
                        if (now.isAfter(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.ishaPrayer).plusMinutes(
                                    delay.toLong()
                                )
                            )
                        ) return true
                        if (now.isBefore(
                                getLegacyPrayerTime(LegacyPrayersKeyEnum.fajrPrayer).minusMinutes(
                                    preDelay.toLong()
                                )
                            )
                        ) return true
                    }

                    else -> {}
                }
            }
            return false
        } catch (e: Exception) {
            // A malformed time string throws inside getLegacyPrayerTime. The exception is logged
            // and the gap test answers false.
            CrashlyticsUtils.logException(e)
            return false
        }
    }

    /**
     * The result starts from the current time with only hour and minute replaced, so seconds carry
     * over. A missing key leaves the current time itself, and "4:35" gives 04:35 with now's
     * seconds. A non-numeric part, a missing colon or an hour over 23 throws to the caller.
     */
    private fun getLegacyPrayerTime(lpke: LegacyPrayersKeyEnum): LocalTime {
        var res = LocalTime.now()
        // On a Friday the board hands Dhuhr's time in under jomaaPrayer.
        val time = prayers[lpke.name]
            ?: prayers[LegacyPrayersKeyEnum.jomaaPrayer.name].takeIf { lpke == LegacyPrayersKeyEnum.dhuhrPrayer }
        time?.split(":")?.get(0)?.toInt()?.let { res = res.withHour(it) }
        time?.split(":")?.get(1)?.toInt()?.let { res = res.withMinute(it) }
        Log.i("screensaver", "BetweenPrayers getLegacyPrayerTime enum: ${lpke.name}")
        Log.i("screensaver", "BetweenPrayers getLegacyPrayerTime raw: ${time}")
        Log.i("screensaver", "BetweenPrayers getLegacyPrayerTime res: ${res.hour}:${res.minute}")
        return res
    }

    fun setIsPrayingTime(isPraying: Boolean) {
        Log.i("screensaver", "setIsPrayingTime $isPraying")
        isPrayingTime = isPraying
    }

    /**
     * While this is true, shouldShow returns false whatever rules are enabled.
     */
    fun isShowingAthkar(isAthkar:Boolean){
        isShowingAthkar = isAthkar
    }

    /**
     * This is the same veto as athkar: while true, no rule is tested.
     */
    fun setIsBetweenPrayerIkama(isit: Boolean) {
        isBetweenPrayerIkama = isit
    }

    /**
     * The manager uses this data only when its last start chose Info mode. Any exception is logged
     * and dropped.
     */
    fun updateData(
        timers: String,
        timeType: String,
        mildadi: String,
        hijri: String,
        dayName: String,
        funeral: String?
    ) {
        try {
            manager.updateData(timers, timeType, mildadi, hijri, dayName, funeral)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    companion object {
        private const val CheckFrequencyDefault = 5L
        /**
         * This is a static field shared by every scheduler instance, so a touch on any one changes
         * it for all.
         */
        @JvmField
        var CheckFrequency = CheckFrequencyDefault
    }
}
