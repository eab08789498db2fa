/*
 * A banner adapter that loads each article image's URL into a page's image view with Glide,
 * showing a loading placeholder and an error picture on failure.
 */
package com.dornevia.kblsdk.widget.banner

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.Image
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Pictures of an article, one a page.
 */
class ArticleInfoViewPagerAdapter(data: List<Image>) : BaseBannerAdapter<Image>() {

    /**
     * The given list's items are added to the base class's mList once, at construction.
     */
    init {
        mList.addAll(data)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.kbl_sdk_item_banner_new

    override fun bindData(holder: BaseViewHolder<Image>?, data: Image?, position: Int, pageSize: Int) {
        // A null holder leaves the page unbound; a null data still reaches Glide, with a null URL.
        if (holder == null) return
        holder.itemView.findViewById<AppCompatImageView>(R.id.iv).let { view ->
            Glide.with(view.context)
                .load(data?.url)
                .placeholder(R.drawable.kbl_sdk_image_loading_large)
                .error(R.drawable.kbl_sdk_load_error_large)
                .into(view)
        }
    }
}
