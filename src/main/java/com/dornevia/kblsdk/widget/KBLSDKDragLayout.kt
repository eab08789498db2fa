/*
 * Lets a nested scrolling child keep its own gesture by telling the enclosing scroller not to take
 * it. It watches touches in onInterceptTouchEvent without intercepting them itself. The first
 * movement past the touch slop decides whether the gesture runs along the configured orientation.
 * It then calls requestDisallowInterceptTouchEvent on the nearest RecyclerView ancestor when
 * horizontal, or the nearest ViewPager2 ancestor when vertical. Up and cancel clear the flag.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dornevia.kblsdk.R

import kotlin.math.abs

/**
 * 封装一个阻止父View事件传递的layout
 */
class KBLSDKDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f
    private var isDragged = false
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * These match the android:orientation values, 0 for horizontal and 1 for vertical, which init
     * reads from the layout attributes.
     */
    val VERTICAL: Int = 1
    val HORIZONTAL: Int = 0
    private var orientation: Int = HORIZONTAL

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.KBLSDKDragLayout)
            orientation = ta.getInt(R.styleable.KBLSDKDragLayout_android_orientation, HORIZONTAL)
            ta.recycle()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Once a drag is decided it stays decided until up or cancel, e.g. with a slop of
                // 8 px and horizontal orientation, dx 12 with dy 5 sets it, but dx 12 with dy 15
                // does not.
                if (isDragged.not()) {
                    val dx: Float = abs(ev.x - downX)
                    val dy: Float = abs(ev.y - downY)
                    when (orientation) {
                        HORIZONTAL -> {
                            isDragged = dx > touchSlop && dx > dy
                        }
                        VERTICAL -> {
                            isDragged = dy > touchSlop && dy > dx
                        }
                    }
                }

                // Called on every move, so an undecided gesture keeps allowing the ancestor to
                // intercept.
                disallowParentInterceptTouchEvent(isDragged)
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                isDragged = false
                disallowParentInterceptTouchEvent(false)
            }

            else -> {}
        }
        // Returns whatever FrameLayout decides, so the tracking above does not change interception
        // by this layout.
        return super.onInterceptTouchEvent(ev)
    }

    private fun disallowParentInterceptTouchEvent(enable: Boolean) {
        if (orientation == HORIZONTAL) {
            findRecyclerViewAsParent()?.requestDisallowInterceptTouchEvent(enable)
        } else {
            findViewPager2AsParent()?.requestDisallowInterceptTouchEvent(enable)
        }
    }

    private inline fun <reified T> findParent(child: View): T? {
        // Walks up the ViewParent links and returns the first of type T, or null when the top is
        // passed without a match.
        var parent = child.parent
        while (parent != null) {
            if (parent is T) {
                break
            }
            parent = parent.parent
        }
        return parent as T?
    }


    private fun findViewPager2AsParent(): ViewPager2? {
        return findParent<ViewPager2>(this)
    }

    private fun findRecyclerViewAsParent(): RecyclerView? {
        return findParent<RecyclerView>(this)
    }
}
