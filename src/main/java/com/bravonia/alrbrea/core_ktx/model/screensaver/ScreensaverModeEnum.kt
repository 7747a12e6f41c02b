/*
 * Lists three screensaver modes: Empty, Info and ReduceBrightness.
 */
package com.bravonia.alrbrea.core_ktx.model.screensaver

enum class ScreensaverModeEnum{Empty, Info, ReduceBrightness}
