/*
 * Binds related commodities into a row layout chosen by the caller, so one adapter can serve
 * different list styles. The layout passed in must contain goodsIv, goodsNameTv and priceView,
 * because convert looks up all three on every bind.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.widget.KBLSDKPriceView

/**
 * The same commodity on sale in other lives, in the given row layout.
 */
class CommodityDetailRelateCommodityAdapter(data: ArrayList<CommodityDetailResponse>, layoutResId: Int) :
    BaseQuickAdapter<CommodityDetailResponse, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CommodityDetailResponse) {
        // The picture URL passes through appendOssProcess342 before Glide loads it, the same as in
        // the anchor home rows.
        holder.getView<ImageView>(R.id.goodsIv).loadWithGlide(item.pic.appendOssProcess342(), 6)
        holder.setText(R.id.goodsNameTv, item.title)
        holder.getView<KBLSDKPriceView>(R.id.priceView).setData(item.price, item.priceDesc)
    }
}
