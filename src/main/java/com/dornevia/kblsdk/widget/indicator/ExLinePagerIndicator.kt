package com.dornevia.kblsdk.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Line indicator that can paint its line with a left-to-right gradient instead of a plain colour.
 */
open class ExLinePagerIndicator(context: Context) : LinePagerIndicator(context) {

    protected var gradientColors: IntArray? = null
        private set
    private var titleViews: List<View> = emptyList()
    private var lineStart = 0F
    private var lineEnd = 0F

    fun setGradientColors(startColor: Int, endColor: Int) {
        gradientColors = intArrayOf(startColor, endColor)
        invalidate()
    }

    override fun setTitleViews(titleViews: List<View>) {
        super.setTitleViews(titleViews)
        this.titleViews = titleViews
    }

    /**
     * Keeps the gradient's span on the line: the span of the current title moves towards the next
     * one's as the page scrolls.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (titleViews.isNotEmpty()) {
            val last = titleViews.size - 1
            val (start, end) = lineSpan(titleViews[minOf(position, last)])
            val (nextStart, nextEnd) = lineSpan(titleViews[minOf(position + 1, last)])
            lineStart = start + (nextStart - start) * positionOffset
            lineEnd = end + (nextEnd - end) * positionOffset
        }
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    /**
     * Where the line lies under one title: lineWidth wide and centred in MODE_EXACTLY, the whole
     * title otherwise.
     */
    private fun lineSpan(title: View): Pair<Float, Float> {
        val center = title.left + title.width / 2F
        val half = if (mode == MODE_EXACTLY) lineWidth / 2F else title.width / 2F
        return center - half to center + half
    }

    /**
     * Whether the gradient is used now; always, once gradient colours are set.
     */
    protected open fun drawsGradient(): Boolean = true

    override fun onDraw(canvas: Canvas) {
        val colors = gradientColors
        paint.shader = if (colors != null && drawsGradient() && lineEnd > lineStart) {
            LinearGradient(lineStart, 0F, lineEnd, 0F, colors[0], colors[1], Shader.TileMode.CLAMP)
        } else {
            null
        }
        super.onDraw(canvas)
    }
}
