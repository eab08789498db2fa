package com.fenleto.app.ui

import androidx.core.os.bundleOf
import com.dornevia.kblsdk.ui.fragment.rank.RankTotalFragment

class RankTotalActivity : BaseContainerActivity() {

    override fun getFragment() = RankTotalFragment().apply {
        // A missing "tabId" extra is passed on as -1L.
        arguments = bundleOf(
            "tabId" to intent.getLongExtra("tabId", -1L)
        )
    }

    override fun getFragmentTag() = "RankTotalFragment"

    override fun isDarkFont() = true
}
