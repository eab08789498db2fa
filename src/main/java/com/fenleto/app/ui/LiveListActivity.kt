/*
 * Shows the live list at PATH_LiveFlowActivity. The SDK container hosts LiveListFragmentNew, whose
 * arguments carry the live and commodity ids from the launching intent, and CancelAdapt opts this
 * screen out of AndroidAutoSize scaling.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_LiveFlowActivity

import androidx.core.os.bundleOf

import com.dornevia.kblsdk.base.BaseFragmentContainerActivity
import com.dornevia.kblsdk.ext.seekCommodityId
import com.dornevia.kblsdk.ext.seekLiveId
import com.dornevia.kblsdk.ui.fragment.live.LiveListFragmentNew

import me.jessyan.autosize.internal.CancelAdapt

@Route(path = PATH_LiveFlowActivity)
class LiveListActivity : BaseFragmentContainerActivity(), CancelAdapt {
    override fun getFragment(): LiveListFragmentNew {
        return LiveListFragmentNew().apply {
            // The ids are read with the SDK's ext seek helpers, not the app.util ones, and the
            // keys must match what the fragment reads.
            arguments = bundleOf(
                "liveId" to intent.seekLiveId(),
                "commodityId" to intent.seekCommodityId(),
            )
        }
    }

    override fun getFragmentTag(): String {
        return "LiveListFragmentNew"
    }
}
