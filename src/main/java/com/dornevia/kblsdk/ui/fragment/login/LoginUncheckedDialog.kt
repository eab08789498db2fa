/*
 * Shows a bottom-anchored dialog with two links, each built from the app name, and a confirm
 * button. Each link opens the "/kblsdk/webview" route through ARouter, passing the link's label as
 * the title and a URL from string resources. Confirm cancels the dialog first and then runs the
 * callback. show() stretches the window to full width and sets its gravity and animation.
 */
package com.dornevia.kblsdk.ui.fragment.login

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.databinding.KblSdkDialogLoginUncheckedBinding

class LoginUncheckedDialog(context: Context,
                           private val callback: () -> Unit) :
    AlertDialog(context, R.style.KBLSDKBottomSheetDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = KblSdkDialogLoginUncheckedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val appName = context.getString(R.string.app_name)
        // The same text is passed as the web view title when the link is tapped.
        binding.tv1.text = "《${appName}用户协议》"
        binding.tv2.text = "《${appName}隐私协议》"
        binding.tv1.setOnClickListener {
            goToWebView("《${appName}用户协议》", context.getString(R.string.kbl_sdk_user_protocol_url))
        }
        binding.tv2.setOnClickListener {
            goToWebView("《${appName}隐私协议》", context.getString(R.string.kbl_sdk_user_privacy_url))
        }
        binding.confirmTv.setOnClickListener {
            // cancel() also fires any cancel listener attached to the dialog; after that, the
            // caller's callback runs.
            cancel()
            callback()
        }
    }

    override fun show() {
        super.show()

        val window = window
        if (window != null) {
            val params = window.attributes
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Anchors the dialog at the bottom, and the window animation style controls how it
            // enters and leaves.
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.KBLSDKCommentDialogAnim)
        }
    }

    private fun goToWebView(title: String, url: String) {
        // greenChannel makes ARouter skip its interceptors for this navigation.
        ARouter.getInstance().build("/kblsdk/webview")
            .withString("title", title)
            .withString("url", url)
            .greenChannel().navigation()
    }

}
