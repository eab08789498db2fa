/*
 * Draws a button on a background drawable, with a countdown label on the left and a fixed label on
 * the right, and runs a one-second Timer that rewrites the countdown until it reaches zero.
 * setCountDownTime stores the fragment and restarts the timer. Each tick hops to the fragment's
 * activity UI thread, so ticks do nothing while the fragment has no activity. The fragment's
 * lifecycle is observed once the view is attached, and its onDestroy cancels the timer.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.ext.formatSecondToTime
import com.dornevia.kblsdk.ui.fragment.anchorHome.SecondKillFragment

import java.util.Timer
import java.util.TimerTask

class KBLSDKCountDownButton(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet), DefaultLifecycleObserver {
    private val countDownTv: TextView
    private var timer: Timer? = null
    private var fragment: Fragment? = null
    /**
     * Starts at 1 in init, so the data refresh at zero runs once per view: 1 passes the check and
     * becomes 2, which stops it.
     */
    private var retryCount = 0

    init {
        setBackgroundResource(R.drawable.kbl_sdk_limited_btn_bg)

        countDownTv = TextView(context)
        countDownTv.text = "秒杀中 02:00:00"
        countDownTv.textSize = 14f
        countDownTv.setTextColor(Color.parseColor("#F62F43"))
        val countDownLp = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(CENTER_VERTICAL)
            leftMargin = ConvertUtils.dp2px(12f)
        }
        addView(countDownTv, countDownLp)

        val btnTextTv = TextView(context)
        btnTextTv.text = "限时领"
        btnTextTv.textSize = 14f
        btnTextTv.setTextColor(Color.parseColor("#ffffff"))
        val btnTextLp = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(CENTER_VERTICAL)
            addRule(ALIGN_PARENT_RIGHT)
            rightMargin = ConvertUtils.dp2px(21f)
        }
        addView(btnTextTv, btnTextLp)

        retryCount = 1
    }


    fun setCountDownTime(fragment: Fragment?, countDownTime: Int?) {
        this.fragment = fragment

        // A null time still stores the fragment but leaves any running timer untouched.
        if (countDownTime == null) {
            return
        } else {
            if (this.timer != null) {
                timer!!.cancel()
            }

            // Local copy counted down by the task, e.g. 3 shows 3, 2, 1 at 0 s, 1 s and 2 s, then
            // the ended text from the fourth tick on, every second.
            var time: Int = countDownTime
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        fragment?.activity?.runOnUiThread {
                            if (time > 0) {
                                countDownTv.text = "秒杀中 ${formatSecondToTime(time)}"
                                time--
                            } else {
                                countDownTv.text = "秒杀已结束"

                                // Every tick at zero reaches here, so this guard keeps getData
                                // from being called each second.
                                if(retryCount < 2) {
                                    (fragment as SecondKillFragment).getData()
                                    retryCount++
                                }
                            }
                        }
                    }
                }, 0, 1000)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is added only if setCountDownTime already stored a fragment before the view
        // was attached.
        this.fragment?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops observing and cancels the timer so no more ticks post to the destroyed fragment's
        // activity.
        owner.lifecycle.removeObserver(this)
        if (this.timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

}
