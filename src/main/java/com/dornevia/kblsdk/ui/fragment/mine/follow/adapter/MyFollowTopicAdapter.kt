/*
 * Binds a paged list of followed topics, each row showing a title, a description, a 3-column grid
 * of document pictures and a joined/visited summary. Each bind builds a fresh picture adapter, and
 * a tap on a picture routes through ARouter to the article screen with that document's id.
 */
package com.dornevia.kblsdk.ui.fragment.mine.follow.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.FollowTopicBean

class MyFollowTopicAdapter :
    BaseQuickAdapter<FollowTopicBean, BaseViewHolder>(R.layout.kbl_sdk_item_topic_follow), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FollowTopicBean) {
        //图片列表
        holder.getView<RecyclerView>(R.id.picRv).adapter = null
        // The grid's adapter was cleared just above, so a recycled row whose topic has null
        // documents shows no stale pictures. When documents exist, a new GridLayoutManager and
        // MyFollowTopicPicAdapter are built on every bind.
        item.documents?.let {
            val rv = holder.getView<RecyclerView>(R.id.picRv)
            rv.layoutManager = GridLayoutManager(rv.context, 3)
            val adapter = MyFollowTopicPicAdapter(it)
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position]
                item.id?.let {
                    ARouter.getInstance()
                        .build("/fenleto/articleInfo")
                        .withString("documentId", it)
                        .navigation()
                }
            }
            rv.adapter = adapter
        }
        holder.setText(R.id.titleTv, item.title)
        holder.setText(R.id.contentTv, item.description)

        //参与  围观
        val stringBuilder = StringBuilder()
        // Counts that are null or not above zero are left out. For example, participateNum 5 and
        // visitNum 12 give "5人参与 12人围观", while participateNum 0 and visitNum 12 give "12人围观" with
        // no leading space.
        if (item.participateNum != null && item.participateNum!! > 0) {
            stringBuilder.append("${item.participateNum}人参与")
        }
        if (item.visitNum != null && item.visitNum!! > 0) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(" ${item.visitNum}人围观")
            } else {
                stringBuilder.append("${item.visitNum}人围观")
            }
        }
        // An empty summary still sets blank text, so a recycled row never keeps the previous
        // topic's counts.
        if (stringBuilder.isNotEmpty()) {
            holder.setText(R.id.infoTv, stringBuilder.toString())
        } else {
            holder.setText(R.id.infoTv, "")
        }
    }
}
