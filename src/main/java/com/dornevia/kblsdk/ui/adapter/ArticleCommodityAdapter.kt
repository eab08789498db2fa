/*
 * Binds each commodity an article links to into a row with its picture, title and price text. The
 * base adapter inflates the row and calls convert once per bound item.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.ArticleCommodity
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ext.toPriceText

/**
 * The commodities an article links to.
 */
class ArticleCommodityAdapter(data: MutableList<ArticleCommodity>) :
    BaseQuickAdapter<ArticleCommodity, BaseViewHolder>(R.layout.kbl_sdk_item_focus_on_goods, data) {

    override fun convert(holder: BaseViewHolder, item: ArticleCommodity) {
        holder.getView<ImageView>(R.id.goodsIv).loadWithGlide(item.pic, 4)
        holder.setText(R.id.goodsNameTv, item.title)
        // The price goes through toPriceText before it is set, so the row shows the formatted text
        // and not the raw value.
        holder.setText(R.id.priceTv, item.price.toPriceText())
    }
}
