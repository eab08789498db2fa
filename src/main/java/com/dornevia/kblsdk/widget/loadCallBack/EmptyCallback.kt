package com.dornevia.kblsdk.widget.loadCallBack

import com.dornevia.kblsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * Shown when a list has no items.
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.kbl_sdk_layout_empty
}
