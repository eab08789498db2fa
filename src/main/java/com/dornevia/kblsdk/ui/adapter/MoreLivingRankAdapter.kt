/*
 * Binds the ranks of a rank group card, with a cover loaded through Glide and a name in each cell.
 * A null list becomes an empty mutable copy, so the adapter starts empty instead of failing.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.RankItem
import com.dornevia.kblsdk.ext.loadWithGlide

/**
 * The ranks of a rank group card, each with its cover and name.
 */
class MoreLivingRankAdapter(data: List<RankItem>?) :
    BaseQuickAdapter<RankItem, BaseViewHolder>(R.layout.kbl_sdk_item_more_living_rank, data.orEmpty().toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: RankItem) {
        holder.getView<ImageView>(R.id.coverIv).loadWithGlide(item.pic, 6)
        holder.setText(R.id.titleTv, item.name)
    }
}
