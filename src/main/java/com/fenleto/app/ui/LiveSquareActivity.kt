/*
 * Routes PATH_LIVE_SQUARE to the SDK container, which hosts a fresh HotLiveMainFragment with no
 * arguments; isDarkFont returns true.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_LIVE_SQUARE

import com.dornevia.kblsdk.base.BaseFragmentContainerActivity
import com.dornevia.kblsdk.ui.fragment.seaHouse.hotLive.HotLiveMainFragment

@Route(path = PATH_LIVE_SQUARE)
class LiveSquareActivity: BaseFragmentContainerActivity() {
    override fun getFragment(): HotLiveMainFragment {
        return HotLiveMainFragment()
    }

    /**
     * The tag is "LiveSquareFragment", not the hosted class's name, so any lookup by tag must use
     * this string.
     */
    override fun getFragmentTag(): String {
        return "LiveSquareFragment"
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
