/*
 * Binds coupon rows for a live room rank list. It copies the coupon's scene, title, limit and time
 * range into text views, and shows the amount as a spanned price with a "￥" prefix. On screens
 * narrower than 375dp the value area is given a fixed width taken from getScaleSize.
 */
package com.dornevia.kblsdk.ui.adapter

import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.LiveRoomRankItemCoupon
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.ext.trimEndZero

class LiveRoomRankCouponAdapter(data: MutableList<LiveRoomRankItemCoupon>) :
    BaseQuickAdapter<LiveRoomRankItemCoupon, BaseViewHolder>(
        R.layout.kbl_sdk_live_item_coupon, data
    ) {

    /**
     * Both values are computed once, when the adapter is built. The width is used only when
     * isSmallSize is true.
     */
    private val mWidth = 76.getScaleSize()
    private val isSmallSize = ScreenUtils.getScreenWidth() < ConvertUtils.dp2px(375f)

    override fun convert(holder: BaseViewHolder, item: LiveRoomRankItemCoupon) {
        if (isSmallSize) {
            holder.getView<View>(R.id.couponValueInfo).layoutParams.width = mWidth
        }
        holder.setText(
            R.id.priceTv,
            item.amount.toString().trimEndZero()
        )
        holder.setText(R.id.couponDescTv, item.scene)
        holder.setText(R.id.couponNameTv, item.title)
        holder.setText(R.id.couponLimitTv, item.limit)
        holder.setText(R.id.timeTv, item.timeRange)
        // This is the text priceTv ends up with: a 13dp "￥" followed by the amount, run through
        // trimEndZero.
        SpanUtils.with(holder.getView<TextView>(R.id.priceTv))
            .append("￥")
            .setSpans(AbsoluteSizeSpan(13, true))
            .append(
                item.amount.toString().trimEndZero()
            )
            .create()
    }
}
