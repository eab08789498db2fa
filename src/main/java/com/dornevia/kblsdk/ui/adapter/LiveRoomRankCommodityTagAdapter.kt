/*
 * Shows each tag string as the text of one small cell, one cell per string in the list given.
 */
package com.dornevia.kblsdk.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R

/**
 * The short selling-point tags of a commodity.
 */
class LiveRoomRankCommodityTagAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.kbl_sdk_item_live_room_tag, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // This is the only view the adapter sets in the cell.
        holder.setText(R.id.discountTv, item)
    }
}
