/*
 * Wraps TextDesignerSettings with getters and setters for a text overlay's toggle, line count,
 * font, color, text, size, position and show-during-prayers flag. Each read and write is logged at
 * error level under the class name. Most per-line methods take a secondLine flag that defaults to
 * false, so callers change the first line unless they pass true. Besides passing values through,
 * the repo builds label lists for pickers and turns the stored size index into a pixel dimension
 * through TextDesignSizes. Out-of-range indices are clamped on write and fall back to the last
 * size on read. Each method takes a Context, which is passed to the settings store or used to read
 * resources.
 */
package com.bravonia.alrbrea.core_ktx.repo

import android.content.Context
import android.util.Log
import com.bravonia.alrbrea.core_ktx.R
import com.bravonia.alrbrea.core_ktx.data.datastore.TextDesignerSettings
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignFontEnum
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignPosition
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignToggleEnum
import com.bravonia.alrbrea.core_ktx.ui.textdesign.TextDesignSizes

/**
 * When no settings object is passed, a new TextDesignerSettings is created for this repo.
 */
class TextDesignRepo(val settings: TextDesignerSettings = TextDesignerSettings()) {

    private val TAG = this.javaClass.simpleName

    fun resetAll(context: Context) {
        Log.e(TAG, "update reset all")
        settings.resetAll(context)
    }

    fun getToggle(context: Context): TextDesignToggleEnum {
        return settings.getToggle(context).also {
            Log.e(TAG, "get Toggle $it")
        }
    }

    fun updateToggle(context: Context, toggle: TextDesignToggleEnum) {
        Log.e(TAG, "update toggle $toggle")
        settings.setToggle(context = context, toggle = toggle)
    }

    /**
     * Labels follow the order of TextDesignToggleEnum.entries, so a label's list position equals
     * the constant's ordinal. The when has no else branch, so adding a constant to the enum will
     * not compile until it gets a label here.
     */
    fun getTogglesNamesLocalized(context: Context): List<String> {
        return TextDesignToggleEnum.entries.map {
            when (it) {
                TextDesignToggleEnum.Disabled -> context.getString(R.string.disabled)
                TextDesignToggleEnum.Enabled -> context.getString(R.string.enabled)
            }
        }
    }

    /**
     * The returned list always has two labels: position 0 holds the one-line label and position 1
     * holds the two-line label.
     */
    fun getTwoLinesNamesLocalized(context: Context): List<String> {
        return arrayOf(context.getString(R.string.oneLine), context.getString(R.string.twoLines)).asList()
    }

    fun getTwoLines(context: Context): Boolean {
        return settings.isTwoLines(context).also {
            Log.e(TAG, "get TwoLines $it")
        }
    }

    fun updateTwoLines(context: Context, toggle: Boolean) {
        Log.e(TAG, "update TwoLines $toggle")
        settings.setIsTwoLines(context = context, toggle = toggle)
    }

    fun getFont(context: Context, secondLine: Boolean = false): TextDesignFontEnum {
        return settings.getFont(context, secondLine).also {
            Log.e(TAG, "get font ${it.name} Line : ${if (secondLine) 2 else 1}")
        }
    }

    fun updateFont(context: Context, font: TextDesignFontEnum, secondLine: Boolean = false) {
        Log.e(TAG, "update font ${font.name} Line : ${if (secondLine) 2 else 1}")
        settings.setFont(context = context, font = font, secondLine = secondLine)
    }

    /**
     * Each label is the same localized prefix followed by the entry's zero-based index, so the
     * first font is numbered 0, the second 1, and so on.
     */
    fun getFontNamesLocalized(context: Context): List<String> {
        return TextDesignFontEnum.entries.mapIndexed { index, _ ->
            context.getString(R.string.font_type_number) + index
        }
    }

    fun getColor(context: Context, secondLine: Boolean = false): Int {
        return settings.getColor(context, secondLine).also {
            Log.e(TAG, "get color $it Line : ${if (secondLine) 2 else 1}")
        }
    }

    fun updateColor(context: Context, color: Int, secondLine: Boolean = false) {
        Log.e(TAG, "update color $color Line : ${if (secondLine) 2 else 1}")
        settings.setColor(context = context, color = color, secondLine = secondLine)
    }

    fun getText(context: Context, secondLine: Boolean = false): String {
        return settings.getText(context, secondLine).also {
            Log.e(TAG, "get text $it Line : ${if (secondLine) 2 else 1}")
        }
    }

    fun updateText(context: Context, text: String, secondLine: Boolean = false) {
        Log.e(TAG, "update text $text Line : ${if (secondLine) 2 else 1}")
        settings.setText(context = context, txt = text, secondLine = secondLine)
    }

    fun getSize(context: Context, secondLine: Boolean = false): Int {
        return settings.getSize(context, secondLine).also {
            Log.e(TAG, "get size $it Line : ${if (secondLine) 2 else 1}")
        }
    }

    /**
     * Reads the stored index, then returns the matching dimension resource converted to pixels by
     * Resources.getDimension.
     */
    fun getSizeParsed(context: Context, secondLine: Boolean = false): Float {
        val sizeIndex = getSize(context, secondLine)
        val sizes = TextDesignSizes().textSizes
        // An index at or past the end of the list falls back to the last size. With five sizes, a
        // stored 7 resolves to sizes[4].
        return if (sizeIndex < sizes.size)
            context.resources.getDimension(sizes[sizeIndex])
        else
            context.resources.getDimension(sizes.last())
    }

    fun updateSize(context: Context, size: Int, secondLine: Boolean = false) {
        Log.e(TAG, "update size $size Line : ${if (secondLine) 2 else 1}")
        val textSizes = TextDesignSizes().textSizes
        // Keep the stored index within the available text sizes
        when {
            // Zero and any negative input store index 0. For example, -3 is saved as 0.
            size<=0-> settings.setSize(
                context = context,
                size = 0,
                secondLine
            )
            // Any input at or above the list length stores the last index. With five sizes, an
            // input of 9 is saved as 4.
            size>=textSizes.size -> settings.setSize(
                context = context,
                size = textSizes.size-1,
                secondLine = secondLine
            )
            else -> settings.setSize(context = context, size = size, secondLine = secondLine)
        }

    }

    fun getPosition(context: Context, secondLine: Boolean = false): TextDesignPosition {
        return settings.getPosition(context, secondLine).also {
            Log.e(TAG, "get position $it Line : ${if (secondLine) 2 else 1}")
        }
    }

    fun updatePosition(context: Context, p: TextDesignPosition, secondLine: Boolean = false) {
        Log.e(TAG, "update position $p Line : ${if (secondLine) 2 else 1}")
        settings.setPosition(context = context, p = p, secondLine = secondLine)
    }

    fun getDuringPrayersSetting(context: Context): Boolean {
        return settings.getShowDuringPrayers(context).also {
            Log.e(TAG, "get ShowDuringPrayers $it ")
        }
    }

    fun updateDuringPrayersSetting(context: Context, p: Boolean) {
        Log.e(TAG, "update ShowDuringPrayers $p ")
        settings.setShowDuringPrayers(context = context, p = p)
    }

}
