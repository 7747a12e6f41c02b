/*
 * Lists the screensaver info element choices: TimeOnly and DateTime.
 */
package com.bravonia.alrbrea.core_ktx.model.screensaver

enum class ScreenSaverInfoElementsEnum{TimeOnly, DateTime}
