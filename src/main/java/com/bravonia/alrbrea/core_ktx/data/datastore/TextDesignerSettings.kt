/*
 * Keeps the text-design options in the private SharedPreferences file "settings_ktx", with each
 * option under its own key that starts with "text_design_". Each getter reads one key and falls
 * back to that option's default, and each setter writes through an editor that it commits with
 * apply(). Font, color, text, size and position also have a second-line value, stored under the
 * same key with "_2" appended and chosen by the secondLine flag. Enums are stored as ordinals, and
 * a position is stored as two doubles. resetAll writes every default back through the setters.
 */
package com.bravonia.alrbrea.core_ktx.data.datastore

import android.content.Context
import android.graphics.Color

import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignFontEnum
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignPosition
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignToggleEnum
import com.bravonia.alrbrea.core_ktx.ui.utils.getDouble
import com.bravonia.alrbrea.core_ktx.ui.utils.putDouble

/**
 * The class holds only constant keys and defaults, and every call opens the file by name, so all
 * instances read and write the same stored values.
 */
class TextDesignerSettings {
    private val prefsFileName = "settings_ktx"
    private val prefix = "text_design_"

    private val toggleKey = "${prefix}toggle"
    private val fontKey= "${prefix}font"
    private val colorKey = "${prefix}color"
    private val textKey= "${prefix}text"
    private val sizeKey = "${prefix}size"
    private val showDuringPrayersKey = "${prefix}show_during_prayers"
    private val positionXKey = "${prefix}position_x"
    private val positionYKey = "${prefix}position_y"
    private val twoLinesKey = "${prefix}two_lines"


    private val toggleDefault = TextDesignToggleEnum.Disabled
    private var twoLinesDefault = false
    private val fontDefault = TextDesignFontEnum.Kufi
    private var showDuringPrayersDefault = false
    private val textDefault = ""
    private val sizeDefault = 6
    private val colorDefault = Color.DKGRAY
    /**
     * When no position was saved, getPosition returns (9999999.0, 9999999.0) for either line, and
     * resetAll writes this same pair back.
     */
    private val positionXDefault = 9999999.0
    private val positionYDefault = 9999999.0




    /**
     * Writes the defaults instead of removing the keys, through thirteen setter calls that each
     * make their own edit and apply(). Toggle, two-lines and show-during-prayers have a single
     * key, while the other options are reset once for each line.
     */
    fun resetAll(context: Context) {
        setText(context, textDefault)
        setText(context, textDefault,true)

        setToggle(context, toggleDefault)
        setIsTwoLines(context,twoLinesDefault)

        setFont(context, fontDefault)
        setFont(context, fontDefault,true)

        setShowDuringPrayers(context, showDuringPrayersDefault)

        setColor(context, colorDefault)
        setColor(context, colorDefault,true)

        setPosition(context, TextDesignPosition(positionXDefault,positionYDefault))
        setPosition(context, TextDesignPosition(positionXDefault,positionYDefault),true)

        setSize(context, sizeDefault)
        setSize(context, sizeDefault,true)
    }

    /**
     * The toggle is stored as the enum ordinal, and entries[res] turns it back into the enum. If
     * the enum is reordered, saved values change meaning, and an ordinal outside entries makes the
     * lookup throw.
     */
    fun getToggle(context: Context): TextDesignToggleEnum {
        val res = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getInt(toggleKey,toggleDefault.ordinal)
        return TextDesignToggleEnum.entries[res]
    }

