/*
 * Hosts a fresh FansFragment in a BaseContainerActivity that ARouter reaches at PATH_FANS, with
 * the tag "FansFragment" and isDarkFont returning true.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_FANS
import com.dornevia.kblsdk.ui.fragment.fans.FansFragment

@Route(path = PATH_FANS)
class FansActivity: BaseContainerActivity() {
    override fun getFragment(): FansFragment {
        return FansFragment()
    }

    override fun getFragmentTag(): String {
        return "FansFragment"
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
