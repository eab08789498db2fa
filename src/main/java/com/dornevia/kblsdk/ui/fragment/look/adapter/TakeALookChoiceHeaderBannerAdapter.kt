/*
 * Binds one followed anchor per banner item: a sized live player card showing platform, view count
 * and stream, plus up to two side cards taken from rightCards. convert applies fixed scaled sizes,
 * starts the player through setPicAndStream, then for each of the first two cards shows its slot,
 * fills it with handleRightCard and attaches a click handler that calls onRightCardClick.
 * handleRightCard and the four getters choose slot 1 or slot 2 views by the isTop flag.
 * onRightCardClick either opens the anchor's live room or passes an ad click to AdReportManager.
 */
package com.dornevia.kblsdk.ui.fragment.look.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.FollowAnchorWithCommodity
import com.dornevia.kblsdk.data.model.bean.LeftScreenCardCommodityCard
import com.dornevia.kblsdk.data.model.bean.LeftScreenCouponCard
import com.dornevia.kblsdk.data.model.bean.LeftScreenRichCard
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ext.setPriceTextBigDef20
import com.dornevia.kblsdk.ext.toPriceText
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.util.AdReportManager
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer

/**
 * Height-to-width ratio of the player card; a scaled width of 235 gives (235 × 1.277).toInt() =
 * 300 for the height.
 */
private const val PlayerRatio = 1.277

internal class TakeALookChoiceHeaderBannerAdapter : BaseQuickAdapter<FollowAnchorWithCommodity, BaseViewHolder>(R.layout.kbl_sdk_fragment_take_a_look_choice_header_item) {
    private val mPlayerWidth = 235.getScaleSize()
    /**
     * Computed once at construction from mPlayerWidth, which must be declared first because Kotlin
     * initializes properties in declaration order.
     */
    private var mPlayerHeight = (mPlayerWidth * PlayerRatio).toInt()

    private val mCommodityWidth = 108.getScaleSize()
    private val mCommodityHeight = 146.getScaleSize()

    override fun convert(holder: BaseViewHolder, item: FollowAnchorWithCommodity) {
        // Sizes are reassigned on every bind, so each holder gets the scaled values whatever the
        // layout declares.
        holder.getView<CardView>(R.id.playerCv).apply {
            layoutParams.apply {
                width = mPlayerWidth
                height = mPlayerHeight
            }
        }
        holder.getView<View>(R.id.commodity1).apply {
            layoutParams.apply {
                width = mCommodityWidth
                height = mCommodityHeight
            }
        }
        holder.getView<View>(R.id.commodity2).apply {
            layoutParams.apply {
                width = mCommodityWidth
                height = mCommodityHeight
            }
        }
        // Cover images are square, using the card width for both sides.
        holder.getView<AppCompatImageView>(R.id.goodsIv1).apply {
            layoutParams.apply {
                width = mCommodityWidth
                height = mCommodityWidth
            }
        }
        holder.getView<AppCompatImageView>(R.id.goodsIv2).apply {
            layoutParams.apply {
                width = mCommodityWidth
                height = mCommodityWidth
            }
        }
        holder.setText(R.id.platformTv, item.platformName)
        // The view count is followed by a fixed suffix with no separator.
        holder.setText(R.id.lookNumTv, "${item.viewCount}\u89c2\u770b")
        // Each bind passes this item's cover, stream and liveId to the player, tagged with the
        // home focus page name and the platform name.
        holder.getView<KBLSDKLivePlayer>(R.id.live_player).setPicAndStream(
            item.liveCover,
            item.liveStream,
            item.liveId,
            pageName = EventPageName.PAGE_NAME_HOME_FOCUS,
            platformName = item.platformName
        )

        // A null or empty rightCards hides both cards.
        item.rightCards.orEmpty().let { information ->
            if (information.isNotEmpty()) {
                // Visibility is set in both branches because holders are recycled, and a slot
                // hidden for an earlier item must be shown again here.
                holder.getView<View>(R.id.commodity1).visibility = View.VISIBLE
                // isTop defaults to true, so the first card fills the views whose ids end in 1.
                handleRightCard(information[0], holder)
                // The listener captures this item's card and liveId. Setting it on each bind
                // replaces the listener left from the holder's previous item.
                holder.getView<View>(R.id.commodity1).setOnClickListener {
                    onRightCardClick(information[0], item.liveId)
                }
            } else {
                holder.getView<View>(R.id.commodity1).visibility = View.GONE
            }
            // Cards after the second are never shown.
            if (information.size > 1) {
                holder.getView<View>(R.id.commodity2).visibility = View.VISIBLE
                // false routes the second card into the views whose ids end in 2.
                handleRightCard(information[1], holder, false)
                holder.getView<View>(R.id.commodity2).setOnClickListener {
                    onRightCardClick(information[1], item.liveId)
                }
            } else {
                holder.getView<View>(R.id.commodity2).visibility = View.GONE
            }
        }
    }

