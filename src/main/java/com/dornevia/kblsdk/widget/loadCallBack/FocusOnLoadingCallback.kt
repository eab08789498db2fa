package com.dornevia.kblsdk.widget.loadCallBack

import com.dornevia.kblsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * Skeleton of the focus feed while it loads.
 */
class FocusOnLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.kbl_sdk_place_holder_focus_on
}
