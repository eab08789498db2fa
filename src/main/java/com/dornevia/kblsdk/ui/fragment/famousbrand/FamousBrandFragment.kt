/*
 * Paints the header title with a horizontal two-colour gradient, from the first colour at its left
 * edge to the second at the estimated end of its text.
 */
package com.dornevia.kblsdk.ui.fragment.famousbrand

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentFamousBrandBinding
import com.dornevia.kblsdk.viewmodel.state.FamousBrandFragmentViewModel

/**
 * description 名牌界面
 *
 */
class FamousBrandFragment :
    BaseFragment<FamousBrandFragmentViewModel, KblSdkFragmentFamousBrandBinding>() {

    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_famous_brand
    }

    override fun initView(savedInstanceState: Bundle?) {
        val x = 0.0f
        // Estimates the text width as text size times character count, so a 10-character title at
        // 40px gives an end of 400.
        val x1 =
            x + mDatabind.headerTitle.paint.textSize.times(
                mDatabind.headerTitle.text.length.toFloat()
            )
        // Both y values are 0, so the colour changes only along x.
        val y = 0.0f
        val y1 = 0.0f
        // With MIRROR, any text past x1 gets the gradient reflected back rather than repeated.
        val linearGradient = LinearGradient(
            x,
            y,
            x1,
            y1,
            colors,
            floatArrayOf(0f, 1f),
            Shader.TileMode.MIRROR
        )
        mDatabind.headerTitle.paint.shader = linearGradient
    }

    /**
     * This is set when the fragment is built, so it is ready before initView runs even though it
     * is declared below it.
     */
    private val colors = intArrayOf(
        Color.parseColor("#FFDB4CE9"),
        Color.parseColor("#FF2556CF")
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
