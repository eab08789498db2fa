package com.fenleto.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenleto.app.R
import com.fenleto.app.data.TopicData

/**
 * 关注图文所属的话题
 */
class FocusOnTopicAdapter(data: MutableList<TopicData>) :
    BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.item_focus_on_topic, data) {

    override fun convert(holder: BaseViewHolder, item: TopicData) {
        holder.setText(R.id.topicTv, item.title)
    }
}
