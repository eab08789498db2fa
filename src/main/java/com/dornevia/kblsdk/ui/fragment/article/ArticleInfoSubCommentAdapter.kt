/*
 * Binds each reply with its avatar, name, author and author-liked tags, its content and date, and
 * a like view wired to the page's view model. The parent comment decides whether a reply names
 * whom it answers.
 */
package com.dornevia.kblsdk.ui.fragment.article

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.RelatedComment
import com.dornevia.kblsdk.data.model.bean.RelatedCommentChild
import com.dornevia.kblsdk.ext.loadCircleImage
import com.dornevia.kblsdk.widget.KBLSDKThumbUpView
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * The replies under one comment of an article. A reply to another reply names who it answers;
 * likes go through the page's view model.
 */
open class ArticleInfoSubCommentAdapter(
    data: MutableList<RelatedCommentChild>,
    private val state: BaseViewModel,
    private val parent: RelatedComment
) : BaseQuickAdapter<RelatedCommentChild, BaseViewHolder>(R.layout.kbl_sdk_item_article_info_replay, data) {

    override fun convert(holder: BaseViewHolder, item: RelatedCommentChild) {
        holder.getView<ImageView>(R.id.replyIv).loadCircleImage(item.userAvatar)
        holder.setText(R.id.replyNickNameTv, item.userName)
        // Each tag shows only when its flag is exactly 1; null or any other value hides it.
        holder.setGone(R.id.authorTagTv, item.isAuthor != 1)
        holder.setGone(R.id.authorZanTagTv, item.authorThumbUp != 1)
        val target = item.replyUserName
        holder.setText(
            R.id.replyContentTv,
            if (target.isNullOrEmpty() || target == parent.userName) "${item.content}\u2000${item.formatDate}"
            else "回复 $target：${item.content}\u2000${item.formatDate}"
        )
        holder.getView<KBLSDKThumbUpView>(R.id.thumbUpAnimationView).apply {
            setViewModel(state)
            // The like view gets the reply's id, its liked state and its like count.
            setCommentThumbUpData(item.id, item.thumbUp, item.thumbUpNum)
        }
    }
}
