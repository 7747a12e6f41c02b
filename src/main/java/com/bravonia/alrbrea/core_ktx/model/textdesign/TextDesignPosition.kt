package com.bravonia.alrbrea.core_ktx.model.textdesign

/**
 * A line's position as fractions of its parent's width (x) and height (y). DEFAULT_VALUE in both
 * means no position has been saved.
 */
data class TextDesignPosition(val x: Double, val y: Double) {

    fun isDefault(): Boolean = x == DEFAULT_VALUE && y == DEFAULT_VALUE

    companion object {
        const val DEFAULT_VALUE = 9999999.0
    }
}
