/*
 * Renders topic group names as tabs whose font and colour follow each group's selected flag.
 */
package com.fenleto.app.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenleto.app.R
import com.fenleto.app.data.ReviewListData

/**
 * 话题分类标题，选中的加粗并变深
 */
class TopicListTitleAdapter(data: MutableList<ReviewListData>) :
    BaseQuickAdapter<ReviewListData, BaseViewHolder>(R.layout.item_topic_list_title, data) {

    override fun convert(holder: BaseViewHolder, item: ReviewListData) {
        holder.getView<TextView>(R.id.titleTv).apply {
            text = item.name
            // Style is applied only here. After setSelected changes a flag, the caller must
            // refresh that row for the bold and colour to update.
            typeface = if (item.isSelected()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextColor(Color.parseColor(if (item.isSelected()) "#444444" else "#9E9E9E"))
        }
    }
}
