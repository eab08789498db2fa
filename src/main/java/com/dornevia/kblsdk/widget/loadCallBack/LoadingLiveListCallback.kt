package com.dornevia.kblsdk.widget.loadCallBack

import com.dornevia.kblsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * Progress on a dark background, for the live list.
 */
class LoadingLiveListCallback : Callback() {
    override fun onCreateView(): Int = R.layout.kbl_sdk_layout_loading_dark
}
