package com.dornevia.kblsdk.widget.loadCallBack

import com.dornevia.kblsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * Progress shown while a page loads.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.kbl_sdk_layout_loading
}
