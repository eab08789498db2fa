/*
 * Supplies pages to the zhpan banner view: the constructor copies the given banners into the
 * inherited list, and bindData loads each page's picture into its image view with Glide, showing
 * placeholder and error drawables.
 */
package com.dornevia.kblsdk.widget.banner

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter(data: List<Banner>) : BaseBannerAdapter<Banner>() {

    init {
        mList.addAll(data)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.kbl_sdk_banner_itemhome

    override fun bindData(holder: BaseViewHolder<Banner>?, data: Banner?, position: Int, pageSize: Int) {
        if (holder == null) return

        // Prefer the cover image, fall back to the plain image url
        var urlStr = if (data?.cover?.url.isNullOrEmpty()) {
            data?.img
        } else {
            data?.cover?.url
        }

        holder.itemView.findViewById<ImageView>(R.id.bannerhome_img).let { view ->
            Glide.with(view.context)
                .load(urlStr)
                .placeholder(R.drawable.kbl_sdk_image_loading_double)
                .error(R.drawable.kbl_sdk_load_error_double)
                .into(view)
        }
    }
}
