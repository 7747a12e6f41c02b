/*
 * Lists the screensaver's two states, Enabled and Disabled.
 */
package com.bravonia.alrbrea.core_ktx.model.screensaver

enum class ScreensaverToggleEnum{Enabled, Disabled}
