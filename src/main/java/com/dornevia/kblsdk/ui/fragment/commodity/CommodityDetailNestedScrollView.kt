/*
 * Extends NestedScrollView to report touch phases and scroll offsets to an optional listener, and
 * to take a gesture from its children only when it is mainly vertical. onInterceptTouchEvent
 * records the down point and decides on each move. onTouchEvent maps a down to DRAG and an up,
 * outside or cancel to IDLE. onScrollChanged passes on every offset change, including flings and
 * programmatic scrolls.
 */
package com.dornevia.kblsdk.ui.fragment.commodity

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class CommodityDetailNestedScrollView(context: Context, attrs: AttributeSet) :
    NestedScrollView(context, attrs) {


    /**
     * Only DRAG and IDLE are ever sent by this class.
     */
    enum class ScrollState {
        /**
         * 正在拖拽
         */
        DRAG,

        /**
         * 正在滑动
         */
        SCROLLING,

        /**
         * 空闲状态
         */
        IDLE
    }

    enum class ScrollDirection {
        /**
         * 向上滑动
         */
        UP,

        /**
         * 向下滑动
         */
        DOWN
    }

    /**
     * 滚动状态改变的回调接口
     */
    interface OnScrollStateChangeListener {
        fun onScrollStateChange(state: ScrollState?)
        fun onScrollChange(
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        )
    }

    //记录按下的X坐标
    var downX = 0
    var downY = 0
    var flinging = false

    /**
     * Minimum movement in pixels before a move counts as a drag, scaled for the device.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    var scrollStateChangeListener: OnScrollStateChangeListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y.toInt()
                downX = ev.x.toInt()
                // DRAG is also sent from onTouchEvent on a down, so a listener may receive it
                // twice for one touch.
                scrollStateChangeListener?.onScrollStateChange(ScrollState.DRAG)
            }
            MotionEvent.ACTION_MOVE -> {
                var moveY = ev.y

                var moveX = ev.x

                //X轴位移
                val deltaX = abs(moveX - downX)

                //Y轴位移
                val deltaY = abs(moveY - downY)

                //deltaX > deltaY 被识别为左右滑动，交给子View处理，return false
                return deltaX < deltaY && deltaY > touchSlop
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> scrollStateChangeListener?.onScrollStateChange(ScrollState.DRAG)
            // IDLE is reported on the up even if a fling keeps the view scrolling afterwards.
            MotionEvent.ACTION_UP -> scrollStateChangeListener?.onScrollStateChange(ScrollState.IDLE)
            MotionEvent.ACTION_OUTSIDE -> scrollStateChangeListener?.onScrollStateChange(ScrollState.IDLE)
            MotionEvent.ACTION_CANCEL -> scrollStateChangeListener?.onScrollStateChange(ScrollState.IDLE)
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // This runs after super, so the view's scroll position already matches t when the listener
        // is called.
        scrollStateChangeListener?.onScrollChange(l, t, oldl, oldt)
    }

}
