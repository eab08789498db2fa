/*
 * Fills each topic row with its title, a participation summary from joinInfo and a horizontal tag
 * strip from bindTags. Both helpers are internal, so other adapters in the module, such as the
 * topic search list, render topic rows the same way.
 */
package com.fenleto.app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenleto.app.R
import com.fenleto.app.data.ReviewData

/**
 * 话题列表：标题、参与与围观人数、话题标签
 */
class AnchorHomeReviewAdapter(data: MutableList<ReviewData>) :
    BaseQuickAdapter<ReviewData, BaseViewHolder>(R.layout.item_anchor_home_review_item, data) {

    override fun convert(holder: BaseViewHolder, item: ReviewData) {
        holder.setText(R.id.topicTv, item.title)
        // If both counts are 0 or below, joinInfo returns an empty string, because joinToString
        // over no parts produces nothing.
        holder.setText(R.id.topicDesc, item.joinInfo())
        holder.getView<RecyclerView>(R.id.topicRv).bindTags(item)
    }
}

/**
 * 如 12 人参与、30 人围观显示为“12人参与 30人围观”，为 0 的部分不显示
 */
internal fun ReviewData.joinInfo(): String = listOfNotNull(
    participateNum.takeIf { it > 0 }?.let { "${it}人参与" },
    visitNum.takeIf { it > 0 }?.let { "${it}人围观" }
).joinToString(" ")

/**
 * 横向展示话题的标签
 */
internal fun RecyclerView.bindTags(topic: ReviewData) {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    // Null icons are replaced by an empty list, so the strip shows no tags. A new layout manager
    // and adapter are set on every bind.
    adapter = AnchorHomeReviewSubAdapter(topic.icons ?: mutableListOf())
}