    fun setToggle(context: Context, toggle: TextDesignToggleEnum) {
        context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)?.apply {
            edit().apply {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a getter called right after this already sees the new value.
                putInt(toggleKey, toggle.ordinal)
                apply()
            }
        }
    }




    fun isTwoLines(context: Context): Boolean {
        val res = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getBoolean(twoLinesKey,twoLinesDefault)
        return res
    }

    fun setIsTwoLines(context: Context, toggle: Boolean) {
        context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)?.apply {
            edit().apply {
                putBoolean(twoLinesKey, toggle)
                apply()
            }
        }
    }



    /**
     * Chooses the key from the flag: secondLine=true reads "text_design_font_2", and false reads
     * "text_design_font". When the key is missing, the default Kufi ordinal is used, and the value
     * is decoded by index just as in getToggle.
     */
    fun getFont(context: Context,secondLine:Boolean = false): TextDesignFontEnum {
        val modeInt = context
            .getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getInt(if(secondLine) fontKey + "_2" else fontKey, fontDefault.ordinal)
        return TextDesignFontEnum.entries[modeInt]
    }

    fun setFont(context: Context, font: TextDesignFontEnum,secondLine:Boolean = false) {
        context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)?.apply {
            edit().apply {
                putInt(if(secondLine) fontKey + "_2" else fontKey, font.ordinal)
                apply()
            }
        }
    }



    /**
     * Returns the stored color int unchanged, or Color.DKGRAY for a line whose color was never
     * set.
     */
    fun getColor(context: Context,secondLine:Boolean = false): Int {
        val modeInt = context
            .getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getInt(if(secondLine) colorKey + "_2" else colorKey, colorDefault)
        return modeInt
    }

    fun setColor(context: Context, color: Int,secondLine:Boolean = false) {
        context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)?.apply {
            edit().apply {
                putInt(if(secondLine) colorKey + "_2" else colorKey, color)
                apply()
            }
        }
    }



  /**
   * There is only one key here, with no second-line variant, so the setting covers both lines.
   */
  fun getShowDuringPrayers(context: Context): Boolean {
        val modeInt = context
            .getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getBoolean(showDuringPrayersKey, showDuringPrayersDefault)
        return modeInt
    }

    fun setShowDuringPrayers(context: Context, p: Boolean) {
        context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)?.apply {
            edit().apply {
                putBoolean(showDuringPrayersKey, p)
                apply()
            }
        }
    }



    fun getText(context: Context,secondLine:Boolean = false): String {
        val modeInt = context
            .getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getString(if(secondLine) textKey + "_2" else textKey, textDefault)
        // getString returns a nullable type, so the elvis operator makes sure a String is always
        // returned, falling back to the empty default.
        return modeInt?: textDefault
    }

    fun setText(context: Context, txt: String,secondLine:Boolean = false) {
        context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)?.apply {
            edit().apply {
                putString(if(secondLine) textKey + "_2" else textKey, txt)
                apply()
            }
        }
    }



    fun getSize(context: Context,secondLine:Boolean = false): Int {
        val modeInt = context
            .getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getInt(if(secondLine) sizeKey + "_2" else sizeKey, sizeDefault)
        return modeInt
    }

    fun setSize(context: Context, size: Int,secondLine:Boolean = false) {
        context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)?.apply {
            edit().apply {
                putInt(if(secondLine) sizeKey + "_2" else sizeKey, size)
                apply()
            }
        }
    }



    /**
     * Each coordinate is read on its own with its own default, so a file holding only the x key
     * still gives the default y.
     */
    fun getPosition(context: Context,secondLine:Boolean = false): TextDesignPosition {
        val x = context
            .getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getDouble(if(secondLine) positionXKey + "_2" else positionXKey, positionXDefault)
        val y = context
            .getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getDouble(if(secondLine) positionYKey + "_2" else positionYKey, positionYDefault)
        return TextDesignPosition(x,y)
    }

    /**
     * Both coordinates go into one editor and one apply(), so they are stored together rather than
     * as two separate writes.
     */
    fun setPosition(context: Context, p: TextDesignPosition,secondLine:Boolean = false) {
        context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)?.apply {
            edit().apply {
                putDouble(if(secondLine) positionXKey + "_2" else positionXKey, p.x)
                putDouble(if(secondLine) positionYKey + "_2" else positionYKey, p.y)

                apply()
            }
        }
    }




}
