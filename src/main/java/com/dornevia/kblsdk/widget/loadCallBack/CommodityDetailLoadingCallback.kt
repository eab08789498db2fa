package com.dornevia.kblsdk.widget.loadCallBack

import com.dornevia.kblsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * Skeleton of the commodity detail page while it loads.
 */
class CommodityDetailLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.kbl_sdk_loading_commodity_detail
}
