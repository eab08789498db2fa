/*
 * Binds goods items into the rows of the live room pop-up list. Each row gets a rank badge chosen
 * by its position, the picture loaded through Glide, the title, subsidy and coupon tags, the
 * price, the original price with a strikethrough and the monthly sales count.
 */
package com.dornevia.kblsdk.ui.fragment.liveroomlist

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.SecondKillGoodsBean
import com.dornevia.kblsdk.ext.*
import com.dornevia.kblsdk.util.RankIconUtil
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView

class LiveRoomPopUpAdapter : BaseQuickAdapter<SecondKillGoodsBean, BaseViewHolder>(R.layout.kbl_sdk_item_live_room_item_pop) {
    override fun convert(holder: BaseViewHolder, item: SecondKillGoodsBean) {
        holder.getView<AppCompatImageView>(R.id.rankIv).run {
            // The badge depends on layoutPosition, so it follows the row's current place in the
            // list, not a field of the item.
            RankIconUtil.loadRankImage(this, holder.layoutPosition)
            Glide.with(context).load(item.pic).into(holder.getView<ImageView>(R.id.goodsIv))
        }
        holder.setText(R.id.goodsNameTv, item.title)
        holder.getView<KBLSDKPreferentialView>(R.id.preferentialView).run {
            setData(item.subsidy, item.coupon)
        }
        holder.getView<TextView>(R.id.priceTv).run {
            setPriceTextBigDef20(item.price, true, 15)
        }
        holder.getView<TextView>(R.id.oldPriceTv).run {
            // The original price is formatted by toPriceText and struck through, and create()
            // applies the styled text to this TextView.
            SpanUtils.with(this)
                .append(item.originalPrice.toPriceText())
                .setStrikethrough()
                .create()
        }
        // The Chinese label for monthly sales is prefixed to volume, which is shown as given.
        holder.setText(R.id.salesTv, "月销" + item.volume)
    }
}
