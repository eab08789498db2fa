/*
 * Fills a list where anchor rows sit under letter headings. An item that is a ResponseAllAnchor
 * becomes an anchor row, and any other item becomes a heading row showing its letter.
 * getDefItemViewType picks the type, onCreateDefViewHolder turns it into a layout, and convert
 * fills the row by testing the item's class again.
 */
package com.fenleto.app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.fenleto.app.R
import com.fenleto.app.data.BaseAllAnchorItem
import com.fenleto.app.data.ResponseAllAnchor
import com.fenleto.app.ui.widget.FollowButtonView
import com.fenleto.app.util.getBeautyNum

/**
 * 全部达人列表：ResponseAllAnchor 为达人行，其余条目为字母分组标题行
 */
class AllAnchorAdapter(data: MutableList<BaseAllAnchorItem>, private val viewModel: BaseViewModel) :
    BaseQuickAdapter<BaseAllAnchorItem, BaseViewHolder>(R.layout.item_all_anchor, data) {

    /**
     * The type is decided by each item's class, so headings and anchors can come in any order in
     * data.
     */
    override fun getDefItemViewType(position: Int): Int =
        if (data[position] is ResponseAllAnchor) TYPE_ANCHOR else TYPE_LETTER

    /**
     * Any type other than TYPE_ANCHOR gets the letter layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == TYPE_ANCHOR) R.layout.item_all_anchor else R.layout.item_all_anchor_letter)

    override fun convert(holder: BaseViewHolder, item: BaseAllAnchorItem) {
        // A heading row shows only its letter and skips everything set up for anchors.
        if (item !is ResponseAllAnchor) {
            holder.setText(R.id.letterTv, item.letter)
            return
        }
        Glide.with(context).load(item.anchorAvatar).circleCrop().into(holder.getView<ImageView>(R.id.avatarIv))
        holder.setText(R.id.nickNameTv, item.anchorName)
        // The fan count goes through getBeautyNum before it is shown.
        holder.setText(R.id.descTv, "粉丝 ${item.fansNum.getBeautyNum()}")
        // 有直播时显示“直播中”
        holder.setGone(R.id.livingTv, item.liveId == null || item.liveId == 0L)
        holder.getView<FollowButtonView>(R.id.followBtn).setData(item.anchorId, item.followState, viewModel, true)
        // The click handler is set again each time a recycled row is filled, so it always opens
        // the home of the anchor the row now shows.
        holder.itemView.setOnClickListener { NavigationHelper.goToAnchorHome(item.anchorId) }
    }

    companion object {
        private const val TYPE_LETTER = 0
        private const val TYPE_ANCHOR = 1
    }
}
