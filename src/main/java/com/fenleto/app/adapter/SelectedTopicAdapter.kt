/*
 * Shows the topics already chosen on the publish page, one row per topic, and binds only each
 * topic's title.
 */
package com.fenleto.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenleto.app.R
import com.fenleto.app.data.ReviewData

/**
 * 发布页已选的话题，deleteIv 移除
 */
class SelectedTopicAdapter(data: MutableList<ReviewData>) :
    BaseQuickAdapter<ReviewData, BaseViewHolder>(R.layout.item_added_topic, data) {

    override fun convert(holder: BaseViewHolder, item: ReviewData) {
        holder.setText(R.id.titleTv, item.title)
    }
}
