package com.dornevia.kblsdk.widget.loadCallBack

import com.dornevia.kblsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * Shown when a calendar tab has no anchors.
 */
class EmptyCalendarCallback : Callback() {
    override fun onCreateView(): Int = R.layout.kbl_sdk_layout_calendar_empty
}
