/*
 * Names and locates the cached screenshot of a text design layout. saveLayoutPreview renders a
 * view to a bitmap and hands it to saveImageToCache with the image/ folder and the screenshot
 * name. getPreviewImagePath builds the matching path under the cache directory. Landscape names
 * get a _land suffix.
 */
package com.bravonia.alrbrea.core_ktx.ui.textdesign

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.core.view.drawToBitmap
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils
import com.bravonia.alrbrea.core_ktx.ui.utils.saveImageToCache
import java.io.File

class TextDesignPreviewManager {
    val path = "image/"
    val screenshotName = "screenshot"

    fun getScreenshotName(isLand: Boolean) = if (isLand) screenshotName + "_land" else screenshotName

    /**
     * Only builds the path and never checks that the file exists, so it can return a path before
     * any preview has been saved.
     */
    fun getPreviewImagePath(activity: Context, isLand: Boolean): String? {
        return try {
            val name = getScreenshotName(isLand)
            val file = File(activity.cacheDir, "$path$name")
            Log.d("textdesign", "saveImageToCache: "+ file.absoluteFile)
            file.absolutePath
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
            null
        }
    }

    fun saveLayoutPreview(context: Context,view: View, isLand: Boolean){
        try {
            val ourBitmap: Bitmap = view.drawToBitmap()
            saveImageToCache(context, ourBitmap, path,getScreenshotName(isLand))
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

}
