/*
 * Opens the find-similar screen. ARouter routes PATH_FIND_SIMILAR here, and getFragment copies
 * three values from the launching intent into the new FindSimilarFragment's arguments.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_FIND_SIMILAR
import androidx.core.os.bundleOf

import com.dornevia.kblsdk.ui.fragment.findsimilar.FindSimilarFragment
import com.fenleto.app.util.seekCommodityId
import com.fenleto.app.util.seekLiveId
import com.fenleto.app.util.seekTitle

@Route(path = PATH_FIND_SIMILAR)
class FindSimilarActivity: BaseContainerActivity() {
    override fun getFragment(): FindSimilarFragment {
        return FindSimilarFragment().apply {
            // These keys must match the ones the fragment reads. The seek helpers read the values
            // from the intent's extras each time this is called.
            arguments = bundleOf(
                "liveId" to intent.seekLiveId(),
                "commodityId" to intent.seekCommodityId(),
                "title" to intent.seekTitle()
            )
        }
    }

    override fun getFragmentTag(): String {
        return "FindSimilarFragment"
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
