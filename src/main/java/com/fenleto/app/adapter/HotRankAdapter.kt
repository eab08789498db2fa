/*
 * Renders hot-list entries with a rank, round avatar, author name, title and a follow button wired
 * to the shared view model. The entries shown in the header come first, so every rank is offset by
 * TOP_COUNT.
 */
package com.fenleto.app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenleto.app.R
import com.fenleto.app.data.HotRankData
import com.fenleto.app.ui.widget.FollowButtonView
import com.fenleto.app.viewmodel.HotRankViewModel

/**
 * 热榜第四名起的列表，前三名在头部展示
 */
class HotRankAdapter(data: MutableList<HotRankData>, private val viewModel: HotRankViewModel) :
    BaseQuickAdapter<HotRankData, BaseViewHolder>(R.layout.item_hot_rank, data) {

    override fun convert(holder: BaseViewHolder, item: HotRankData) {
        // Rank derives from the item's index in the adapter list. Index 0 shows 0 + 3 + 1 = 4, and
        // index 5 shows 9.
        holder.setText(R.id.numTv, (getItemPosition(item) + TOP_COUNT + 1).toString())
        Glide.with(context).load(item.user?.avatar).circleCrop().into(holder.getView<ImageView>(R.id.avatarIv))
        holder.setText(R.id.nickNameTv, item.user?.name)
        holder.setText(R.id.descTv, item.title)
        item.user?.let {
            // The user id is a String and is converted to Int for the button. A null id passes 0.
            holder.getView<FollowButtonView>(R.id.followBtn).setData(it.id?.toInt() ?: 0, it.follow, viewModel)
        }
    }

    companion object {
        /** 头部展示的名次数 */
        const val TOP_COUNT = 3
    }
}
