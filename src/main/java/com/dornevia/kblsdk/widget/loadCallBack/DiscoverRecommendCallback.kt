package com.dornevia.kblsdk.widget.loadCallBack

import com.dornevia.kblsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * Skeleton of the discover recommend list while it loads.
 */
class DiscoverRecommendCallback : Callback() {
    override fun onCreateView(): Int = R.layout.kbl_sdk_placeholder_discover_recommend
}
