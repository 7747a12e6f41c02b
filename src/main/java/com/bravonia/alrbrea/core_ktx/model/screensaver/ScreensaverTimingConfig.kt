/*
 * Each timing config must check itself, save to a string and restore from one.
 */
package com.bravonia.alrbrea.core_ktx.model.screensaver

sealed class ScreensaverTimingConfig {
    abstract fun validate():Pair<Boolean, Int>
    abstract fun convertToSave():String
    abstract fun parseFromSave(value:String)
}
