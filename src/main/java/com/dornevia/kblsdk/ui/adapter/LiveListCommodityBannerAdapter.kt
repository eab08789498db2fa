/*
 * Feeds photo urls to a banner view. Every page inflates the same banner item layout and loads its
 * string into that layout's image view with Glide.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.ext.loadWithGlide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The photo pages of a commodity card of the live list.
 */
class LiveListCommodityBannerAdapter : BaseBannerAdapter<String>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.kbl_sdk_item_banner_new

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        // A null holder or a missing iv view skips binding, but a null url is still handed to
        // loadWithGlide.
        holder?.itemView?.findViewById<ImageView>(R.id.iv)?.loadWithGlide(data)
    }
}
