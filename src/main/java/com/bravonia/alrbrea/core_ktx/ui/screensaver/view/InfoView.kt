/*
 * Screensaver overlay that inflates a layout into itself, showing a clock, a clock type label, the
 * day name, Hijri and Miladi dates and an optional funeral notice. The constructor picks text
 * sizes from the size enum and which date rows are visible from the elements enum. updateData then
 * fills in the texts. Any touch detaches the view and runs the callback.
 */
package com.bravonia.alrbrea.core_ktx.ui.screensaver.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravonia.alrbrea.core_ktx.R
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoElementsEnum
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoSizeEnum

class InfoView(context: Context, sizeEnum: ScreenSaverInfoSizeEnum, infoEnum: ScreenSaverInfoElementsEnum,val onclick: () -> Unit): ConstraintLayout(context) {
    val textClock: TextView
    val tvClockType: TextView
    val tvDayName: TextView
    val tvHijri: TextView
    val tvMiladi: TextView
    val tvFuneral: TextView

    /**
     * Base sizes that setSizes multiplies per row. TextView.textSize takes the value in scaled
     * pixels.
     */
    private val Small = 32
    private val Meduim = 64
    private val Large = 128
    init {
        inflate(context, R.layout.screensaver_info_view, this)
        textClock = findViewById(R.id.textClock)
        tvClockType = findViewById(R.id.tv_clock_type)
        tvDayName = findViewById(R.id.tv_date_day)
        tvHijri = findViewById(R.id.tv_date_hijri)
        tvMiladi = findViewById(R.id.tv_date_miladi)
        tvFuneral = findViewById(R.id.tv_funeral)

        // Any other size value keeps the text sizes set in the layout.
        when(sizeEnum){
            ScreenSaverInfoSizeEnum.Small -> setSizes(Small)
            ScreenSaverInfoSizeEnum.Medium -> setSizes(Meduim)
            ScreenSaverInfoSizeEnum.Large -> setSizes(Large)
            else -> {}
        }
        // Only the three date rows are toggled. The clock rows keep the layout's visibility, and
        // any other value leaves every row as the layout sets it.
        when(infoEnum){
            ScreenSaverInfoElementsEnum.TimeOnly -> {
                tvDayName.visibility = View.GONE
                tvHijri.visibility = View.GONE
                tvMiladi.visibility = View.GONE
            }
            ScreenSaverInfoElementsEnum.DateTime -> {
                tvDayName.visibility = View.VISIBLE
                tvHijri.visibility = View.VISIBLE
                tvMiladi.visibility = View.VISIBLE
            }
            else -> {}
        }

    }
    /**
     * Gives each row a fixed ratio of the base size. For Meduim (64) the clock gets 96, the type
     * label 25.6, the day 38.4 and each date 32. tvFuneral keeps its layout size.
     */
    private fun setSizes(size: Int){
        textClock.textSize = size * 1.5f
        tvClockType.textSize =  size * 0.4f
        tvDayName.textSize =  size * 0.6f
        tvHijri.textSize =  size * 0.5f
        tvMiladi.textSize =  size * 0.5f
    }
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

    /**
     * A null timeType blanks the type label. A null funeral hides the notice; otherwise the value
     * is formatted into there_is_funeral_x and shown. If a step throws, it is logged, and the
     * fields set before it keep their new text.
     */
    fun updateData(timeText: String, timeType: String?, miladi: String, hijri: String, dayName: String, funeral: String?){
        try {
            textClock.text = timeText
            tvClockType.text = timeType ?: ""
            tvDayName.text = dayName
            tvHijri.text = hijri
            tvMiladi.text = miladi
            if (funeral != null) {
                val funeralText = context.getString(R.string.there_is_funeral_x, funeral)
                tvFuneral.text = funeralText
                tvFuneral.visibility = View.VISIBLE
            } else tvFuneral.visibility = View.GONE
        } catch (e: Exception){ CrashlyticsUtils.logException(e) }

    }
}
