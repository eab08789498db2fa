/*
 * Loads each image's url into the image view of one recycler cell through Glide, passing 6 as the
 * second argument of loadWithGlide.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.Image
import com.dornevia.kblsdk.ext.loadWithGlide

/**
 * A strip of cover images of a home tab card.
 */
class HomeTabImageAdapter(data: MutableList<Image>) :
    BaseQuickAdapter<Image, BaseViewHolder>(R.layout.kbl_sdk_item_banner_new, data) {

    override fun convert(holder: BaseViewHolder, item: Image) {
        holder.getView<ImageView>(R.id.iv).loadWithGlide(item.url, 6)
    }
}
