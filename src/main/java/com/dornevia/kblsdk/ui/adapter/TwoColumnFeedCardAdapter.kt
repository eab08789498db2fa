/*
 * Binds a mixed list of feed cards into a RecyclerView laid out by a StaggeredGridLayoutManager,
 * picking one layout per card type and filling it from the card's obj payload. The init block maps
 * each FeedCardType code to a layout, and convert dispatches on cardType to a handler. Each
 * handler casts obj to the matching bean, loads images with Coil, and shows or hides views
 * depending on which fields are present. Full-width types set isFullSpan on the item's layout
 * params so they cover both columns. The shared view model and lifecycle owner are handed to ad,
 * subscribe and banner views, and closing an ad removes that card from the adapter's own data
 * list.
 */
package com.dornevia.kblsdk.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.Banner
import com.dornevia.kblsdk.data.model.bean.BannerFeedCard
import com.dornevia.kblsdk.data.model.bean.CalendarAnchorCard
import com.dornevia.kblsdk.data.model.bean.CalendarCommodityCard
import com.dornevia.kblsdk.data.model.bean.CommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.HotSaleCommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.LivingFeedCard
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.data.model.enums.LiveStatus
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.appendOssProcessWithWidthAndHeight
import com.dornevia.kblsdk.ext.setPriceText14Base12
import com.dornevia.kblsdk.ext.setPriceText24Base14
import com.dornevia.kblsdk.ext.setPriceText30Base16
import com.dornevia.kblsdk.ext.toPriceText
import com.dornevia.kblsdk.ui.itemview.AdCardView
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.widget.SubscribeView
import com.dornevia.kblsdk.widget.banner.HomeBannerAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible
import com.zhpan.bannerview.BannerViewPager
import me.jessyan.autosize.utils.AutoSizeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The list passed in becomes the base adapter's data, which notifyRemoveAdCardView later changes
 * in place. LoadMoreModule lets the base adapter add a load-more footer to this list.
 */
