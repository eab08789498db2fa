/*
 * Binds recommended posts in a grid. The cover and a round-cropped avatar load through Glide, and
 * the title and author name are set as text. A like control is handed the shared view model so it
 * can issue like requests. Implementing LoadMoreModule lets the adapter append further pages.
 */
package com.fenleto.app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenleto.app.R
import com.fenleto.app.data.DiscoverRecommendItemData
import com.fenleto.app.ui.widget.ThumbUpAnimationView
import com.fenleto.app.viewmodel.DiscoverRecommendSubFragmentViewModel

/**
 * 推荐图文两列瀑布流，点赞请求由 viewModel 发起
 */
class DiscoverRecommendSubAdapter(
    data: MutableList<DiscoverRecommendItemData>,
    private val viewModel: DiscoverRecommendSubFragmentViewModel
) : BaseQuickAdapter<DiscoverRecommendItemData, BaseViewHolder>(R.layout.item_discover_recommend, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DiscoverRecommendItemData) {
        Glide.with(context).load(item.cover?.url).into(holder.getView<ImageView>(R.id.coverIv))
        Glide.with(context).load(item.user?.avatar).circleCrop().into(holder.getView<ImageView>(R.id.headIv))
        holder.setText(R.id.titleTv, item.title)
        holder.setText(R.id.nickName, item.user?.name)
        // Rows are recycled, so the like view gets the view model and this item's id, liked flag
        // and count on every bind.
        holder.getView<ThumbUpAnimationView>(R.id.thumbUpAnimationView).apply {
            setViewModel(viewModel)
            setThumbUpData(item.id.toString(), item.thumbUp, item.thumbUpNum)
        }
    }
}
