package com.dornevia.kblsdk.widget.loadCallBack

import com.dornevia.kblsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * Skeleton of a two-column feed while it loads.
 */
class LoadingTwoColumnCallback : Callback() {
    override fun onCreateView(): Int = R.layout.kbl_sdk_two_column_loading
}
