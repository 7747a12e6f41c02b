package com.bravonia.alrbrea.core_ktx.ui.textdesign

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsoluteLayout
import android.widget.TextView
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignToggleEnum
import com.bravonia.alrbrea.core_ktx.repo.TextDesignRepo
import com.bravonia.alrbrea.core_ktx.ui.textdesign.model.TextDesignData

class TextDesignUiManager {
    private val SHOW_DELAY = 1000

    private val repo = TextDesignRepo()
    val prvManager = TextDesignPreviewManager()

    /**
     * Both lines are read from the repo once and cached until clearCache. Later repo changes are
     * not seen before that.
     */
    private var data1: TextDesignData? = null
    private var data2: TextDesignData? = null

    fun clearCache() {
        data1 = null
        data2 = null
    }

    fun getSHOW_DELAY(): Int = SHOW_DELAY
    fun getData1(context: Context): TextDesignData  {
        if(data1 != null)
        return data1!!

        val toggle = repo.getToggle(context)
        val font =repo.getFont(context)
        val color =repo.getColor(context)
        val size=repo.getSizeParsed(context)
        val text =repo.getText(context)
        val position =repo.getPosition(context)
        data1 = TextDesignData(toggle,font,color,text,size,position)
        return data1!!
    }

    fun getData2(context: Context): TextDesignData {
        if(data2 != null)
            return data2!!
        // The toggle is shared by both lines and is read without the second-line flag.
        val toggle = repo.getToggle(context)
        val font = repo.getFont(context,true)
        val color =repo.getColor(context,true)
        val size=repo.getSizeParsed(context,true)
        val text =repo.getText(context,true)
        val position =repo.getPosition(context,true)
        data2 =  TextDesignData(toggle,font,color,text,size,position)
        return data2!!
    }


    /**
     * Loads and caches line one if it has not been read yet.
     */
    fun isEnabled(context: Context):Boolean {
        if (data1 == null)  getData1(context)
        return data1?.toggle == TextDesignToggleEnum.Enabled
    }

    fun isSecondEnabled(context: Context): Boolean  = repo.getTwoLines(context)





    /**
     * Does nothing unless the TextView sits in a parent with AbsoluteLayout params. Before layout
     * the parent size is 0, so stored fractions map to 0. Positions are fractions of the parent, so
     * one stored position serves both orientations and isLand changes nothing.
     */
    fun restoreTextPosition(context: Context, tv: TextView, secondLine: Boolean = false, isLand: Boolean = false) {
        val data = if (secondLine) getData2(context) else getData1(context)
        val old = data?.position ?: return
        val parent = (tv.parent as? ViewGroup) ?: return
        val width = parent.width
        val height = parent.height
        val lp = (tv.layoutParams as? AbsoluteLayout.LayoutParams)   ?: return
        // A default stored position leaves the layout's own placement in effect.
        if (data.position.isDefault()) return

        // For example, x 0.25 in a 1080-wide parent gives 270.
        lp.x = (width * old.x).toInt()  // Convert X back
        lp.y = (height * old.y).toInt() // Convert Y back
        tv.layoutParams = lp
    }

    fun savePreview(context: Context,view: View, isLand: Boolean = false) = prvManager.saveLayoutPreview(context,view,isLand)

    fun shouldShowDuringPrayers(context: Context): Boolean {
        val data = repo.getDuringPrayersSetting(context)
        return  data
    }


}
