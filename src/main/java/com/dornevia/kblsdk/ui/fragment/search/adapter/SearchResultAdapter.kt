/*
 * Binds search result commodity cards into a list that pages in more results through
 * LoadMoreModule. For each card it sizes and loads the cover and platform icon with Glide, then
 * fills the title, the description or preferential tags, the price, the sales figure and the
 * category rank. Every branch explicitly sets each view to visible, invisible or gone, because
 * holders are reused across cards and would otherwise keep another card's state.
 */
package com.dornevia.kblsdk.ui.fragment.search.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.GenericLiveCommodityCard
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.getPlatformIconUrl
import com.dornevia.kblsdk.ext.getPlatformIconWidth
import com.dornevia.kblsdk.ext.getRealPlatformName
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.GlideAutoSizeUtil
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.widget.KBLSDKNewPriceView
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView
import com.dornevia.kblsdk.widget.KBLSDKRankView

class SearchResultAdapter : BaseQuickAdapter<GenericLiveCommodityCard, BaseViewHolder>(R.layout.kbl_sdk_item_search_result),
    LoadMoreModule {
    /**
     * Computed once per adapter with getScaleSize(171) and applied as the height of every cover.
     */
    private val mCoverHeight = getScaleSize(171)
    override fun convert(holder: BaseViewHolder, item: GenericLiveCommodityCard) {

        val goodsIv = holder.getView<AppCompatImageView>(R.id.goodsIv)
        goodsIv.layoutParams.height = mCoverHeight
        Glide.with(goodsIv.context).load(item.pic.appendOssProcess342())
            .placeholder(R.drawable.kbl_sdk_image_loading)
            .error(R.drawable.kbl_sdk_load_error).into(goodsIv)
        val platformIv = holder.getView<AppCompatImageView>(R.id.platformIv)
        // The width comes from getPlatformIconWidth for the card's platformIcon. The bitmap is
        // then delivered to GlideAutoSizeUtil instead of being set on the view directly.
        platformIv.layoutParams.width = getPlatformIconWidth(item.platformIcon)
        Glide.with(platformIv.context)
            .asBitmap()
            .load(getPlatformIconUrl(item.platformIcon))
            .into(
                GlideAutoSizeUtil(holder.getView(R.id.platformIv))
            )
        holder.setText(R.id.goodsNameTv, item.title)
        // A non-empty description takes priority: the preferential view is cleared with nulls and
        // the description text is shown.
        if (!item.description.isNullOrEmpty()) {
            holder.getView<KBLSDKPreferentialView>(R.id.preferentialView).setData(null, null)
            holder.getView<TextView>(R.id.descTv).isVisible = true
            holder.getView<TextView>(R.id.descTv).text = item.description
        } else {
            holder.getView<KBLSDKPreferentialView>(R.id.preferentialView)
                .setData(item.subsidy, item.coupon)
            // When isNullOr0 holds for both subsidy and coupon, the text is gone and takes no
            // space. Otherwise it is invisible, so it still reserves its height while the
            // preferential view shows the values.
            if (isNullOr0(item.subsidy) && isNullOr0(item.coupon)) {
                holder.getView<TextView>(R.id.descTv).isGone = true
            } else {
                holder.getView<TextView>(R.id.descTv).isInvisible = true
            }
        }
        holder.getView<KBLSDKNewPriceView>(R.id.priceView)
            .setData(item.price, item.priceDesc, item.originalPrice)
        // The literal text "null" is treated the same as a missing sales figure, and the row is
        // hidden.
        if (item.volumeFmt.isNullOrEmpty() || item.volumeFmt == "null") {
            holder.setGone(R.id.salesTv, true)
        } else {
            holder.setGone(R.id.salesTv, false)
            holder.setText(R.id.salesTv, "月销${item.volumeFmt}")
        }

        holder.getView<KBLSDKRankView>(R.id.rankView)
            .setData(
                item.cateRank,
                EventPageName.PAGE_NAME_MORE_LIVING,
                item.commodityId,
                item.liveId,
                getRealPlatformName(item.platformIcon)
            )
    }
}
