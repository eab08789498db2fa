package com.fenleto.app.ui

import androidx.core.os.bundleOf
import com.dornevia.kblsdk.ui.fragment.message.MessageDetailFragment

class MessageDetailActivity : BaseContainerActivity() {

    override fun getFragment() = MessageDetailFragment().apply {
        // A missing "type" extra reaches the fragment as -1 rather than being left out.
        arguments = bundleOf(
            "type" to intent.getIntExtra("type", -1)
        )
    }

    override fun getFragmentTag() = "MessageDetailFragment"

    override fun isDarkFont() = true
}
