package com.dornevia.kblsdk.widget.indicator

import android.content.Context
import android.widget.HorizontalScrollView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Navigator that spreads its titles evenly over the whole width when they are too few to fill
 * it, and scrolls them like CommonNavigator when they are more.
 */
class ExCommonNavigator(context: Context) : CommonNavigator(context) {

    private var selectedIndex = 0

    override fun onPageSelected(position: Int) {
        selectedIndex = position
        super.onPageSelected(position)
    }

    /**
     * Once laid out, a scrolling row narrower than the navigator is rebuilt in adjust mode, after
     * this layout pass, with the selection kept.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val rowWidth = (getChildAt(0) as? HorizontalScrollView)?.getChildAt(0)?.width ?: return
        if (!isAdjustMode && rowWidth in 1 until width) {
            isAdjustMode = true
            post {
                onAttachToMagicIndicator()
                onPageSelected(selectedIndex)
            }
        }
    }
}
