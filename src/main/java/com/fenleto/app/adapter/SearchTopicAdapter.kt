/*
 * Shows topic suggestions with a title, a participation summary and a tag strip. It reuses
 * joinInfo and bindTags from AnchorHomeReviewAdapter.kt, so suggestions match the anchor home
 * topic rows. Here the tags go into iconRv instead of topicRv.
 */
package com.fenleto.app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenleto.app.R
import com.fenleto.app.data.ReviewData

/**
 * 发布页输入 # 后联想出的话题
 */
class SearchTopicAdapter(data: MutableList<ReviewData>) :
    BaseQuickAdapter<ReviewData, BaseViewHolder>(R.layout.item_search_topic, data) {

    override fun convert(holder: BaseViewHolder, item: ReviewData) {
        holder.setText(R.id.topicTv, item.title)
        holder.setText(R.id.topicDesc, item.joinInfo())
        holder.getView<RecyclerView>(R.id.iconRv).bindTags(item)
    }
}
