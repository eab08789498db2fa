/*
 * A banner adapter for a home tab's picture card. Each page loads its item's cover URL into the
 * page image with Glide, showing a loading placeholder first and an error picture if loading
 * fails.
 */
package com.dornevia.kblsdk.widget.banner

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.HomeTabViewPagerItemBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Pages of a home tab's picture card; each page shows the item's cover.
 */
class HomeTabViewPagerAdapter(data: List<HomeTabViewPagerItemBean>) : BaseBannerAdapter<HomeTabViewPagerItemBean>() {

    /**
     * The given items are added to the base class's mList once, at construction.
     */
    init {
        mList.addAll(data)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.kbl_sdk_banner_itemhome

    /**
     * Only the cover is bound; the position and page size are not used.
     */
    override fun bindData(holder: BaseViewHolder<HomeTabViewPagerItemBean>?, data: HomeTabViewPagerItemBean?, position: Int, pageSize: Int) {
        if (holder == null) return
        // A null item, a null cover or a null URL all reach Glide as a null model.
        holder.itemView.findViewById<ImageView>(R.id.bannerhome_img).let { view ->
            Glide.with(view.context)
                .load(data?.cover?.url)
                .placeholder(R.drawable.kbl_sdk_image_loading_double)
                .error(R.drawable.kbl_sdk_load_error_double)
                .into(view)
        }
    }
}
