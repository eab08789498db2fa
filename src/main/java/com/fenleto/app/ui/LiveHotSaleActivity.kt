package com.fenleto.app.ui

import com.dornevia.kblsdk.base.BaseFragmentContainerActivity
import com.dornevia.kblsdk.ui.fragment.livehotsale.LiveHotSaleFragment

/**
 * Extends the SDK's BaseFragmentContainerActivity rather than BaseContainerActivity; the fragment
 * gets no arguments.
 */
class LiveHotSaleActivity : BaseFragmentContainerActivity() {
    override fun getFragment(): LiveHotSaleFragment {
        return LiveHotSaleFragment()
    }

    override fun getFragmentTag(): String {
        return "LiveHotSaleFragment"
    }
}
