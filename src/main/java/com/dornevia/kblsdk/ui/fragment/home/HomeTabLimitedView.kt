/*
 * Shows a limited-time session card: the session's start hour and a countdown to its deadline that
 * ticks once per second on a java.util.Timer and writes each tick to the UI through the fragment's
 * activity. setData keeps the item and fragment and starts a new timer. Detaching cancels and
 * clears the timer, and reattaching runs setData again when no timer is left. The fragment's
 * onDestroy also stops the timer and drops the fragment. Every touch on the view is consumed.
 */
package com.dornevia.kblsdk.ui.fragment.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dornevia.kblsdk.data.model.bean.HomeTabLimitedBean
import com.dornevia.kblsdk.databinding.KblSdkItemHomeTabLimitedBinding
import com.dornevia.kblsdk.ext.formatSecondToTime
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.mvvm.ext.util.getLayoutInflater
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class HomeTabLimitedView : FrameLayout, DefaultLifecycleObserver {

    internal var mBinding: KblSdkItemHomeTabLimitedBinding? = null
    private var mTimer: Timer? = null
    private var mFragment: Fragment? = null
    private var mItem: HomeTabLimitedBean? = null
    /**
     * Computed once per instance: true when the app screen is narrower than 375dp in pixels, and
     * only then are the label widths overridden.
     */
    private val isSmallSize: Boolean = ScreenUtils.getAppScreenWidth() < ConvertUtils.dp2px(375f)

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        mBinding = getLayoutInflater(context)?.let { KblSdkItemHomeTabLimitedBinding.inflate(it) }
        mBinding?.let {
            addView(it.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            if (isSmallSize) {
                // The title width is set inside post, so it runs after the current message, while
                // the other two widths are set at once.
                post { it.titleTv.layoutParams.width = 60.getScaleSize(height = ScreenUtils.getScreenWidth()) }
                it.startTv.layoutParams.width = 40.getScaleSize()
                it.countDownTv.layoutParams.width = 50.getScaleSize()
            }
        }
    }

    fun setData(item: HomeTabLimitedBean, fragment: Fragment) {
        mFragment = fragment
        mItem = item
        // Registers only when already attached; otherwise onAttachedToWindow adds the observer
        // later.
        if (isAttachedToWindow) fragment.lifecycle.addObserver(this)
        item.deadline?.let { deadLine ->
            val calendar = Calendar.getInstance()
            // deadline is taken as seconds and turned into milliseconds in Long arithmetic because
            // of 1000L.
            calendar.timeInMillis = deadLine * 1000L

            val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            // Pads single-digit hours, so hour 9 becomes "09" and hour 14 stays "14".
            mBinding?.startTv?.text = (if (hourOfDay < 10) "0" else "") + hourOfDay + "点场"

            // Cancels any earlier timer so a repeated setData doesn't leave two tasks writing the
            // same label.
            mTimer?.cancel()
            mTimer = Timer()

            // Integer division truncates, and a deadline already past gives zero or a negative
            // value, which shows "00:00:00".
            val leftSecond = (deadLine * 1000L - System.currentTimeMillis()) / 1000L
            // A mutable holder, so the timer task can count down a value captured from this call.
            val cdTime = Ref.LongRef().apply { element = leftSecond }

            // Counts down the seconds left until the deadline, once per second
            mTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // With no activity the tick does nothing, and since the decrement happens only
                    // inside this runnable the remaining time is not reduced.
                    fragment.activity?.runOnUiThread {
                        if (cdTime.element > 0) {
                            mBinding?.countDownTv?.text = formatSecondToTime(cdTime.element)
                            cdTime.element--
                        } else {
                            mBinding?.countDownTv?.text = "00:00:00"
                        }
                    }
                }
            }, 0, 1000)

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mFragment?.lifecycle?.addObserver(this)
        // Restarts the countdown stopped by an earlier detach.
        if (mTimer == null) mFragment?.let { f -> mItem?.let { setData(it, f) } }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Undoes the registration made in setData or onAttachedToWindow, so a detached view gets
        // no lifecycle callbacks.
        mFragment?.lifecycle?.removeObserver(this)
        mTimer?.cancel()
        mTimer = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mTimer?.cancel()
        mTimer = null

        mFragment = null
    }

    /**
     * Always returns true, so touches stop here and never reach the parent as unhandled.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
