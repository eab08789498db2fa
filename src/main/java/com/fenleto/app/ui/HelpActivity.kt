package com.fenleto.app.ui

import com.dornevia.kblsdk.ui.fragment.mine.help.HelpFragment

/**
 * This class has no isDarkFont override, so the base class value applies.
 */
class HelpActivity: BaseContainerActivity() {
    override fun getFragment(): HelpFragment {
        return HelpFragment()
    }

    override fun getFragmentTag(): String {
        return "HelpFragment"
    }
}
