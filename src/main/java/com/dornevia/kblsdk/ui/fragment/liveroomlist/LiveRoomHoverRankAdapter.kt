/*
 * Binds the rank shown over the player: each row gets a rank icon chosen by its position, the
 * commodity picture, and a price drawn by setPriceTextBigDef20.
 */
package com.dornevia.kblsdk.ui.fragment.liveroomlist

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.LeftScreenCardCommodityCard
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ext.setPriceTextBigDef20
import com.dornevia.kblsdk.util.RankIconUtil

/**
 * The live room's real-time rank over the player: the best selling commodities in rank order.
 */
class LiveRoomHoverRankAdapter :
    BaseQuickAdapter<LeftScreenCardCommodityCard, BaseViewHolder>(R.layout.kbl_sdk_item_live_room_hover_rank) {

    override fun convert(holder: BaseViewHolder, item: LeftScreenCardCommodityCard) {
        // The icon follows layoutPosition, so any row placed before these items shifts which icon
        // each row gets.
        RankIconUtil.loadRankImage(holder.getView(R.id.rankIv), holder.layoutPosition)
        holder.getView<ImageView>(R.id.goodsIv).loadWithGlide(item.pic, 4)
        holder.getView<TextView>(R.id.priceTv).setPriceTextBigDef20(item.price, true, 14)
    }
}
