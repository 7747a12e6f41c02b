/*
 * Saves the text design position as fractions of the container and exposes the cached preview
 * path, delegating to TextDesignRepo and TextDesignPreviewManager. A caller can register a
 * callback with setUpdateText and fire it through updateText.
 */
package com.bravonia.alrbrea.core_ktx.ui.textdesign

import android.content.Context
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignPosition
import com.bravonia.alrbrea.core_ktx.repo.TextDesignRepo

class TextDesignSettingsManager {
    val SIZE_FACTOR_ADD = 1.05f
    val SIZE_FACTOR_MINUS = 0.8f
    val SIZE_MAX = 800
    val SIZE_MIN = 20
    val PB_DELAY = 1000


    val repo = TextDesignRepo()
    val textSizes = TextDesignSizes()
    val prvManager = TextDesignPreviewManager()




    /**
     * Storing fractions lets one position fit any container size: left 270 in a width of 1080 is
     * stored as 0.25. A zero width or height gives NaN or infinity.
     */
    fun savePosition(context: Context,left: Int, top: Int, width: Int, height: Int,secondLine: Boolean) {
        val xPercent = left.toDouble() / width
        val yPercent = top.toDouble() / height

        repo.updatePosition(context, TextDesignPosition(xPercent,yPercent),secondLine)
    }

    fun getPreviewImagePath(context: Context,isLand: Boolean = false): String {
        return prvManager.getPreviewImagePath(context,isLand).orEmpty()
    }

    private var updateTextCallback: () -> String = { "" }

    fun updateText() {
        updateTextCallback()
    }
    fun setUpdateText(u: () -> String) {
        updateTextCallback = u
    }


}
