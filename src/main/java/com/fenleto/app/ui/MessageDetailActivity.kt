package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_MESSAGE_LIST
import androidx.core.os.bundleOf
import com.dornevia.kblsdk.ui.fragment.message.MessageDetailFragment

/**
 * Routed screen that passes the launch intent's integer "type" extra to a MessageDetailFragment;
 * other overrides supply a fixed tag and dark status-bar font.
 */
@Route(path = PATH_MESSAGE_LIST)
class MessageDetailActivity : BaseContainerActivity() {

    override fun getFragment() = MessageDetailFragment().apply {
        // When the caller sets no "type" extra, the fragment receives -1.
        arguments = bundleOf(
            "type" to intent.getIntExtra("type", -1)
        )
    }

    override fun getFragmentTag() = "MessageDetailFragment"

    override fun isDarkFont() = true
}
