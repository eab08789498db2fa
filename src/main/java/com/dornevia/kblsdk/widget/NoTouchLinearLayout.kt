/*
 * A LinearLayout that by default consumes every touch itself, so its children get none. It also
 * measures itself shorter than the height it is offered, by a 16:9 band of its width, and records
 * how far it may be moved.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class NoTouchLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val anchorHeight: Int by lazy { measureAnchorHeight(context) }


    /**
     * 是否拦截掉所有点击事件
     */
    var interceptAllEvent = true

    /**
     * view可位移的最大y值
     */
    var maxTranslateHeight = 0f
        private set

    /**
     * While interceptAllEvent is true, events skip the children and go to this view's own
     * onTouchEvent; returning true keeps later events of the same gesture coming here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!interceptAllEvent) {
            return super.dispatchTouchEvent(ev)
        } else {
            onTouchEvent(ev)
            return true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        // For example, width 1080 and height 2000 give 1080*9/16 = 607 by integer division, so
        // newH is 1393, which is then forced as an exact height.
        val newH = h - w * 9 / 16
        // With anchorHeight 200 this gives 1193; anchorHeight is computed only once, on the first
        // measure.
        maxTranslateHeight = (newH - anchorHeight).toFloat()
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(newH, MeasureSpec.EXACTLY)
        )
    }
}
