/*
 * Routed screen whose overrides give its base activity an AnchorFollowFragment, a fixed tag and
 * dark status-bar font, with no intent data used.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_MY_FOLLOW
import com.dornevia.kblsdk.ui.fragment.mine.follow.AnchorFollowFragment

@Route(path = PATH_MY_FOLLOW)
class MyFollowActivity : BaseContainerActivity() {

    override fun getFragment() = AnchorFollowFragment()

    override fun getFragmentTag() = "AnchorFollowFragment"

    override fun isDarkFont() = true
}
