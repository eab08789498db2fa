package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_RANK_TOTAL
import androidx.core.os.bundleOf
import com.dornevia.kblsdk.ui.fragment.rank.RankTotalFragment

/**
 * Routed screen that hands the launch intent's long "tabId" extra to a RankTotalFragment, along
 * with a fixed tag and dark status-bar font.
 */
@Route(path = PATH_RANK_TOTAL)
class RankTotalActivity : BaseContainerActivity() {

    override fun getFragment() = RankTotalFragment().apply {
        arguments = bundleOf(
            "tabId" to intent.getLongExtra("tabId", -1L)
        )
    }

    override fun getFragmentTag() = "RankTotalFragment"

    override fun isDarkFont() = true
}
