/*
 * Binds the discounted similar commodities of a live card: each cell shows a picture, a title and
 * a price text made by toPriceText. The list passed in is copied into a new mutable list, so
 * adapter edits never change the caller's list.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.LiveListSimilarItemBean
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ext.toPriceText

/**
 * Discounted similar commodities under a live card of the live list.
 */
class LiveListDiscountAdapter(data: List<LiveListSimilarItemBean>) :
    BaseQuickAdapter<LiveListSimilarItemBean, BaseViewHolder>(R.layout.kbl_sdk_item_focus_on_goods, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: LiveListSimilarItemBean) {
        // The picture url is first passed through appendOssProcess342 and then loaded with 4 as
        // the second argument of loadWithGlide.
        holder.getView<ImageView>(R.id.goodsIv).loadWithGlide(item.pic.appendOssProcess342(), 4)
        holder.setText(R.id.goodsNameTv, item.title)
        holder.setText(R.id.priceTv, item.price.toPriceText())
    }
}
