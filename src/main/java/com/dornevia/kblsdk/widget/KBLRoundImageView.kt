package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ConvertUtils

/**
 *@description 圆角图片
 */
open class KBLRoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    /**
     * Corner radius for a view of the given size; 8dp whatever the size.
     */
    protected open fun cornerRadius(width: Int, height: Int): Float = ConvertUtils.dp2px(8F).toFloat()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val radius = cornerRadius(w, h)
        clipPath.reset()
        clipPath.addRoundRect(RectF(0F, 0F, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

    /**
     * The clip is applied in draw, not onDraw, so the placeholder background is rounded too.
     */
    override fun draw(canvas: Canvas) {
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(count)
    }
}
