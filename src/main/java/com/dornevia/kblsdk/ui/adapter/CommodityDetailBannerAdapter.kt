/*
 * Displays product detail banner pages, each loading one image URL with a 500 ms crossfade and a
 * placeholder. The constructor copies the URLs into the base adapter's mList and stores the
 * listener. A page click hands the listener the whole list and the clicked position.
 */
package com.dornevia.kblsdk.ui.adapter

import android.view.View
import android.widget.ImageView

import coil.load

import com.dornevia.kblsdk.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CommodityDetailBannerAdapter(data: List<String>, listener: IOnClickPageListener) : BaseBannerAdapter<String>() {
    var clickListener: IOnClickPageListener? = null
    init {
        mList.addAll(data)
        clickListener = listener
    }
    //设置item布局
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.kbl_sdk_item_commodity_detail_banner_image
    }
    //在这里绑定数据的逻辑
    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {

        if (null != holder) {
            // 直接获取要绑定的View
            val ivAvatar: ImageView = holder.itemView.findViewById<View>(R.id.iv_img) as ImageView
            ivAvatar.load(data) {
                crossfade(500)
                placeholder(R.drawable.kbl_sdk_image_loading)
            }

            // The listener gets every URL along with the clicked position, so it can show the full
            // set starting from this page.
            holder.itemView.setOnClickListener {
                clickListener?.onClickImageBannerPage(mList,position)
            }

        }

    }

}
