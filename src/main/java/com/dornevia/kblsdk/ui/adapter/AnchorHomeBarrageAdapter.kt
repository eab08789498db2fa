/*
 * Binds each BarrageV2 into a row that shows the publisher nickname followed by a full-width
 * colon, then the message content.
 */
package com.dornevia.kblsdk.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.BarrageV2

/**
 * @Description:主播主页弹幕
 */
class AnchorHomeBarrageAdapter(data: MutableList<BarrageV2>) :
    BaseQuickAdapter<BarrageV2, BaseViewHolder>(R.layout.kbl_sdk_anchor_home_barrage_item, data) {
    override fun convert(holder: BaseViewHolder, item: BarrageV2) {
        holder.setText(R.id.nick_name, item.publisherNick + "：")
        holder.setText(R.id.content, item.content)
    }
}
