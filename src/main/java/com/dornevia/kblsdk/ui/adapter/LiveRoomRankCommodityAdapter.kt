/*
 * Fills a ranked commodity row. It sets a rank icon from the row's position, loads the image with
 * Glide, and fills in the title, price view, monthly sales, rank view, tags and description. It
 * also fills a coupon/subsidy block. Each optional view is hidden or shown again on every bind, so
 * a recycled holder keeps nothing from the previous item. The discount block picks one of three
 * label layouts, depending on which of coupon and subsidy are non-zero. On screens narrower than
 * 375dp it also narrows the block to a width scaled from the screen.
 */
package com.dornevia.kblsdk.ui.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.text.style.AbsoluteSizeSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.LiveRoomRankCommodity
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.isNullOrEmptyOr0
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.util.RankIconUtil
import com.dornevia.kblsdk.widget.KBLSDKNewPriceView
import com.dornevia.kblsdk.widget.KBLSDKRankView

class LiveRoomRankCommodityAdapter(data: MutableList<LiveRoomRankCommodity>) :
    BaseQuickAdapter<LiveRoomRankCommodity, BaseViewHolder>(
        R.layout.kbl_sdk_live_rank_item, data
    ) {

    /**
     * This is computed once, when the adapter is built. It compares the raw screen width in pixels
     * with 375dp converted to pixels.
     */
    private val isSmallSize = ScreenUtils.getScreenWidth() < ConvertUtils.dp2px(375f)
    /**
     * Scales the app screen width by 90/375. For example, 1080 px gives 97200/375 = 259.2, which
     * truncates to 259. It is applied only when isSmallSize is true.
     */
    private val mCouponWidth = ((ScreenUtils.getAppScreenWidth() * 90).toFloat() / 375).toInt()

    override fun convert(holder: BaseViewHolder, item: LiveRoomRankCommodity) {
        // The rank icon depends only on layoutPosition, so it follows the row's place in the list
        // rather than anything in the item.
        RankIconUtil.loadRankImage(holder.getView(R.id.rankIv), holder.layoutPosition)
        Glide.with(context)
            .load(item.pic.appendOssProcess342())
            .placeholder(R.drawable.kbl_sdk_image_loading)
            .error(R.drawable.kbl_sdk_load_error)
            .into(holder.getView<ImageView>(R.id.goodsIv))
        holder.setText(R.id.goodsNameTv, item.title)
        holder.getView<KBLSDKNewPriceView>(R.id.newPriceView)
            .setData(item.price, item.priceDesc, item.originalPrice)
        var volume = item.volume
        // The sales count is hidden when isNullOrEmptyOr0 holds. Otherwise it shows "月销" followed
        // by the raw volume value.
        if (volume.isNullOrEmptyOr0()) {
            holder.setGone(R.id.saleCount, true)
        } else {
            holder.setGone(R.id.saleCount, false)
            holder.setText(R.id.saleCount, "月销$volume")
        }
        // The rank view gets the live room page name, the commodity and live ids, and an empty
        // string as its last argument.
        holder.getView<KBLSDKRankView>(R.id.rankView).setData(
            item.cateRank,
            EventPageName.PAGE_NAME_LIVE_ROOM,
            item.commodityId,
            item.liveId,
            ""
        )
        // The "0折" tag is dropped before the tag list is built. The tag list is cleared when tags
        // is null.
        item.tags?.filter { it != "0折" }?.toMutableList()?.let {
            holder.getView<RecyclerView>(R.id.tagRv).apply {
                // A new tag adapter is created on every bind, built from the filtered list.
                adapter = LiveRoomRankCommodityTagAdapter(it)
            }
        } ?: run { holder.getView<RecyclerView>(R.id.tagRv).adapter = null }
        item.description.let {
            // An empty or null description hides the view, so a recycled row does not show the
            // previous item's text.
            if (it.isNullOrEmpty()) {
                holder.setGone(R.id.goodsDescTv, true)
            } else {
                holder.setGone(R.id.goodsDescTv, false)
                holder.setText(R.id.goodsDescTv, item.description)
            }
        }
        //设置优惠券/补贴
        if (item.coupon.isNullOr0() && item.subsidy.isNullOr0()) {
            // With neither a coupon nor a subsidy, the whole discount block is hidden and the
            // container background is cleared.
            holder.setGone(R.id.discountLl, true)
            holder.getView<ConstraintLayout>(R.id.containerCl).background = null
        } else {
            // The width is set only on small screens. isSmallSize is fixed for the adapter's
            // lifetime, so every row on a device gets the same treatment.
            if (isSmallSize) {
                holder.getView<View>(R.id.cl).layoutParams.width = mCouponWidth
            }
            holder.getView<ConstraintLayout>(R.id.containerCl)
                .setBackgroundResource(R.drawable.kbl_sdk_bg_corners8_eae2d5)
            holder.setGone(R.id.discountLl, false)
            // The text size is reset to 11dp before the branches below run. The both-present case
            // raises it to 13dp, and without this reset a recycled row would keep the 13dp size.
            holder.getView<TextView>(R.id.discountDescTv).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            // When both are present, the name shows the coupon amount and the description shows
            // the subsidy amount at the larger size.
            if (!item.coupon.isNullOr0() && !item.subsidy.isNullOr0()) {
                //修改文字大小
                holder.setText(
                    R.id.discountNameTv,
                    "${item.coupon.toString().trimEndZero()}元优惠券"
                )
                holder.setText(
                    R.id.discountDescTv,
                    "${item.subsidy.toString().trimEndZero()}元补贴"
                )
                holder.getView<TextView>(R.id.discountDescTv)
                    .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            } else if (item.subsidy.isNullOr0() && !item.coupon.isNullOr0()) {
                holder.setText(
                    R.id.discountNameTv,
                    "${item.coupon.toString().trimEndZero()}元优惠券"
                )
                holder.setText(R.id.discountDescTv, "仅限此商品使用")
            } else if (item.coupon.isNullOr0() && !item.subsidy.isNullOr0()) {
                holder.setText(
                    R.id.discountNameTv,
                    "${
                        item.subsidy.toString().trimEndZero()
                    }元补贴"
                )
                holder.setText(R.id.discountDescTv, "仅限此商品使用")
            }
            // setSpans applies to the most recently appended text. Only the "￥" sign is sized at
            // 13dp (dip units), and the totalDiscount text that follows keeps the view's own size.
            SpanUtils.with(holder.getView<TextView>(R.id.discountPriceTv))
                .append("￥")
                .setSpans(AbsoluteSizeSpan(13, true))
                .append(item.totalDiscount.toString().trimEndZero())
                .create()
        }
    }
}
