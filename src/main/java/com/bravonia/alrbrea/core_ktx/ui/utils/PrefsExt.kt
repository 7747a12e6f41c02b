package com.bravonia.alrbrea.core_ktx.ui.utils

import android.content.SharedPreferences

/**
 * SharedPreferences has no double type: a double is stored as the long holding its raw bits.
 */
fun SharedPreferences.getDouble(key: String, defValue: Double): Double =
    java.lang.Double.longBitsToDouble(getLong(key, java.lang.Double.doubleToRawLongBits(defValue)))

fun SharedPreferences.Editor.putDouble(key: String, value: Double): SharedPreferences.Editor =
    putLong(key, java.lang.Double.doubleToRawLongBits(value))
