/*
 * Binds each top-level comment row and nests its replies in a list of their own. convert fills in
 * the name, avatar, tags, styled content and thumb-up state. When the comment has children, it
 * also builds an ArticleInfoSubCommentAdapter for replyRv, with a footer showing the reply count.
 * Taps on a reply avatar open that user's home. Other reply taps go to onItemReplyClickListener,
 * and footer taps go to onFooterClickListener. Both listeners receive the parent comment's adapter
 * position.
 */
package com.dornevia.kblsdk.ui.fragment.article

import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.RelatedComment
import com.dornevia.kblsdk.data.model.bean.RelatedCommentChild
import com.dornevia.kblsdk.databinding.KblSdkItemArticleInfoCommentReplyFooterBinding
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.widget.KBLSDKThumbUpView
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * 资讯详情评论adapter
 */
class ArticleInfoCommentAdapter(
    data: MutableList<RelatedComment>,
    state: BaseViewModel,
    onFooterClickListener: OnFooterClickListener,
    onItemReplyClickListener: OnItemReplyClickListener,
    onItemReplyChildClickListener: OnItemReplyChildClickListener
) : BaseQuickAdapter<RelatedComment, BaseViewHolder>(
    R.layout.kbl_sdk_item_article_info_comment,
    data
), LoadMoreModule {
    private var onFooterClickListener: OnFooterClickListener? = onFooterClickListener
    private var state: BaseViewModel? = state
    private var onItemReplyClickListener: OnItemReplyClickListener? = onItemReplyClickListener
    private var onItemReplyChildClickListener: OnItemReplyChildClickListener? =
        onItemReplyChildClickListener

    override fun convert(holder: BaseViewHolder, item: RelatedComment) {
        // This runs on every bind, so footerText is registered again each time a row is bound.
        addChildClickViewIds(R.id.footerText)
        holder.setText(R.id.commentNickNameTv, item.userName)
        Glide.with(context).load(item.userAvatar).circleCrop()
            .into(holder.getView<ImageView>(R.id.commentAv))
        // setGone hides a view when its flag is true, so each tag shows only when its field equals
        // exactly 1.
        holder.setGone(R.id.authorTagTv, item.isAuthor != 1)
        holder.setGone(R.id.authorZanTagTv, item.authorThumbUp != 1)
        // When content is null the text is cleared, so a recycled row keeps none of its earlier
        // comment.
        item.content?.let {
            SpanUtils.with(holder.getView<TextView>(R.id.commentContent))
                .append(it)
                .setSpans(TextAppearanceSpan(context, R.style.KBLSDKCommentContentTextStyle))
                .append("\u2000${item.formatDate}")
                .setSpans(TextAppearanceSpan(context, R.style.KBLSDKCommentTimeTextStyle))
                .create()
        } ?: holder.setText(R.id.commentContent, "")
        // The thumb-up view gets the view model and this comment's id, current state and count.
        holder.getView<KBLSDKThumbUpView>(R.id.thumbUpAnimationView).apply {
            setViewModel(state!!)
            setCommentThumbUpData(
                item.id,
                item.thumbUp,
                item.thumbUpNum
            )
        }
        // With null or empty children the reply list is hidden and binding stops here, so no
        // footer is built.
        if (item.children?.isNotEmpty() == true) {
            holder.setGone(R.id.replyRv, false)
        } else {
            holder.setGone(R.id.replyRv, true)
            return
        }
        // A new sub-adapter is built on each bind from a copy of the children, and it is passed
        // the parent comment.
        val subAdapter =
            ArticleInfoSubCommentAdapter(
                item.children!!.toMutableList(),
                state!!, item
            )
        subAdapter.addChildClickViewIds(
            R.id.replyContentTv,
            R.id.replyIv,
            R.id.replyNickNameTv,
            R.id.authorTagTv,
            R.id.authorZanTagTv
        )
        subAdapter.setOnItemChildClickListener(
            OnItemChildClickListener { _, view, position ->
                if (view.id == R.id.replyIv) {
                    // The user home of the tapped reply's author is opened.
                    NavigationHelper.goToUserHome(subAdapter.data[position].userId)
                } else {
                    // position counts within the replies, while getItemPosition(item) finds the
                    // parent's current row when the tap happens.
                    onItemReplyClickListener?.onItemReplyClick(
                        getItemPosition(item),
                        position
                    )
                }
            })
        val footerView = KblSdkItemArticleInfoCommentReplyFooterBinding
            .inflate(LayoutInflater.from(context))
        // For example, replyNum 5 gives the label "展开5条回复", and a tap on the footer reports the
        // parent's position.
        if (item.replyNum > 0) {
            footerView.footerText.text = "展开${item.replyNum}条回复"
            footerView.root.setOnClickListener {
                onFooterClickListener?.onFooterClick(getItemPosition(item))
            }
            subAdapter.addFooterView(footerView.root)
        } else {
            subAdapter.removeFooterView(footerView.root)
        }
        // Setting the adapter last puts the replies and the footer on screen together.
        holder.getView<RecyclerView>(R.id.replyRv).adapter = subAdapter
    }

    interface OnFooterClickListener {
        fun onFooterClick(position: Int)
    }

    interface OnItemReplyClickListener {
        /**
         * superPosition is the parent comment's row, and position is the reply's index within it.
         */
        fun onItemReplyClick(superPosition: Int, position: Int)
    }

    interface OnItemReplyChildClickListener {
        fun onItemReplyChildClick(
            superPosition: Int,
            position: Int,
            commentId: Int,
            lottieAnimationView: LottieAnimationView,
            playAnim: Boolean
        )
    }

}
