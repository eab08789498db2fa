package com.dornevia.kblsdk.ui.fragment.rank

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.buildins.UIUtil
import kotlin.math.abs
import kotlin.math.min

/**
 * The recommend pager of the total rank: the middle page at full size, its neighbours shrunk to
 * MIN_SCALE around their bottom centre, faded, and set 8dp lower.
 */
class RankTotalRecommendPagerTransformer(context: Context) : ViewPager2.PageTransformer {
    private val mLift = UIUtil.dip2px(context, 8.0).toFloat()

    override fun transformPage(page: View, position: Float) {
        val offset = min(1f, abs(position))
        val scale = 1f - (1f - MIN_SCALE) * offset
        page.pivotX = page.width / 2f
        page.pivotY = page.height.toFloat()
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - MIN_ALPHA_DROP * offset
        page.translationY = mLift * offset
    }

    companion object {
        private const val MIN_SCALE = 0.8f
        private const val MIN_ALPHA_DROP = 0.4f
    }
}
