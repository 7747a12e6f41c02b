/*
 * Shows the screensaver chosen in ScreenSaverRepo on an activity: a full-screen info overlay, a
 * full-screen blank overlay, or window brightness set to zero. Settings are read again on each
 * startScreenSaver, and the mode stored by that call gates updateData. stopScreenSaver reverts all
 * three whatever was on. Both overlays call onClick when touched.
 */
package com.bravonia.alrbrea.core_ktx.ui.screensaver

import android.app.Activity
import android.view.ViewGroup
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoElementsEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoSizeEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverModeEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverToggleEnum
import com.bravonia.alrbrea.core_ktx.repo.ScreenSaverRepo
import com.bravonia.alrbrea.core_ktx.ui.screensaver.view.BlankView
import com.bravonia.alrbrea.core_ktx.ui.screensaver.view.InfoView

class ScreensaverUiManager(val onClick: () -> Unit) {
    private val repo = ScreenSaverRepo()
    /**
     * This holds the mode from the last start. It is null before the first start, so updateData
     * does nothing until then.
     */
    private var modeEnum: ScreensaverModeEnum? = null
    private var infoView: InfoView? = null
    private var blankView: BlankView? = null

    fun startScreenSaver(activity: Activity) {
        val toggle = repo.getCurrentToggle(activity)
        modeEnum = repo.getCurrentMode(activity)
        val size = repo.getInfoSizes(activity)
        val info = repo.getInfoElements(activity)


        // The first match wins. A Disabled toggle turns everything off instead of starting, and a
        // mode matching none of the three does nothing.
        when {
            toggle == ScreensaverToggleEnum.Disabled ->
                disableAll(activity)

            modeEnum == ScreensaverModeEnum.Info ->
                toggleInfoScreenSaver(true, activity, size, info)

            modeEnum == ScreensaverModeEnum.ReduceBrightness ->
                toggleReduceBrightnessScreenSaver(true, activity)

            modeEnum == ScreensaverModeEnum.Empty ->
                toggleEmptyScreenSaver(true, activity)
        }
    }

    fun stopScreenSaver(activity: Activity) = disableAll(activity)

    fun updateData(
        time: String,
        timeType: String?,
        mildadi: String,
        hijri: String,
        dayName: String,
        funeral: String?
    ) {
        if (modeEnum == ScreensaverModeEnum.Info) {
            infoView?.let {
                it.updateData(time, timeType, mildadi, hijri, dayName, funeral)
            }
        }
    }

    /**
     * Every mode is reverted, even ones never started, so stopping needs no record of which one is
     * on.
     */
    private fun disableAll(activity: Activity) {
        toggleInfoScreenSaver(false, activity)
        toggleEmptyScreenSaver(false, activity)
        toggleReduceBrightnessScreenSaver(false, activity)
    }

    private fun toggleReduceBrightnessScreenSaver(enable: Boolean, activity: Activity) {
        // 0f is the darkest this window allows and 1f is full brightness. The revert always sets
        // 1f.
        val brightness = if (enable) 0f else 1f
        try {
            val params = activity.window.attributes
            params.screenBrightness = brightness
            activity.window.attributes = params
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * The defaults are filled in when disableAll calls without them, and on that path they go
     * unused.
     */
    private fun toggleInfoScreenSaver(
        enable: Boolean,
        activity: Activity,
        size: ScreenSaverInfoSizeEnum = ScreenSaverInfoSizeEnum.Large,
        infos: ScreenSaverInfoElementsEnum = ScreenSaverInfoElementsEnum.DateTime
    ) {
        try {
            // Rebuilt on each enable with the size and elements given; a disable call only
            // removes it.
            if (enable) {
                // The old overlay is removed before a new one replaces it, so repeated starts
                // leave a single info view attached.
                infoView?.removeView()
                infoView = InfoView(activity, size, infos) {
                    onClick()
                }
            }
            if (enable)
                activity.addContentView(
                    infoView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            else
                infoView?.removeView()
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    private fun toggleEmptyScreenSaver(enable: Boolean, activity: Activity) {
        try {
            // The blank view is created once and reused by every later start and stop.
            if (blankView == null)
                blankView = BlankView(activity) {
                    onClick()
                }
            if (enable)
                activity.addContentView(
                    blankView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            else
                blankView?.removeView()
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }
}
