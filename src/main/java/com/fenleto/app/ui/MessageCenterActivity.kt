/*
 * Routed screen whose overrides give its base activity a MessageCenterFragment, a fixed tag string
 * and dark status-bar font; nothing is read from the launch intent.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_MESSAGE_CENTER
import com.dornevia.kblsdk.ui.fragment.message.MessageCenterFragment

/**
 * ARouter resolves PATH_MESSAGE_CENTER to this activity.
 */
@Route(path = PATH_MESSAGE_CENTER)
class MessageCenterActivity : BaseContainerActivity() {

    override fun getFragment() = MessageCenterFragment()

    override fun getFragmentTag() = "MessageCenterFragment"

    override fun isDarkFont() = true
}
