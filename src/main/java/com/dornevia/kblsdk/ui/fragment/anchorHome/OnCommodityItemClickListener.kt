/*
 * Callback that lets a host replace the child fragment's default handling of commodity item
 * clicks.
 */
package com.dornevia.kblsdk.ui.fragment.anchorHome

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dornevia.kblsdk.data.model.bean.FeedCard

interface OnCommodityItemClickListener {
    fun onCommodityItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        feedCard: FeedCard
    )
}
