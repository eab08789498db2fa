/*
 * Shows the topics an article belongs to, one row per topic, binding only the topic's title.
 */
package com.dornevia.kblsdk.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.ArticleTopic

/**
 * The topics an article belongs to.
 */
class ArticleTopicAdapter(data: MutableList<ArticleTopic>) :
    BaseQuickAdapter<ArticleTopic, BaseViewHolder>(R.layout.kbl_sdk_item_focus_on_topic, data) {

    override fun convert(holder: BaseViewHolder, item: ArticleTopic) {
        // A row holds no other state, so rebinding a recycled row only replaces this text.
        holder.setText(R.id.topicTv, item.title)
    }
}
