/*
 * Binds one banner page by loading its URL into iv_img through Coil, with a 500 ms crossfade and a
 * placeholder, and sets no click handling.
 */
package com.dornevia.kblsdk.ui.adapter

import android.view.View
import android.widget.ImageView

import coil.load

import com.dornevia.kblsdk.R
import com.zhpan.bannerview.BaseViewHolder

class CommodityDetailBannerViewHolder(view: View) : BaseViewHolder<String>(view) {

    override fun bindData(data: String?, position: Int, pageSize: Int) {
        // 直接获取要绑定的View
        val ivAvatar: ImageView = this.itemView.findViewById<View>(R.id.iv_img) as ImageView
        ivAvatar.load(data) {
            crossfade(500)
            placeholder(R.drawable.kbl_sdk_image_loading)
        }
    }

}
