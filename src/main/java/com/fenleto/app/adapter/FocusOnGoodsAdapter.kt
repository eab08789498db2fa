/*
 * Lists goods linked to a post, with a Glide-loaded picture, a title and a price.
 */
package com.fenleto.app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenleto.app.R
import com.fenleto.app.data.Commodities

/**
 * 关注图文中提到的商品
 */
class FocusOnGoodsAdapter(data: MutableList<Commodities>) :
    BaseQuickAdapter<Commodities, BaseViewHolder>(R.layout.item_focus_on_goods, data) {

    override fun convert(holder: BaseViewHolder, item: Commodities) {
        Glide.with(context).load(item.pic).into(holder.getView<ImageView>(R.id.goodsIv))
        holder.setText(R.id.goodsNameTv, item.title)
        // Price is a Double, so 12.0 shows as ¥12.0 and 9.9 as ¥9.9. A null price leaves only the
        // ¥ sign.
        holder.setText(R.id.priceTv, "¥${item.price ?: ""}")
    }
}
