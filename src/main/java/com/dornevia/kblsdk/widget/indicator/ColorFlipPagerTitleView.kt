package com.dornevia.kblsdk.widget.indicator

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Title that flips between its normal and selected colour at the halfway point of a swipe,
 * with no blend in between.
 */
class ColorFlipPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    private val changePercent = 0.5F

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(if (leavePercent >= changePercent) mNormalColor else mSelectedColor)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(if (enterPercent >= changePercent) mSelectedColor else mNormalColor)
    }

    /**
     * The colour is left to onEnter and onLeave, which the navigator calls with 1 on every
     * selection.
     */
    override fun onSelected(index: Int, totalCount: Int) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
    }
}
