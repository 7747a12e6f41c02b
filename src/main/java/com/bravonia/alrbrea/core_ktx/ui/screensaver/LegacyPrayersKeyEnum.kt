/*
 * Each constant's name is a key into ScreensaverScheduler's prayers map of prayer times.
 */
package com.bravonia.alrbrea.core_ktx.ui.screensaver

enum class LegacyPrayersKeyEnum {
    fajrPrayer,
    duhaPrayer,
    sunrisePrayer,
    dhuhrPrayer,
    asrPrayer,
    maghribPrayer,
    ishaPrayer,
    jomaaPrayer,
    semonPrayer,
    tarawihPrayer,
    tahajjudPrayer
}
