package com.dornevia.kblsdk.widget.loadCallBack

import com.dornevia.kblsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * Shown when loading failed; its error_text shows the reason. A tap reloads.
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.kbl_sdk_layout_error
}
