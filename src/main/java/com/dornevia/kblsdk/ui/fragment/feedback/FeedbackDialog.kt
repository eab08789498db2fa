/*
 * Dialog shown after feedback is sent. Tapping the image or the button opens linkUrl in the web
 * view page, and the close icon just dismisses. After either one dismisses the dialog, it runs the
 * optional close callback, so that callback should be set before show. Touches outside the dialog
 * do not dismiss it.
 */
package com.dornevia.kblsdk.ui.fragment.feedback

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.databinding.KblSdkDialogFeedbackBinding
import com.dornevia.kblsdk.util.NavigationHelper

/**
 * description 反馈对话框
 *
 */
class FeedbackDialog constructor(context: Context, private val linkUrl: String?) :
    AlertDialog(context, R.style.kbl_sdk_not_title_dialog) {

    /**
     * Stays null until setCloseDialogCallback is called; if it is null, closing only dismisses.
     */
    private var closeCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mDatabind = KblSdkDialogFeedbackBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        mDatabind.redPacketIv.setOnClickListener {
            goToLink()
        }
        mDatabind.getItTv.setOnClickListener {
            goToLink()
        }
        mDatabind.closeIv.setOnClickListener {
            dismiss()
            closeCallback?.invoke()
        }
        // Only outside touches are blocked here, and a cancel by another route does not run
        // closeCallback.
        setCanceledOnTouchOutside(false)
    }

    fun setCloseDialogCallback(callback: () -> Unit) {
        this.closeCallback = callback
    }

    /**
     * When linkUrl is null, both taps do nothing and the dialog stays open.
     */
    private fun goToLink() {
        if (linkUrl != null) {
            // Wraps the link as a JSON object with one "uri" key, which is passed as a string with
            // the page name.
            val paramObject = JSONObject().apply {
                put("uri", linkUrl)
            }
            val paramString = paramObject.toJSONString()
            NavigationHelper.navigation("WEBVIEW_PAGE", paramString)
            dismiss()
            closeCallback?.invoke()
        }
    }

}
