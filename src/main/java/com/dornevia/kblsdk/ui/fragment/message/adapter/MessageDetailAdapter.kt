/*
 * Shows a message list of mixed kinds in one RecyclerView: each FeedCard's cardType picks both its
 * view type and its layout, and convert binds the card's obj by that same type. Likes, comments
 * and new fans share bindSender for avatar, nickname and time, while system messages bind their
 * own title, text, time and cover. Every time passes through formatTime, and the load-more module
 * lets the list grow by pages.
 */
package com.dornevia.kblsdk.ui.fragment.message.adapter

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.MessageComment
import com.dornevia.kblsdk.data.model.bean.MessageFans
import com.dornevia.kblsdk.data.model.bean.MessageSys
import com.dornevia.kblsdk.data.model.bean.MessageThumbUp
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.ext.loadCircleImage
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.viewmodel.state.MessageDetailViewModel
import com.dornevia.kblsdk.widget.KBLSdkFollowButton

/**
 * Messages of one kind: likes and comments on the user's documents, new fans with a follow-back
 * button, and system messages.
 */
class MessageDetailAdapter(private val viewModel: MessageDetailViewModel, private val fragment: Fragment) :
    BaseDelegateMultiAdapter<FeedCard, BaseViewHolder>(), LoadMoreModule {

    /**
     * The delegate must be set before any item type is added, because getMultiTypeDelegate returns
     * the delegate just set; with none set, the safe call would skip every addItemType.
     */
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedCard>() {
            // The view type is the card type's int code, the same key that the addItemType calls
            // below map to layouts.
            override fun getItemType(data: List<FeedCard>, position: Int): Int = data[position].cardType.type
        })
        getMultiTypeDelegate()?.apply {
            addItemType(FeedCardType.MESSAGE_THUMB_UP.type, R.layout.kbl_sdk_item_message_thumb_up)
            addItemType(FeedCardType.MESSAGE_COMMENT.type, R.layout.kbl_sdk_item_message_comment)
            addItemType(FeedCardType.MESSAGE_NEW_FANS.type, R.layout.kbl_sdk_item_message_fans)
            addItemType(FeedCardType.MESSAGE_SYSTEM.type, R.layout.kbl_sdk_item_message_sys)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeedCard) {
        when (item.cardType) {
            // Each branch casts obj to the bean its card type promises; a card whose obj is
            // another class throws ClassCastException here.
            FeedCardType.MESSAGE_THUMB_UP -> (item.obj as MessageThumbUp).let {
                bindSender(holder, it.avatar, it.nickName, it.createTime)
                holder.getView<ImageView>(R.id.coverIv).loadWithGlide(it.cover, 4)
            }
            FeedCardType.MESSAGE_COMMENT -> (item.obj as MessageComment).let {
                bindSender(holder, it.avatar, it.nickName, it.createTime)
                holder.setText(R.id.contentTv, it.content)
                holder.getView<ImageView>(R.id.coverIv).loadWithGlide(it.cover, 4)
            }
            FeedCardType.MESSAGE_NEW_FANS -> (item.obj as MessageFans).let {
                bindSender(holder, it.avatar, it.nickName, it.createTime)
                // A missing userId is passed as "" and a missing follow state as 0.
                holder.getView<KBLSdkFollowButton>(R.id.followBtn)
                    .setData(it.userId ?: "", it.follow ?: 0, viewModel, false, fragment)
            }
            FeedCardType.MESSAGE_SYSTEM -> (item.obj as MessageSys).let {
                holder.setText(R.id.titleTv, it.title)
                holder.setText(R.id.contentTv, it.content)
                holder.setText(R.id.timeTv, formatTime(it.createTime))
                holder.getView<ImageView>(R.id.coverIv).loadWithGlide(it.cover, 4)
            }
            else -> {}
        }
    }

    /**
     * Shared header of the three user-sent kinds, so the layouts of those kinds must all hold
     * avatarIv, nickNameTv and timeTv.
     */
    private fun bindSender(holder: BaseViewHolder, avatar: String?, nickName: String?, time: String?) {
        holder.getView<ImageView>(R.id.avatarIv).loadCircleImage(avatar)
        holder.setText(R.id.nickNameTv, nickName)
        // For example, createTime "1700000000" becomes 1700000000000 ms before it is formatted;
        // "abc" or null shows an empty time.
        holder.setText(R.id.timeTv, formatTime(time))
    }

    /**
     * A time in seconds as "yyyy/MM/dd HH:mm"; a missing or unreadable time gives "".
     */
    private fun formatTime(seconds: String?): String =
        seconds?.toDoubleOrNull()?.let { TimeUtils.millis2String(it.toLong() * 1000, "yyyy/MM/dd HH:mm") } ?: ""
}