    /**
     * A null helper returns at once. Otherwise the method first hides the old price, discount and
     * seckill views. The branch for the card type then fills the cover and price and shows again
     * only what that card has. obj is cast by cardType, so an obj of another class throws
     * ClassCastException.
     */
    private fun handleRightCard(feedCard: FeedCard, helper: BaseViewHolder?, isTop: Boolean = true) {
        if (helper == null) {
            return
        }
        getOldPriceTv(isTop, helper).visibility = View.GONE
        getDisCountTv(isTop, helper).visibility = View.GONE
        // secKillIcon has no slot 1 or slot 2 variant, so this hide and any later show act on the
        // one shared view whatever isTop is.
        helper.getView<AppCompatImageView>(R.id.secKillIcon).visibility = View.GONE
        when (feedCard.cardType) {
            FeedCardType.LEFT_SCREEN_CARD_COMMODITY -> {
                (feedCard.obj as LeftScreenCardCommodityCard).apply {
                    getCoverIv(isTop, helper).loadWithGlide(pic)
                    getPriceTv(isTop, helper).setPriceTextBigDef20(price, true, 16)
                    // The old price is shown struck through, with trailing zeros trimmed, only
                    // when isNullOr0 is false for originPrice.
                    if (!isNullOr0(originPrice)) {
                        getOldPriceTv(isTop, helper).apply {
                            visibility = View.VISIBLE
                            SpanUtils.with(this)
                                .append(toPriceText(originPrice).trimEndZero())
                                .setStrikethrough()
                                .create()
                        }
                    }
                    // The seckill icon is made visible and loaded only when its value is neither
                    // null nor empty.
                    val link = secKillIcon?.value
                    if (!link.isNullOrEmpty()) {
                        helper.getView<AppCompatImageView>(R.id.secKillIcon).visibility = View.VISIBLE
                        helper.getView<AppCompatImageView>(R.id.secKillIcon).loadWithGlide(secKillIcon?.value)
                    }
                }
            }
            FeedCardType.LEFT_SCREEN_CARD_COUPON -> {
                (feedCard.obj as LeftScreenCouponCard).apply {
                    getCoverIv(isTop, helper).loadWithGlide(pic)
                    getPriceTv(isTop, helper).setPriceTextBigDef20(price, true, 16)
                    // The coupon's discount text is shown only when desc is non-empty.
                    if (!desc.isNullOrEmpty()) {
                        getDisCountTv(isTop, helper).apply {
                            visibility = View.VISIBLE
                            text = desc
                        }
                    }
                }
            }
            FeedCardType.LIVE_AD -> {
                (feedCard.obj as LiveAd).apply {
                    getCoverIv(isTop, helper).loadWithGlide(cover)
                    // Ad and live cards reuse the price view as a 16 dip text line, showing title
                    // here and desc in the live branch.
                    getPriceTv(isTop, helper).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        text = title
                    }
                }
            }
            FeedCardType.LEFT_SCREEN_CARD_LIVE -> {
                (feedCard.obj as LeftScreenRichCard).apply {
                    getCoverIv(isTop, helper).loadWithGlide(cover)
                    getPriceTv(isTop, helper).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        text = desc
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Handles a click on one of the right-side cards.
     */
    private fun onRightCardClick(data: FeedCard?, liveId: Long?) {
        // A null card does nothing.
        val leftCard  = data
        leftCard?.let {
            // Coupon, commodity and live cards all open the anchor's live room at position 0, and
            // only when liveId is non-null. Any other card type does nothing.
            when (leftCard.cardType) {
                FeedCardType.LEFT_SCREEN_CARD_COUPON -> {
                    val data: LeftScreenCouponCard = leftCard.obj as LeftScreenCouponCard
                    if (liveId != null) {
                        NavigationHelper.goToLiveRoom(liveId, position = 0)
                    }
                }
                FeedCardType.LEFT_SCREEN_CARD_COMMODITY -> {
                    val data: LeftScreenCardCommodityCard = leftCard.obj as LeftScreenCardCommodityCard
                    if (liveId != null) {
                        NavigationHelper.goToLiveRoom(liveId, position = 0)
                    }
                }
                FeedCardType.LEFT_SCREEN_CARD_LIVE -> {
                    val data: LeftScreenRichCard = leftCard.obj as LeftScreenRichCard
                    if (liveId != null) {
                        NavigationHelper.goToLiveRoom(liveId, position = 0)
                    }
                }
                // Ad cards ignore liveId. They pass the ad's click tracking URL, deeplink,
                // click-through URL and app info to AdReportManager under the left screen page
                // name, not the home focus name the player uses.
                FeedCardType.LIVE_AD -> {
                    val data: LiveAd = leftCard.obj as LiveAd
                    AdReportManager.handleAdClick(data.clickTrackingUrl,
                        data.deeplink,
                        data.clickThroughUrl,
                        data.appInfo,
                        EventPageName.PAGE_NAME_LEFT_SCREEN)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Each getter returns the slot 1 view when isTop is true and the slot 2 view otherwise.
     */
    private fun getDisCountTv(isTop: Boolean, helper: BaseViewHolder): TextView {
        return if (isTop) helper.getView(R.id.discountTv1) else helper.getView(R.id.discountTv2)
    }
    private fun getPriceTv(isTop: Boolean, helper: BaseViewHolder): TextView {
        return if (isTop) helper.getView(R.id.priceTv1) else helper.getView(R.id.priceTv2)
    }
    private fun getCoverIv(isTop: Boolean, helper: BaseViewHolder): ImageView {
        return if (isTop) helper.getView(R.id.goodsIv1) else helper.getView(R.id.goodsIv2)
    }
    private fun getOldPriceTv(isTop: Boolean, helper: BaseViewHolder): TextView {
        // lodPriceTv1 and lodPriceTv2 are the views that hold the struck-through old price.
        return if (isTop) helper.getView(R.id.lodPriceTv1) else helper.getView(R.id.lodPriceTv2)
    }

}
