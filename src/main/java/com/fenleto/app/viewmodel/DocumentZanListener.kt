/*
 * Applies a like to the list only after the animation ends. It marks the item liked, adds one to
 * its count and refreshes that row. If needHide is set it hides the view, and it then removes
 * every listener on the view.
 */
package com.fenleto.app.viewmodel

import android.animation.Animator
import android.view.View

import com.airbnb.lottie.LottieAnimationView

/**
 * 点赞动画监听器
 */
class DocumentZanListener(
    private val viewModel: FocusOnFragmentViewModel,
    private val position: Int,
    private val needHide: Boolean,
    private val lottieAnimationView: LottieAnimationView,
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {}
    override fun onAnimationEnd(p0: Animator) {
        // The position must still be a valid index into the adapter data when the animation ends,
        // or this throws.
        viewModel.focusOnAdapter.data[position].apply {
            thumbUp = 1
            thumbUpNum++
        }
        viewModel.focusOnAdapter.notifyItemChanged(position)
        if (needHide) {  // 如果需要先显示后面再隐藏
            lottieAnimationView.visibility = View.GONE
        }
        lottieAnimationView.removeAllAnimatorListeners()
    }
    override fun onAnimationCancel(p0: Animator) {}
    override fun onAnimationRepeat(p0: Animator) {}
}
