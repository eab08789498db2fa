/*
 * Draws a circle filled with the colour SettingUtil gives for this context, with a thin outline on
 * top. It is 28dp across unless the layout gives it another size.
 */
package com.dornevia.kblsdk.widget.preference

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.util.SettingUtil

/**
 *@description 主题色预览：一个填充当前主题色的圆
 */
class MyColorCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The outline is drawn over the fill with the same radius, so it always frames the colour,
     * whatever that colour is.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ConvertUtils.dp2px(1F).toFloat()
        color = Color.parseColor("#1F000000")
    }
    private val defaultSize = ConvertUtils.dp2px(28F)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content gives a 28dp circle.
        setMeasuredDimension(
            resolveSize(defaultSize, widthMeasureSpec),
            resolveSize(defaultSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The colour is read on every draw, so a theme change shows at the next redraw.
        fillPaint.color = SettingUtil.getColor(context)
        // The stroke width is taken off the radius so the whole outline stays inside the view. For
        // example, a 28dp square with a 1dp stroke gets 14dp minus 1dp, a 13dp radius.
        val radius = minOf(width, height) / 2F - borderPaint.strokeWidth
        canvas.drawCircle(width / 2F, height / 2F, radius, fillPaint)
        canvas.drawCircle(width / 2F, height / 2F, radius, borderPaint)
    }
}
