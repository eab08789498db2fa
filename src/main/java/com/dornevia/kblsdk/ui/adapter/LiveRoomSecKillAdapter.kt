/*
 * Binds each flash-sale goods row from a SecondKillGoodsBean. It loads the picture with Glide,
 * sets a rank badge based on the row's position, and fills in the title. Sales, subsidy and
 * description are shown only when they have a value. The count-down bar, coupon view, price view
 * and buy button each get their own fields, and the coupon goes to both the coupon view and the
 * buy button.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.SecondKillGoodsBean
import com.dornevia.kblsdk.ext.isNullOrEmptyOr0
import com.dornevia.kblsdk.ext.toPriceText
import com.dornevia.kblsdk.util.RankIconUtil
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.widget.KBLSDKBuyButton
import com.dornevia.kblsdk.widget.KBLSDKCountDownProgressBar
import com.dornevia.kblsdk.widget.KBLSDKNewCouponView
import com.dornevia.kblsdk.widget.KBLSDKNewPriceView

/**
 * The fragment is used only as the second argument to the count-down bar's setData.
 */
class LiveRoomSecKillAdapter(data: MutableList<SecondKillGoodsBean>, private val fragment: Fragment) :
    BaseQuickAdapter<SecondKillGoodsBean, BaseViewHolder>(
        R.layout.kbl_sdk_live_item_second_kill,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: SecondKillGoodsBean) {
        Glide.with(context).load(item.pic).into(holder.getView<ImageView>(R.id.goodsIv))
        // The badge comes from layoutPosition rather than any item field, so it follows where the
        // row sits in the list.
        RankIconUtil.loadRankImage(holder.getView<ImageView>(R.id.rankIv), holder.layoutPosition)
        holder.setText(R.id.goodsNameTv, item.title)
        // A null, empty or zero volume hides the sales text; otherwise the raw volume is appended
        // to the fixed prefix.
        if (item.volume.isNullOrEmptyOr0()) {
            holder.setGone(R.id.saleCountTv, true)
        } else {
            holder.setGone(R.id.saleCountTv, false)
            holder.setText(R.id.saleCountTv, "月销" + item.volume)
        }
        // The subsidy is hidden when it is null or zero, and otherwise formatted through
        // toPriceText.
        if (item.subsidy.isNullOr0()) {
            holder.setGone(R.id.subsidyTv, true)
        } else {
            holder.setGone(R.id.subsidyTv, false)
            holder.setText(R.id.subsidyTv, "补贴" + item.subsidy.toPriceText())
        }
        val countDownProgressBar = holder.getView<KBLSDKCountDownProgressBar>(R.id.progressBar)

        // A null or zero countdown is passed as 0, and the !! in the other branch relies on this
        // check.
        if (item.discountCountDownSec.isNullOr0()) {
            countDownProgressBar.setData(0, fragment)
        } else {
            countDownProgressBar.setData(item.discountCountDownSec!!, fragment)
        }
        holder.getView<KBLSDKNewCouponView>(R.id.newCouponView).setData(item.coupon)
        holder.getView<TextView>(R.id.goodsDescTv).apply {
            // An empty description collapses the text view with isGone instead of leaving blank
            // space.
            if (item.description.isNullOrEmpty()) {
                isGone = true
            } else {
                isVisible = true
                text = item.description
            }
        }
        holder.getView<KBLSDKNewPriceView>(R.id.newPriceView)
            .setData(item.price, item.priceDesc, item.originalPrice)
        holder.getView<KBLSDKBuyButton>(R.id.buyBtn).setData(item.coupon)

    }
}
