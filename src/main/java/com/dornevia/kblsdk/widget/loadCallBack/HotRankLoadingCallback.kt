package com.dornevia.kblsdk.widget.loadCallBack

import com.dornevia.kblsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * Skeleton of the hot rank list while it loads.
 */
class HotRankLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.kbl_sdk_placeholder_hot_rank
}
