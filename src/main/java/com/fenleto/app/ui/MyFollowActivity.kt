package com.fenleto.app.ui

import com.dornevia.kblsdk.ui.fragment.mine.follow.AnchorFollowFragment

/**
 * Hosts AnchorFollowFragment with no arguments, using a dark status bar font.
 */
class MyFollowActivity : BaseContainerActivity() {

    override fun getFragment() = AnchorFollowFragment()

    override fun getFragmentTag() = "AnchorFollowFragment"

    override fun isDarkFont() = true
}
