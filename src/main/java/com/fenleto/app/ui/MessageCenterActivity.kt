package com.fenleto.app.ui

import com.dornevia.kblsdk.ui.fragment.message.MessageCenterFragment

/**
 * Hosts MessageCenterFragment with no arguments; the base container supplies the rest.
 */
class MessageCenterActivity : BaseContainerActivity() {

    override fun getFragment() = MessageCenterFragment()

    override fun getFragmentTag() = "MessageCenterFragment"

    override fun isDarkFont() = true
}
