/*
 * Shows each comment under a post as a nickname label followed by its text.
 */
package com.fenleto.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenleto.app.R
import com.fenleto.app.data.Comment

/**
 * 关注图文下的评论：昵称与内容
 */
class FocusOnCommentAdapter(data: MutableList<Comment>) :
    BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.item_comment_focus_on, data) {

    override fun convert(holder: BaseViewHolder, item: Comment) {
        // A full-width colon is appended, so the name abc shows as abc：, and a null name leaves
        // just ：.
        holder.setText(R.id.comment_nickName, "${item.userName ?: ""}：")
        holder.setText(R.id.comment_contentTv, item.content)
    }
}
