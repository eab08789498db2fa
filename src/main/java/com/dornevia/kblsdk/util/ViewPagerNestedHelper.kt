package com.dornevia.kblsdk.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPagerNestedHelper {
    /**
     * Turns nested scrolling of the photo banner's inner list on or off, so that while it is off
     * a swipe on the photos does not also scroll the detail page around it.
     */
    fun setCommodityPhotoBannerNestedScrollingEnable(viewPager2: ViewPager2, enable: Boolean) {
        (viewPager2.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = enable
    }
}
