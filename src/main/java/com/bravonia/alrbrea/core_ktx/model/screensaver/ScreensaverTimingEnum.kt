/*
 * Lists the five screensaver timing kinds as enum constants.
 */
package com.bravonia.alrbrea.core_ktx.model.screensaver

enum class ScreensaverTimingEnum{ BetweenPrayers, DuringPrayers, Intervals, AfterDelay, Period }
