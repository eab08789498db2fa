/*
 * Binds each HomeTabDouDouBean into the kbl_sdk_item_home_doudou layout, setting an icon loaded
 * through Glide and a title text.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.HomeTabDouDouBean
import com.dornevia.kblsdk.ext.loadWithGlide

class HomeTabDouDouAdapter(data: MutableList<HomeTabDouDouBean>) :
    BaseQuickAdapter<HomeTabDouDouBean,BaseViewHolder>(
        R.layout.kbl_sdk_item_home_doudou,data){
    override fun convert(holder: BaseViewHolder, item: HomeTabDouDouBean) {
        // The icon loads only when both cover and its url are non-null. Otherwise iconIv is not
        // touched on this bind.
        item.cover?.let {
            it.url?.let {
                holder.getView<ImageView>(R.id.iconIv).loadWithGlide(it)
            }
        }
        // The title is set whether or not an icon was loaded.
        holder.setText(R.id.titleTv,item.title)
    }

}
