/*
 * Hosts a fresh HelpFragment with no arguments in a BaseContainerActivity routed at PATH_HELP.
 * Unlike its siblings, it leaves isDarkFont to the base class.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_HELP
import com.dornevia.kblsdk.ui.fragment.mine.help.HelpFragment

@Route(path = PATH_HELP)
class HelpActivity: BaseContainerActivity() {
    override fun getFragment(): HelpFragment {
        return HelpFragment()
    }

    override fun getFragmentTag(): String {
        return "HelpFragment"
    }
}
