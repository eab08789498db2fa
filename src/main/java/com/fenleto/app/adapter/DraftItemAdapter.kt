/*
 * Shows saved text-and-image drafts in a RecyclerView, each row with an optional first-image
 * thumbnail, a title, a relative save time, and click and delete handlers. Each holder gets the
 * caller's click listener and a delete listener built in onCreateViewHolder. That listener asks
 * for confirmation in a CommonAlertDialog and, on confirm, removes the draft through ContentHelper
 * and then from this adapter's list. setData replaces the whole list, which the adapter owns.
 */
package com.fenleto.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.fenleto.app.R
import com.fenleto.app.data.DraftDataEntity
import com.fenleto.app.data.TextAndImagesDraft
import com.fenleto.app.databinding.DraftListItemBinding
import com.fenleto.app.dialog.CommonAlertDialog
import com.fenleto.app.util.ContentHelper
import java.io.Serializable

class DraftItemAdapter(
    private var data: MutableList<TextAndImagesDraft> = mutableListOf(),
    private var onItemClickListener: OnItemClickListener?,
    private var fragmentManager: FragmentManager
) : RecyclerView.Adapter<DraftItemAdapter.DraftItemVH>() {
    private val TAG = "DraftItemAdapter"

    /**
     * bind sets the click handlers again on each call, so a recycled row always acts on the draft
     * that was last bound to it.
     */
    class DraftItemVH(
        private val itemBinding: DraftListItemBinding,
        // itemView 点击监听
        private var listener: OnItemClickListener?,
        // 删除按钮点击监听
        private var deleteListener: OnItemDeleteListener?
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(draft: TextAndImagesDraft) {
            // The thumbnail shows only when the first image has a non-empty path; visibility is
            // set in both branches because rows are recycled.
            if (draft.images.isNotEmpty() && !StringUtils.isEmpty(draft.images[0].path)) {
                itemBinding.draftImageIv.visibility = View.VISIBLE
                // 加载首个图片作为缩略图
                Glide.with(itemView)
                    .load(draft.images[0].path)
                    .placeholder(R.drawable.icon_logo)
                    .into(itemBinding.draftImageIv)
            } else {
                // 图片列表为空则不显示该 ImageView
                itemBinding.draftImageIv.visibility = View.GONE
            }
            // 绑定标题
            itemBinding.draftTitleTv.text = draft.textData.title
            // 绑定保存时间
            itemBinding.draftTimeTv.text = TimeUtils.getFriendlyTimeSpanByNow(draft.textData.date)
            // 草稿 item 的点击事件
            itemBinding.root.setOnClickListener {
                listener?.onItemClicked(it, draft)
            }

            itemBinding.deleteDraftIv.setOnClickListener {
                deleteListener?.onItemDeleted(it, draft)
            }
        }
    }

    /**
     * 创建item对应的viewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraftItemVH {
        val rootBinding = DraftListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The delete listener is created once per holder, but the draft it receives comes from
        // bind, so the confirmation targets the row that was clicked.
        return DraftItemVH(rootBinding, onItemClickListener, object : OnItemDeleteListener {
            override fun onItemDeleted(v: View, draft: TextAndImagesDraft) {
                // 先弹出提示框
                CommonAlertDialog.newInstance("提示", "确定要删除这篇草稿吗？", "取消", "删除", true)
                    .setOnActionListener(object : CommonAlertDialog.OnActionListener {
                        override fun onLeftAction(
                            v: View?,
                            textView: TextView?,
                            data: Serializable?
                        ) {

                        }

                        override fun onRightAction(
                            v: View?,
                            textView: TextView?,
                            data: Serializable?
                        ) {
                            // The stored draft is deleted first, then removed from the list so
                            // that its row disappears.
                            ContentHelper.deleteDraftData(draft)
                            deleteData(draft)
                        }
                    }).show(fragmentManager, "common_alert_dialog")
            }
        })
    }

    override fun onBindViewHolder(holder: DraftItemVH, position: Int) {
        holder.bind(data[position])
    }

    fun setData(newData: MutableList<TextAndImagesDraft>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * 删除对应草稿
     */
    fun deleteData(draft: TextAndImagesDraft) {
        if (data.isNotEmpty()) {
            // remove drops the first element equal to draft; if none matches, the list is
            // unchanged but every row is still redrawn.
            data.remove(draft)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface OnItemClickListener {
        /**
         * onItemClicked has an empty default, so implementers must supply only onImageClick and
         * onVideoClick; this adapter itself calls only onItemClicked.
         */
        fun onItemClicked(v: View, draft: TextAndImagesDraft) {}
        fun onImageClick(templateId: String?)
        fun onVideoClick(draftEntity: DraftDataEntity)
    }

    interface OnItemDeleteListener {
        fun onItemDeleted(v: View, draft: TextAndImagesDraft)
    }
}
