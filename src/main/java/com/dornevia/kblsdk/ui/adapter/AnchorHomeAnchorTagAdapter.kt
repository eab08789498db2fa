/*
 * Shows an anchor's ranks as labels, with each rank's name as the text of its row.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.RankInfo

/**
 * The rank labels of an anchor, one label per rank.
 */
class AnchorHomeAnchorTagAdapter(data: ArrayList<RankInfo>) :
    BaseQuickAdapter<RankInfo, BaseViewHolder>(R.layout.kbl_sdk_anchor_info_label, data) {

    /**
     * The root of the row layout must itself be a TextView, or this cast throws.
     */
    override fun convert(holder: BaseViewHolder, item: RankInfo) {
        (holder.itemView as TextView).text = item.name
    }
}
