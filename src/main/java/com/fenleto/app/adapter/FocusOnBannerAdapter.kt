/*
 * Feeds post images to a banner carousel. Each page is an inflated image binding kept on its
 * holder, and onBindView loads the picture's url into it with Glide.
 */
package com.fenleto.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenleto.app.data.FocusOnPic
import com.fenleto.app.databinding.BannerItemFocusOnBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * 关注图文的图片轮播
 */
class FocusOnBannerAdapter(pics: MutableList<FocusOnPic>?) :
    BannerAdapter<FocusOnPic, FocusOnBannerAdapter.BannerHolder>(pics) {

    class BannerHolder(val binding: BannerItemFocusOnBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with attachToParent false, because the banner's RecyclerView attaches item views
     * itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder =
        BannerHolder(BannerItemFocusOnBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindView(holder: BannerHolder, data: FocusOnPic, position: Int, size: Int) {
        /**
         * Glide.with(itemView) ties the image request to the lifecycle of the screen that hosts
         * the view.
         */
        Glide.with(holder.itemView).load(data.url).into(holder.binding.bannerImage)
    }
}