class TwoColumnFeedCardAdapter(
    data: MutableList<FeedCard>,
    private var stateViewModel: BaseViewModel,
    val lifecycleOwner: LifecycleOwner
): BaseDelegateMultiAdapter<FeedCard, BaseViewHolder>(data), LoadMoreModule {

    init {
        // The item view type is the card type of each feed card
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedCard>() {
            // The returned Int must match one of the codes registered below; a card whose code has
            // no registered layout has no view to inflate.
            override fun getItemType(data: List<FeedCard>, position: Int) = data[position].cardType.type
        })
        getMultiTypeDelegate()?.apply {
            // Each card type code gets its own view type, so recycled holders are only reused
            // between cards of the same type.
            addItemType(FeedCardType.LIVING_CARD.type, R.layout.kbl_sdk_item_two_column_live)
            addItemType(FeedCardType.AD.type, R.layout.kbl_sdk_item_adcard)
            addItemType(FeedCardType.ANCHOR.type, R.layout.kbl_sdk_item_predict_anchor)
            addItemType(FeedCardType.ANCHOR_COMPLEX_COMMODITY.type, R.layout.kbl_sdk_item_predict_commodity)
            addItemType(FeedCardType.ANCHOR_EMPTY.type, R.layout.kbl_sdk_empty_predict)
            addItemType(FeedCardType.ANCHOR_MORE_LIVING.type, R.layout.kbl_sdk_layout_anchor_more)
            addItemType(FeedCardType.HOT_SALE_COMMODITY.type, R.layout.kbl_sdk_item_hot_sale_goods)
            addItemType(FeedCardType.BANNER.type, R.layout.kbl_sdk_item_banner_feed_card)
            addItemType(FeedCardType.COMMODITY.type, R.layout.kbl_sdk_item_recomment_living_goods)
            // COMMODITY_EMPTY shares its layout with ANCHOR_EMPTY but stays a separate view type.
            // Only COMMODITY_EMPTY has its noticeTv text set in convert; ANCHOR_EMPTY falls into
            // the else branch and keeps the layout's own text.
            addItemType(FeedCardType.COMMODITY_EMPTY.type, R.layout.kbl_sdk_empty_predict)
        }
    }

    /**
     * Runs on every bind of a recycled holder. Every view a handler touches therefore has to be
     * set or hidden in both branches, or values from the previously bound card stay on screen.
     */
    override fun convert(holder: BaseViewHolder, item: FeedCard) {
        when (item.cardType) {
            FeedCardType.LIVING_CARD -> {
                handleLivingCard(holder, item)
            }
            FeedCardType.AD -> {
                handleAd(holder, item)
            }
            // The empty-commodity placeholder spans both columns and shows a fixed notice text.
            FeedCardType.COMMODITY_EMPTY -> {
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                holder.setText(R.id.noticeTv, "暂无预告，看看当下热门直播商品吧")
            }
            FeedCardType.COMMODITY -> {
                handleLivingGoodsCard(holder, item)
            }
            FeedCardType.ANCHOR -> {
                handleAnchorCard(holder, item)
            }
            // Calendar commodity cards are forced to full width before binding.
            FeedCardType.ANCHOR_COMPLEX_COMMODITY -> {
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                handleCommodityFeedCard(holder, item)
            }
            FeedCardType.HOT_SALE_COMMODITY -> {
                handleHotSaleCommodity(holder, item)
            }
            FeedCardType.BANNER -> {
                handleBanner(holder, item)
            }
            else -> {
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            }
        }
    }

    /**
     * Finds the card by equality, so the first equal card in data is the one removed. The index in
     * data is the position passed to notifyItemRemoved. For example, with data [A, Ad, B], closing
     * Ad removes index 1 and B moves to position 1. A card that is no longer in data is ignored.
     */
    private fun notifyRemoveAdCardView(ad: FeedCard) {
        if (data.isNotEmpty() && data.contains(ad)) {
            val indexOf = data.indexOf(ad)
            data.removeAt(indexOf)
            notifyItemRemoved(indexOf)
        }
    }

    /**
     * The close callback hands back a FeedCard, and that card is what gets removed from data. The
     * view model is set before the card is bound.
     */
    private fun handleAd(holder: BaseViewHolder, item: FeedCard) {
        holder.getView<AdCardView>(R.id.ad_card_view).apply {
            setOnClickClose {
                notifyRemoveAdCardView(it)
            }
            setViewModel(stateViewModel)
            setFeedCard(item)
        }
    }

    /**
     * Casts obj to LivingFeedCard, so a LIVING_CARD entry with any other payload throws
     * ClassCastException.
     */
    private fun handleLivingCard(holder: BaseViewHolder, item: FeedCard) {
        val livingCard = item.obj as LivingFeedCard
        val coverUrl = livingCard.cover?.url
        val coverIV = holder.getView<ImageView>(R.id.coverIv)
        // The cover URL is sent through appendOssProcessWithWidthAndHeight together with the
        // cover's width and height. All three are null when cover is null.
        Coil.imageLoader(coverIV.context).enqueue(
            ImageRequest.Builder(coverIV.context)
                .data(appendOssProcessWithWidthAndHeight(coverUrl, livingCard.cover?.width, livingCard.cover?.height))
                .target(coverIV)
                .apply {
                    crossfade(true)
                    placeholder(R.drawable.kbl_sdk_image_loading_small)
                }.build()
        )
        // Shows viewCount followed by a fixed suffix.
        holder.setText(R.id.lookNumTv, "${livingCard.viewCount}观看")

        // When avatar is null, no request is made and the avatar ImageView is not touched.
        livingCard.avatar?.run {
            holder.getView<ImageView>(R.id.anchor_avatar_iv).apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(this@run)
                        .target(this)
                        .apply {
                            placeholder(R.drawable.kbl_sdk_image_loading_small)
                        }.build()
                )
            }
        }
        // A null name or platformName leaves the matching TextView as it was.
        livingCard.name?.run {
            holder.setText(R.id.anchorNameTv, this)
        }
        livingCard.platformName?.run {
            holder.setText(R.id.platformTv, this)
        }
        // When rank is present the rank group is shown, with rankCommoditySize and rankName joined
        // into one line. When rank is null the group is hidden.
        livingCard.rank?.apply {
            holder.getView<View>(R.id.rankGroup).visible()
            holder.setText(R.id.rankGoodsNameTv, "${this@apply.rankCommoditySize}件宝贝入选$rankName")?:kotlin.run {
                holder.getView<View>(R.id.rankGroup).gone()
            }
        }?: kotlin.run {
            holder.getView<View>(R.id.rankGroup).gone()
        }

        val descTv = holder.getView<TextView>(R.id.descTv)
        // A null or empty title hides descTv entirely instead of showing a blank line.
        if (livingCard.title.isNullOrEmpty()) {
            descTv.gone()
        } else {
            descTv.visible()
            descTv.text = livingCard.title
        }
    }

    /**
     * Anchor cards span both columns and bind three parts: the anchor header, up to three
     * commodity slots, and the live room block.
     */
    private fun handleAnchorCard(holder: BaseViewHolder, item: FeedCard) {
        (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        val anchorCard = item.obj as CalendarAnchorCard
        val anchor = anchorCard.anchor
        anchor?.let {
            anchor.avatar?.let { avatar ->
                holder.getView<ImageView>(R.id.anchorAvatarIv).apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(avatar)
                            .target(this)
                            .apply {
                                placeholder(R.drawable.kbl_sdk_image_loading_small)
                            }.build()
                    )
                }
            }
            // A null anchor skips the header, so avatar and name are not rebound.
            holder.setText(R.id.anchorNameTv, anchor.name)
        }

        val commodityList = anchorCard.commodityList
        commodityList.orEmpty().apply {
            // All three goods slots are hidden first, so a recycled holder never shows goods left
            // over from a longer list. Then the first min(size, 3) slots are shown. For example,
            // two commodities make goods1 and goods2 visible and leave goods3 gone; entries past
            // the third are never shown.
            val goods1 = holder.itemView.findViewById<View>(R.id.goods1)
            goods1.gone()
            val goods2 = holder.itemView.findViewById<View>(R.id.goods2)
            goods2.gone()
            val goods3 = holder.itemView.findViewById<View>(R.id.goods3)
            goods3.gone()

            if (isNotEmpty()) {
                holder.itemView.findViewById<View>(R.id.goods1).apply {
                    visible()
                    val card = get(0)
                    // A slot whose pic is null gets its title and price but no image request.
                    card.pic?.apply {
                        val goodsIv = findViewById<ImageView>(R.id.goodsIv)
                        goodsIv.apply {
                            Coil.imageLoader(context).enqueue(
                                ImageRequest.Builder(context)
                                    .data(card.pic)
                                    .target(this)
                                    .apply {
                                        crossfade(true)
                                        placeholder(R.drawable.kbl_sdk_image_loading_double)
                                    }.build()
                            )
                        }
                    }
                    findViewById<TextView>(R.id.goodsNameTv).text = card.title
                    val priceView = findViewById<TextView>(R.id.priceTv)
                    // setPriceText14Base12 formats and sets the price text for each slot; the same
                    // call is repeated for slots two and three.
                    priceView.setPriceText14Base12(card.price)
                }

                if (size > 1) {
                    holder.itemView.findViewById<View>(R.id.goods2).apply {
                        visible()
                        val card = get(1)
                        card.pic?.apply {
                            val goodsIv = findViewById<ImageView>(R.id.goodsIv)
                            goodsIv.apply {
                                Coil.imageLoader(context).enqueue(
                                    ImageRequest.Builder(context)
                                        .data(card.pic)
                                        .target(this)
                                        .apply {
                                            crossfade(true)
                                            placeholder(R.drawable.kbl_sdk_image_loading_small)
                                        }.build()
                                )
                            }
                        }
                        findViewById<TextView>(R.id.goodsNameTv).text = card.title
                        val priceView = findViewById<TextView>(R.id.priceTv)
                        priceView.setPriceText14Base12(card.price)
                    }
                }
                if (size > 2) {
                    holder.itemView.findViewById<View>(R.id.goods3).apply {
                        visible()
                        val card = get(2)
                        card.pic?.apply {
                            val goodsIv = findViewById<ImageView>(R.id.goodsIv)
                            goodsIv.apply {
                                Coil.imageLoader(context).enqueue(
                                    ImageRequest.Builder(context)
                                        .data(card.pic)
                                        .target(this)
                                        .apply {
                                            crossfade(true)
                                            placeholder(R.drawable.kbl_sdk_image_loading_double)
                                        }.build()
                                )
                            }
                        }
                        findViewById<TextView>(R.id.goodsNameTv).text = card.title
                        val priceView = findViewById<TextView>(R.id.priceTv)
                        priceView.setPriceText14Base12(card.price)
                    }
                }
            }
        }
        // A null live leaves the live room title, cover and animation view untouched.
        val live = anchorCard.live
        live?.apply {
            holder.setText(R.id.liveRoomNameTv, this.title)
            val coverUrl = cover?.url
            holder.getView<ImageView>(R.id.coverIv).apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(coverUrl)
                        .target(this)
                        .apply {
                            crossfade(true)
                            placeholder(R.drawable.kbl_sdk_image_loading_small)
                        }.build()
                )
            }
            // The animated view is shown only when liveStatus equals LIVING's code; every other
            // status, including null, hides it.
            if (this.liveStatus != LiveStatus.LIVING.type) {
                holder.setGone(R.id.animatedView, true)
            } else {
                holder.setGone(R.id.animatedView, false)
            }
        }
    }

    /**
     * Casts obj to CommodityFeedCard and binds one two-column product tile.
     */
    private fun handleLivingGoodsCard(holder: BaseViewHolder, item: FeedCard) {
        val handleItem = item.obj as CommodityFeedCard
        holder.getView<ImageView>(R.id.goodsIv).apply {
            // The picture URL goes through appendOssProcess342 before loading.
            val picUrl = handleItem.pic.appendOssProcess342()
            this.apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(picUrl)
                        .target(this)
                        .apply {
                            // This overload takes the fade duration in milliseconds. When the load
                            // fails, the error drawable replaces the placeholder.
                            crossfade(500)
                            placeholder(R.drawable.kbl_sdk_image_loading_double)
                            error(R.drawable.kbl_sdk_load_error_double)
                        }.build()
                )
            }
        }
        holder.setText(R.id.goodsNameTv, handleItem.title)

        if (handleItem.description.isNullOrEmpty()) {
            holder.setGone(R.id.descTv, true)
        }else {
            holder.setGone(R.id.descTv, false)
            holder.setText(R.id.descTv, handleItem.description)
        }

        holder.getView<TextView>(R.id.priceTv).apply {
            setPriceText24Base14(handleItem.price, true)
        }

        // livingGroup and spacer are mutually exclusive, so the tile keeps a similar height
        // whether or not the anchor is live.
        if (handleItem.liveStatus != LiveStatus.LIVING.type) {
            holder.setGone(R.id.livingGroup, true)
            holder.setGone(R.id.spacer, false)
        } else {
            holder.setGone(R.id.livingGroup, false)
            holder.setGone(R.id.spacer, true)
            // The anchor name is shortened by getLivingAnchorName, for example "ABCDEFGH" becomes
            // "ABCDEF..." followed by the live suffix.
            holder.setText(R.id.livingAnchorNameTv1, getLivingAnchorName(handleItem.anchor?.name))
        }

        // Only a strictly positive coupon is shown, formatted with NumberUtils to two fraction
        // digits and behind a prefix. Zero or negative values hide the label.
        if (handleItem.coupon > 0.0) {
            holder.setGone(R.id.product_subsidy_tv1, false)
            holder.setText(R.id.product_subsidy_tv1, "券${NumberUtils.format(handleItem.coupon, 2)}")
        }else {
            holder.setGone(R.id.product_subsidy_tv1, true)
        }

        if (handleItem.subsidy > 0.0) {
            holder.setGone(R.id.product_subsidy_tv2, false)
            holder.setText(R.id.product_subsidy_tv2, "补贴${NumberUtils.format(handleItem.subsidy, 2)}")
        }else {
            holder.setGone(R.id.product_subsidy_tv2, true)
        }
    }

    /**
     * Casts obj to CalendarCommodityCard; convert has already made this item full span.
     */
    private fun handleCommodityFeedCard(holder: BaseViewHolder, item: FeedCard) {
        val handleItem = item.obj as CalendarCommodityCard
        holder.getView<ImageView>(R.id.goodsIv).apply {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(handleItem.pic)
                    .target(this)
                    .apply {
                        crossfade(500)
                        // The 8dp corner radius is converted to pixels with AutoSizeUtils using
                        // the adapter's context.
                        transformations(RoundedCornersTransformation(AutoSizeUtils.dp2px(this@TwoColumnFeedCardAdapter.context, 8f).toFloat()))
                        placeholder(R.drawable.kbl_sdk_image_loading_small)
                    }.build()
            )
        }
        holder.setText(R.id.goodsNameTv, handleItem.title)

        if (handleItem.description.isNullOrEmpty()) {
            holder.setGone(R.id.goodsDescTv, true)
        }else {
            // When a description exists, goodsDescTv is made visible and given the text.
            holder.setVisible(R.id.goodsDescTv, true)
            holder.setText(R.id.goodsDescTv, handleItem.description)
        }
        if (handleItem.coupon > 0.0) {
            holder.setGone(R.id.couponTv, false)
            holder.setText(R.id.couponTv, "券${NumberUtils.format(handleItem.coupon, 2)}")
        }else {
            holder.setGone(R.id.couponTv, true)
        }

        if (handleItem.subsidy > 0.0) {
            holder.setGone(R.id.subsidyTv, false)
            holder.setText(R.id.subsidyTv, "补贴${NumberUtils.format(handleItem.subsidy, 2)}")
        }else {
            holder.setGone(R.id.subsidyTv, true)
        }

        // The coupon container is hidden only when both values are zero or below. For example,
        // coupon 0 and subsidy 3 keep the container, showing only subsidyTv inside it.
        if (handleItem.coupon <= 0.0 && handleItem.subsidy <= 0.0) {
            holder.setGone(R.id.couponLl, true)
        }else {
            holder.setGone(R.id.couponLl, false)
        }
        // Returns an empty string when the anchor name is missing or empty or the start time is
        // null, and an empty string hides liveInfoTv.
        val liveInfoTv = getLiveInfoText(handleItem.anchor?.name, handleItem.liveStartTime)
        if (liveInfoTv.isEmpty()) {
            holder.setGone(R.id.liveInfoTv, true)
        }else {
            holder.setGone(R.id.liveInfoTv, false)
            holder.setText(R.id.liveInfoTv, liveInfoTv)
        }
        holder.getView<TextView>(R.id.goodsPriceTv).apply {
            setPriceText30Base16(handleItem.price, true)
        }
        // priceDesc is set as is, with no visibility handling.
        holder.setText(R.id.forecastPriceTv, handleItem.priceDesc)
        // The subscribe control appears only for WAITING cards. It receives the view model, the
        // lifecycle owner and the whole FeedCard rather than the cast bean.
        if (handleItem.liveStatus != LiveStatus.WAITING.type) {
            holder.setGone(R.id.subscribeView, true)
        }else {
            holder.setGone(R.id.subscribeView, false)
            holder.getView<SubscribeView>(R.id.subscribeView).apply {
                setViewModel(stateViewModel, lifecycleOwner)
                setData(item)
            }
        }

        handleItem.commodityStatistics?.let {
            // The statistics group is shown when any of the three prices is positive or sales is
            // non-empty. For example, priceFrequent 0 with sales "12" still shows the group, and
            // price1Tv gets toPriceText of 0. Missing sales show the placeholder "-.-".
            if (it.priceFrequent > 0.0 || it.priceOfficial > 0.0 || it.price30Day > 0.0 || !it.sales.isNullOrEmpty()) {
                holder.setGone(R.id.priceGroup, false)
                holder.setText(R.id.price1Tv, it.priceFrequent.toPriceText())
                holder.setText(R.id.price2Tv, it.priceOfficial.toPriceText())
                holder.setText(R.id.price3Tv, it.price30Day.toPriceText())
                holder.setText(R.id.price4Tv, if (it.sales.isNullOrEmpty()) "-.-" else it.sales)
            }else {
                holder.setGone(R.id.priceGroup, true)
            }
        } ?:let {
            holder.setGone(R.id.priceGroup, true)
        }

        // The recommend icon loads a local drawable, rounded only at the bottom-left by 8dp, and
        // only when a reason text exists.
        if (handleItem.recommendReason.isNullOrEmpty()) {
            holder.setGone(R.id.recommendReasonCon, true)
        }else {
            holder.setGone(R.id.recommendReasonCon, false)
            holder.getView<ImageView>(R.id.recommend_icon).apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(R.drawable.kbl_sdk_commodity_recommend_shape)
                        .target(this)
                        .apply {
                            transformations(
                                RoundedCornersTransformation(
                                    topLeft = 0f,
                                    topRight = 0f,
                                    bottomLeft = AutoSizeUtils.dp2px(this@TwoColumnFeedCardAdapter.context, 8f).toFloat(),
                                    bottomRight = 0f,
                                )
                            )
                        }.build()
                )
            }
            holder.setText(R.id.recommendReasonTv, handleItem.recommendReason)
        }
    }

    /**
     * Casts obj to HotSaleCommodityFeedCard and binds a hot-sale tile that keeps the staggered
     * column width.
     */
    private fun handleHotSaleCommodity(holder: BaseViewHolder, item: FeedCard) {
        val handleItem = item.obj as HotSaleCommodityFeedCard
        holder.getView<ImageView>(R.id.goodsIv).apply {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(handleItem.pic.appendOssProcess342())
                    .target(this)
                    .apply {
                        crossfade(true)
                        placeholder(R.drawable.kbl_sdk_image_loading_small)
                    }.build()
            )
        }
        // Empty or null sales hide the whole info row, not only the sales text.
        if (handleItem.sales.isNullOrEmpty()) {
            holder.getView<View>(R.id.infoRl).gone()
        } else {
            holder.getView<View>(R.id.infoRl).visible()
            holder.setText(R.id.salesTv, "爆卖累计${handleItem.sales}件")
        }
        holder.getView<TextView>(R.id.priceTv).apply {
            setPriceText24Base14(handleItem.price)
        }
        holder.setText(R.id.goodsNameTv, handleItem.title)
        holder.getView<TextView>(R.id.tabCouponTv).apply {
            // isNullOr0 hides the coupon tag for null or zero. Unlike the commodity handlers
            // above, the value is inserted in its default string form, without two-digit
            // formatting.
            if (isNullOr0(handleItem.coupon)) {
                gone()
            } else {
                visible()
                text = "券${handleItem.coupon}"
            }
        }
        holder.getView<TextView>(R.id.tabSubsidyTv).apply {
            if (isNullOr0(handleItem.subsidy)) {
                gone()
            } else {
                visible()
                text = "补贴${handleItem.subsidy}"
            }
        }
        // The recommend row shows the anchor name followed by a suffix, and is hidden when
        // anchorName is null.
        handleItem.anchorName?.apply {
            holder.getView<View>(R.id.recommendLL).visible()
            holder.setText(R.id.recommendAnchorNameTv, "$this 推荐")?: kotlin.run {
                holder.getView<View>(R.id.recommendLL).gone()
            }
        }?: kotlin.run {
            holder.getView<View>(R.id.recommendLL).gone()
        }
    }

    /**
     * Builds a carousel from the banner card's items each time the card is bound.
     */
    private fun handleBanner(holder: BaseViewHolder, item: FeedCard) {
        val banner = item.obj as BannerFeedCard
        val bvp = holder.getView<BannerViewPager<Banner>>(R.id.bvp)
        // A null items list returns before the pager is configured, so the pager keeps whatever
        // adapter and pages it already had.
        val items = banner.items ?: return
        bvp.setAdapter(
            HomeBannerAdapter(
                items
            )
        )
        // Hands the owner's lifecycle to the pager so it can follow that lifecycle.
        bvp.setLifecycleRegistry(lifecycleOwner.lifecycle)
        // The click handler indexes the same items list given to create, so position maps directly
        // to the clicked Banner.
        bvp.setOnPageClickListener { clickView, position ->
            NavigationHelper.handleBannerFeedCardNavigation(items[position])
        }
        bvp.create(items)
    }

    /**
     * livingTime is read as seconds since the epoch and multiplied by 1000 for Calendar and
     * SimpleDateFormat. The name is cut to its first 7 characters. The time uses an hour:minute
     * pattern when it falls on today, and a month-day pattern with hour:minute otherwise. For
     * example, "ABCDEFGHIJ" starting today at 20:30 gives "ABCDEFG 20:30" plus the start suffix.
     * Both formatters use the default time zone; Locale.CHINA only affects the symbols.
     */
    private fun getLiveInfoText(anchorName: String?, livingTime: Long?): String {
        anchorName?.let {
            if (it.isNotEmpty()) {
                livingTime?.let {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = livingTime * 1000
                    return if (isCurrentDay(calendar)) {
                        (if (anchorName.length > 7) {
                            anchorName.subSequence(0, 7).toString()
                        }else {
                            anchorName
                        }) + " " + SimpleDateFormat("HH:mm", Locale.CHINA).format(livingTime * 1000) + "开播"
                    }else {
                        (if (anchorName.length > 7) {
                            anchorName.subSequence(0, 7).toString()
                        }else {
                            anchorName
                        }) + " " + SimpleDateFormat("M月dd日 HH:mm", Locale.CHINA).format(livingTime * 1000) + "开播"
                    }
                }
            }
        }
        // Reached when the name is null or empty or the time is null.
        return ""
    }

    // 检查是否同一天
    private fun isCurrentDay(calendar: Calendar): Boolean {
        // Compares the given calendar with now in the default time zone, using year, month and day
        // of year.
        val currentCalendar = Calendar.getInstance()
        return currentCalendar[Calendar.YEAR] == calendar[Calendar.YEAR]
                && currentCalendar[Calendar.MONTH] == calendar[Calendar.MONTH]
                && currentCalendar[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR]
    }

    // 主播名称限制显示6个字...
    private fun getLivingAnchorName(anchorName: String?): String {
        // For a name longer than 6 characters, the first 6 are kept and "..." is added before the
        // suffix. Shorter names get only the suffix, and a null name yields an empty string.
        anchorName?.apply {
            if (this.length > 6) {
                return (this.subSequence(0, 6).toString() + "...") + " 正在播"
            }
            return (this.toString()) + " 正在播"
        }
        return ""
    }
}
