package com.dornevia.kblsdk.ui.fragment.look

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * A line indicator painted with a left-to-right gradient across the tab strip once gradient
 * colours are set; until then it keeps the plain colours of [setColors].
 */
class TakeALookExLinePagerIndicator(context: Context) : LinePagerIndicator(context) {
    private var gradientColors: IntArray? = null

    fun setGradientColors(startColor: Int, endColor: Int) {
        gradientColors = intArrayOf(startColor, endColor)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.shader = gradientColors?.let {
            LinearGradient(0f, 0f, width.toFloat(), 0f, it, null, Shader.TileMode.CLAMP)
        }
        super.onDraw(canvas)
    }
}
