/*
 * Lists the topics a post belongs to and shows only each topic's title. The counts, pictures and
 * tags that a topic carries are not displayed here.
 */
package com.fenleto.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenleto.app.R
import com.fenleto.app.data.ReviewData

/**
 * 关注图文所属的话题
 */
class FocusOnTopicAdapter(data: MutableList<ReviewData>) :
    BaseQuickAdapter<ReviewData, BaseViewHolder>(R.layout.item_focus_on_topic, data) {

    override fun convert(holder: BaseViewHolder, item: ReviewData) {
        holder.setText(R.id.topicTv, item.title)
    }
}
