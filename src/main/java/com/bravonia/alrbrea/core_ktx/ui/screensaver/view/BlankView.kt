/*
 * Full-screen black view that dismisses itself on the first touch by detaching from its parent and
 * then running the supplied callback; removeView detaches it without running the callback.
 */
package com.bravonia.alrbrea.core_ktx.ui.screensaver.view

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils

class BlankView(context: Context,val onclick: () -> Unit): View(context) {
    init {
        setBackgroundColor(Color.BLACK)
        id = generateViewId()
    }
    /**
     * Every touch event is consumed by returning true, even when detaching or the callback throws
     * and the exception is only logged.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            (parent as? ViewGroup)?.removeView (this)
            onclick.invoke()
        } catch (e: Exception){ CrashlyticsUtils.logException(e) }
        return true
    }

    fun removeView(){
        try {
            (parent as? ViewGroup)?.removeView (this)
        } catch (e: Exception){ CrashlyticsUtils.logException(e) }
    }
}
