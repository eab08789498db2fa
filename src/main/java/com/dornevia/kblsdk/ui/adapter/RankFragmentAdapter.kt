/*
 * Renders a rank page from a flat list of FeedCard items, where each card's cardType picks one of
 * three layouts: rank commodity rows, a related-ranks title, and related rank rows. The delegate
 * maps each card to its type number. convert then casts the card's obj to the bean that type
 * expects, so a card's type and obj must match. Title cards are left as inflated with no binding.
 * Related rows are bound by a shared function of RankTotalCommodityAdapter.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.RankItemBean
import com.dornevia.kblsdk.data.model.bean.RankRelateItem
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.convertToLiveRoomCouponText
import com.dornevia.kblsdk.ext.getPlatformIconUrl
import com.dornevia.kblsdk.ext.getPlatformIconWidth
import com.dornevia.kblsdk.ext.getRealPlatformName
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ui.fragment.rank.adapter.RankTotalCommodityAdapter
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.GlideAutoSizeUtil
import com.dornevia.kblsdk.util.RankIconUtil
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.widget.KBLSDKNewPriceView
import com.dornevia.kblsdk.widget.KBLSDKRankView

/**
 * One rank: its commodities in rank order, then a title and the related ranks.
 */
class RankFragmentAdapter : BaseDelegateMultiAdapter<FeedCard, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedCard>() {
            // The view type is the type number of the card's cardType, which must be one of the
            // three registered below.
            override fun getItemType(data: List<FeedCard>, position: Int): Int = data[position].cardType.type
        })
        // This runs after setMultiTypeDelegate, so getMultiTypeDelegate returns the delegate just
        // set; on null, the safe call would skip all three registrations.
        getMultiTypeDelegate()?.apply {
            addItemType(FeedCardType.RANK_FRAGMENT_RANK_ITEM.type, R.layout.kbl_sdk_item_rank)
            addItemType(FeedCardType.RANK_FRAGMENT_RELATE_TITLE.type, R.layout.kbl_sdk_item_rank_more_title)
            addItemType(FeedCardType.RANK_FRAGMENT_RELATE_ITEM.type, R.layout.kbl_sdk_item_rank_more)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeedCard) {
        when (item.cardType) {
            // The cast throws a ClassCastException if a rank item card carries any other object
            // type.
            FeedCardType.RANK_FRAGMENT_RANK_ITEM -> bindRankItem(holder, item.obj as RankItemBean)
            FeedCardType.RANK_FRAGMENT_RELATE_ITEM ->
                RankTotalCommodityAdapter.bindRankRelateItem(holder, item.obj as RankRelateItem)
            else -> {}
        }
    }

    private fun bindRankItem(holder: BaseViewHolder, item: RankItemBean) {
        // The rank icon follows layoutPosition, which counts any header rows, so adding a header
        // shifts which icon each row gets.
        RankIconUtil.loadRankImage(holder.getView(R.id.rankIv), holder.layoutPosition)
        holder.getView<ImageView>(R.id.goodsIv).loadWithGlide(item.pic.appendOssProcess342(), 6)
        holder.getView<ImageView>(R.id.platformIv).let { platformIv ->
            platformIv.layoutParams.width = item.platformIcon.getPlatformIconWidth()
            Glide.with(platformIv).asBitmap().load(item.platformIcon.getPlatformIconUrl()).into(GlideAutoSizeUtil(platformIv))
        }
        holder.setText(R.id.goodsNameTv, item.title)
        // A null or empty description hides the line, though its text is set either way.
        holder.setGone(R.id.goodsDescTv, item.description.isNullOrEmpty())
        holder.setText(R.id.goodsDescTv, item.description)
        holder.getView<KBLSDKNewPriceView>(R.id.newPriceView).setData(item.price, item.priceDesc, item.originalPrice)
        holder.getView<KBLSDKRankView>(R.id.rankView).setData(
            item.cateRank,
            EventPageName.PAGE_NAME_RANK,
            item.commodityId,
            item.liveId,
            item.platformIcon.getRealPlatformName()
        )
        // The monthly-sales line is hidden when volumeFmt is null or empty, so the 月销 prefix with
        // a null value is set but never shown.
        holder.setGone(R.id.saleCount, item.volumeFmt.isNullOrEmpty())
        holder.setText(R.id.saleCount, "月销${item.volumeFmt}")
        // The coupon block is what a tap on it takes.
        holder.setGone(R.id.discountLl, item.coupon.isNullOr0())
        holder.setText(R.id.discountPriceTv, convertToLiveRoomCouponText(item.coupon))
        // A new tag adapter is built on every bind from a copy of the tags, with a null list
        // giving no tags, so a recycled row never keeps the previous row's tags.
        holder.getView<RecyclerView>(R.id.tagRv).adapter = LiveRoomRankCommodityTagAdapter(item.tags.orEmpty().toMutableList())
    }
}
