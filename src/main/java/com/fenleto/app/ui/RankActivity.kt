/*
 * Routed ranking screen that passes a rank id taken from the launch intent by seekRankId to a
 * RankFragment as "rankId". Unlike the neighbouring screens it extends the SDK's
 * BaseFragmentContainerActivity and implements CancelAdapt, the AutoSize marker that turns off
 * screen-size adaptation here.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_RANK
import androidx.core.os.bundleOf
import com.dornevia.kblsdk.base.BaseFragmentContainerActivity
import com.dornevia.kblsdk.ui.fragment.rank.RankFragment
import com.fenleto.app.util.seekRankId
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = PATH_RANK)
class RankActivity : BaseFragmentContainerActivity(), CancelAdapt {

    override fun getFragment() = RankFragment().apply {
        val rankId = seekRankId(intent)
        arguments = bundleOf(
            "rankId" to rankId
        )
    }

    override fun getFragmentTag() = "RankFragment"

    override fun isDarkFont() = true

}
