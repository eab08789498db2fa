/*
 * Used as a function that ignores its result map. It plays the like animation and attaches a
 * DocumentZanListener, which updates the list row when the animation ends.
 */
package com.fenleto.app.viewmodel

import android.view.View

import com.airbnb.lottie.LottieAnimationView

class DocumentZanCallback(
    private val needHide: Boolean,
    private val lottieAnimationView: LottieAnimationView,
    private val viewModel: FocusOnFragmentViewModel,
    private val position: Int
) : (Map<String, Any>) -> Unit {
    override fun invoke(it: Map<String, Any>) {
        // 如果需要在点赞后隐藏动画
        if (needHide) {
            // The listener sets the view back to GONE when the animation ends.
            lottieAnimationView.visibility = View.VISIBLE
        }
        lottieAnimationView.playAnimation()
        lottieAnimationView.addAnimatorListener(DocumentZanListener(viewModel, position, needHide, lottieAnimationView))
    }
}
