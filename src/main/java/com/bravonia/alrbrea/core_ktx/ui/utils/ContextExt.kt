package com.bravonia.alrbrea.core_ktx.ui.utils

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * True when the top activity of this app's front task is cls. getRunningTasks only lists the
 * caller's own tasks.
 */
@Suppress("DEPRECATION")
fun Context.isActivityInForeground(cls: Class<*>): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
    val tasks = am.getRunningTasks(1)
    if (tasks.isNullOrEmpty()) return false
    return tasks[0].topActivity?.className == cls.name
}

/**
 * Writes the bitmap as PNG to cacheDir/path/name (path ends with "/"), creating the folder, and
 * returns the file.
 */
fun saveImageToCache(context: Context, bitmap: Bitmap, path: String, name: String): File {
    val file = File(context.cacheDir, "$path$name")
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { out ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    }
    return file
}
