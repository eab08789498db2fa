/*
 * Hosts LiveHotSaleFragment at the ARouter path PATH_LIVE_HOT_SALE. It extends the SDK's
 * BaseFragmentContainerActivity rather than the app's BaseContainerActivity, and its fragment gets
 * no arguments and the tag "LiveHotSaleFragment".
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_LIVE_HOT_SALE

import com.dornevia.kblsdk.base.BaseFragmentContainerActivity
import com.dornevia.kblsdk.ui.fragment.livehotsale.LiveHotSaleFragment

@Route(path = PATH_LIVE_HOT_SALE)
class LiveHotSaleActivity : BaseFragmentContainerActivity() {
    override fun getFragment(): LiveHotSaleFragment {
        return LiveHotSaleFragment()
    }

    override fun getFragmentTag(): String {
        return "LiveHotSaleFragment"
    }
}
