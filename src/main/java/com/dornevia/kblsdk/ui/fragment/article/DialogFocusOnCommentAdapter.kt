/*
 * Binds each top-level comment in a dialog list: name, avatar, author tags, a styled
 * content-and-date line and a thumb-up view tied to the shared view model. When a comment has
 * children, convert builds a nested DialogFocusOnReplyAdapter for them. If replyNum is positive,
 * it also adds a footer that offers to expand the replies. Reply and footer taps go back through
 * the constructor listeners with the parent comment's position from getItemPosition, while a tap
 * on a reply's avatar goes straight to that user's home.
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
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.RelatedComment
import com.dornevia.kblsdk.databinding.KblSdkItemArticleInfoCommentReplyFooterBinding
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.widget.KBLSDKThumbUpView
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * state is handed to every thumb-up view and to each nested reply adapter, so they all share one
 * view model.
 */
class DialogFocusOnCommentAdapter(
    data: MutableList<RelatedComment>,
    private val state: BaseViewModel,
    private val onFooterClickListener: OnFooterClickListener,
    private val onItemReplyClickListener: OnItemReplyClickListener,
    private val onItemReplyChildClickListener: OnItemReplyChildClickListener,
) :
    BaseQuickAdapter<RelatedComment, BaseViewHolder>(R.layout.kbl_sdk_item_dialog_focus_on_comment, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RelatedComment) {
        // Runs on every bind and marks footerText as a child-click target of this adapter.
        addChildClickViewIds(R.id.footerText)
        holder.setText(R.id.commentNickNameTv, item.userName)
        Glide.with(context).load(item.userAvatar).circleCrop().into(holder.getView<ImageView>(R.id.commentAv))
        // Each tag shows only when its flag is exactly 1; 0 or any other value hides it.
        holder.setGone(R.id.authorTagTv, item.isAuthor != 1)
        holder.setGone(R.id.authorZanTagTv, item.authorThumbUp != 1)
        // Content and date share one TextView, split by U+2000 and styled separately. When content
        // is null, only the date is shown.
        run {
            SpanUtils.with(holder.getView<TextView>(R.id.commentContent))
                .append(item.content ?: "")
                .setSpans(TextAppearanceSpan(context, R.style.KBLSDKCommentContentTextStyle))
                .append("\u2000${item.formatDate}")
                .setSpans(TextAppearanceSpan(context, R.style.KBLSDKCommentTimeTextStyle))
                .create()
        }
        // The view receives the view model before its data, then the comment id, the current
        // thumb-up state and the count.
        val thumbUpAnimationView: KBLSDKThumbUpView = holder.getView(R.id.thumbUpAnimationView)
        thumbUpAnimationView.setViewModel(state)
        thumbUpAnimationView.setCommentThumbUpData(item.id, item.thumbUp, item.thumbUpNum)
        // Null and empty children both hide the reply list.
        if (!item.children.isNullOrEmpty()) {
            holder.setGone(R.id.replyRv, false)
            val rv: RecyclerView = holder.getView(R.id.replyRv)
            // toMutableList copies the children, so the reply adapter owns its own list; a new
            // adapter is built on every bind, including when a row is recycled.
            val replyAdapter = DialogFocusOnReplyAdapter(item.children!!.toMutableList(), state, item)
            replyAdapter.addChildClickViewIds(
                R.id.replyContentTv,
                R.id.replyIv,
                R.id.replyNickNameTv,
                R.id.authorTagTv,
                R.id.authorZanTagTv
            )
            // A tap on the avatar opens its author's home. Any other registered view reports
            // the parent's position in this adapter's data together with the reply's position.
            replyAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.replyIv) {
                    NavigationHelper.goToUserHome(replyAdapter.data[position].userId)
                } else {
                    onItemReplyClickListener?.onItemReplyClick(
                        getItemPosition(item), position
                    )
                }
            }
            // A fresh footer is inflated on each bind, and its text embeds replyNum. With replyNum
            // 3, the label counts 3 replies, and a tap reports this comment's position through
            // onFooterClick.
            val footerBinding = KblSdkItemArticleInfoCommentReplyFooterBinding.inflate(LayoutInflater.from(context))
            if (item.replyNum > 0) {
                footerBinding.footerText.text = "展开${item.replyNum}条回复"
                footerBinding.root.setOnClickListener {
                    onFooterClickListener?.onFooterClick(getItemPosition(item))
                }
                replyAdapter.addFooterView(footerBinding.root)
            } else {
                replyAdapter.removeFooterView(footerBinding.root)
            }
            rv.adapter = replyAdapter
        } else {
            holder.setGone(R.id.replyRv, true)
        }
    }

    /**
     * Values up to 9999 print unchanged, negatives included. Larger ones are divided by 10000 as a
     * float and suffixed with w, so 15000 gives "1.5w".
     */
    private fun getBeautifulNum(num: Int): String {
        return if (num <= 9999) {
            num.toString()
        } else {
            val v = num.toFloat() / 10000.0f
            "${v}w"
        }
    }

    interface OnFooterClickListener {
        fun onFooterClick(position: Int)
    }

    /**
     * superPosition is the parent comment's index in this adapter, and position is the reply's
     * index in the nested adapter.
     */
    interface OnItemReplyClickListener {
        fun onItemReplyClick(superPosition: Int, position: Int)
    }

    /**
     * Adds the comment id, the animation view and a thumb status to the two positions, so a
     * handler can act on one reply's like.
     */
    interface OnItemReplyChildClickListener {
        fun onItemReplyChildClick(
            superPosition: Int,
            position: Int,
            commentId: Int,
            view: LottieAnimationView,
            influencerCommentThumbStatus: Boolean
        )
    }
}
