/*
 * Shows a countdown as text together with a shrinking progress bar and a label that slides left.
 * setData observes the fragment lifecycle and records the total seconds twice: totalTime counts
 * down, while mTotalTimeBackUp stays fixed for durations and thresholds. It then starts a
 * ValueAnimator for the bar, an ObjectAnimator for the label and a one-second Timer for the text.
 * Once totalTime reaches zero, each further tick posts true to appViewModel.countDownStateChanged.
 * onDestroy sets mDestroyed and cancels all three.
 */
package com.dornevia.kblsdk.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ThreadUtils
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.databinding.KblSdkWidgetCountDownProgressBarBinding
import com.dornevia.kblsdk.ext.formatSecondToTime
import com.dornevia.mvvm.ext.util.getLayoutInflater

import java.util.Timer
import java.util.TimerTask

class KBLSDKCountDownProgressBar(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Null when the context yields no LayoutInflater, and every use is null-safe, so the view then
     * stays empty.
     */
    private val mBinding: KblSdkWidgetCountDownProgressBarBinding?
    private var timer: Timer? = null
    private var totalTime = 0
    private var mTotalTimeBackUp = 1;
    private var mDestroyed = false
    private var countDownTvAnimator: ObjectAnimator? = null
    private var valueAnimator: ValueAnimator? = null
    private var isCountDownTvAnimStarted = false //countDownTv是否已经开始动画了
    /**
     * Fraction of the total below which the bar stops moving, and the share of the total that the
     * label's slide lasts.
     */
    private val minLimited = 0.35 //进度条最小比例


    init {
        mBinding = context.getLayoutInflater()?.let {
            KblSdkWidgetCountDownProgressBarBinding.inflate(
                it
            )
        }
        mBinding?.let {
            addView(it.root)
        }
    }

    /**
     * Resets both time copies and the bar's max to the new total, then restarts the animations and
     * the timer.
     */
    fun setData(discountCountDownSec: Int, fragment: Fragment) {
        fragment.lifecycle.addObserver(this)
        totalTime = discountCountDownSec
        mTotalTimeBackUp = discountCountDownSec
        mBinding?.progressBar?.max = totalTime
        updateUi()
        startCountDown()
    }

    private fun startCountDown() {
        mBinding?.apply {
            // Posting waits until the label has been laid out, so countDownTv.left, used by the
            // slide animation, is its real offset.
            countDownTv.post {
                this@KBLSDKCountDownProgressBar.valueAnimator?.cancel()
                val valueAnimator = ValueAnimator.ofInt(totalTime, 0).apply {
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as Int
                        // The bar follows the value only while it is above 35% of the total, e.g.
                        // with 100 s it goes from 100 down to about 35 and then stays there while
                        // the animator runs on to 0.
                        if(value > mTotalTimeBackUp * minLimited) {
                            progressBar.progress = value
                        }
                    }
                    // Runs over the full total time after a one-second delay.
                    duration = (mTotalTimeBackUp * 1000).toLong()
                    startDelay = 1000
                    start()
                }
                this@KBLSDKCountDownProgressBar.valueAnimator = valueAnimator

                startCountDownTvAnimation()

            }
        }

        // Cancelling first keeps a repeated setData from leaving two timers that both decrement
        // totalTime.
        timer?.cancel()
        timer = Timer()
        this.timer?.schedule(object : TimerTask() {
            override fun run() {
                ThreadUtils.runOnUiThread {
                    if (totalTime > 0) {
                        totalTime--
                        updateUi()
                    } else {
                        // Reached on every tick once totalTime is 0, so observers get the ended
                        // state again each second.
                        appViewModel.countDownStateChanged.postValue(true)
                        mBinding?.countDownStatusTv?.text = "已结束"
                    }
                }
            }

        }, 0, 1000)
    }

    private fun startCountDownTvAnimation() {
        mBinding?.let { binding ->
            countDownTvAnimator?.cancel()
            countDownTvAnimator = ObjectAnimator.ofFloat(
                binding.countDownTv, "translationX", 0f, -binding.countDownTv.left.toFloat()
            ).apply {
                // The slide lasts 35% of the total, e.g. 100 s gives 35000 ms, and moves the label
                // left by its own left offset, so it ends at the container's left edge.
                duration = (mTotalTimeBackUp * minLimited * 1000L).toLong()
                startDelay = 1000

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        isCountDownTvAnimStarted = true
                    }

                    override fun onAnimationEnd(p0: Animator) {}

                    override fun onAnimationCancel(p0: Animator) {}

                    override fun onAnimationRepeat(p0: Animator) {}

                })
            }
            countDownTvAnimator?.start()
        }
    }

    private fun updateUi() {
        // Ticks already queued on the UI thread can still run after onDestroy, and this flag keeps
        // them from rewriting the views.
        if (mDestroyed) {
            return
        }
        mBinding?.let {
            it.countDownStatusTv.text = "秒杀中"
            it.countDownTv.text = formatSecondToTime(totalTime)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mDestroyed = true
        timer?.cancel()
        timer = null
        countDownTvAnimator?.cancel()
        valueAnimator?.cancel()
    }


}
