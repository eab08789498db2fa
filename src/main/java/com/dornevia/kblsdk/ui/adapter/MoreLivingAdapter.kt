/*
 * Binds a list of FeedCard items into four row layouts, choosing the layout from each card's
 * cardType and sending convert to a handler that casts the card's obj to the matching bean. Live
 * ad cards show either an ad view or a live player with an optional nested commodity or coupon
 * card. Rank group cards build a nested two-column grid, and banner cards drive a banner pager
 * tied to the host fragment's lifecycle. Commodity cards fill image, description, price, sales and
 * rank views. Click handlers post an analytics map before navigating, and the row heights are
 * computed once at construction and reused on every bind.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseAdapterFragment
import com.dornevia.kblsdk.data.model.bean.Banner
import com.dornevia.kblsdk.data.model.bean.BannerFeedCard
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.GenericLiveCommodityCard
import com.dornevia.kblsdk.data.model.bean.LeftScreenCouponCard
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.data.model.bean.RankGroupCard
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.getPlatformCircleIconUrl
import com.dornevia.kblsdk.ext.getPlatformIconUrl
import com.dornevia.kblsdk.ext.getPlatformIconWidth
import com.dornevia.kblsdk.ext.getRealPlatformName
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.ext.isNullOrEmptyOr0
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ext.loadCircleImage
import com.dornevia.kblsdk.ext.setPriceTextBigDef20
import com.dornevia.kblsdk.ui.fragment.home.MoreLivingAdItemView
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.GlideAutoSizeUtil
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.viewmodel.state.LiveAdViewModel
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer
import com.dornevia.kblsdk.widget.KBLSDKNewPriceView
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView
import com.dornevia.kblsdk.widget.KBLSDKRankView
import com.dornevia.kblsdk.widget.banner.HomeBannerAdapter
import com.fenleto.routecenter.LoginNavigationCallbackImpl
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.base.IIndicator

/**
 * The fragment passed in supplies the lifecycle handed to each banner pager. The LoadMoreModule
 * interface adds the adapter library's load-more support.
 */
class MoreLivingAdapter(private val lifecycleOwner: BaseAdapterFragment<out LiveAdViewModel, *>) :
    BaseDelegateMultiAdapter<FeedCard, BaseViewHolder>(),
    LoadMoreModule {

    /**
     * Scaled once from fixed base values and applied to every commodity cover and live player, so
     * all rows of a type share the same height.
     */
    private val mCoverHeight: Int = 171.getScaleSize()
    private val mPlayerHeight: Int = 228.getScaleSize()
    private val bannerHeight: Int

    init {
        // item view type follows the card type of each feed card
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedCard>() {
            // The value returned here must equal a type registered below for the row to get a
            // layout.
            override fun getItemType(data: List<FeedCard>, position: Int): Int {
                return data[position].cardType.type
            }
        })
        // Only these four card types are mapped to layouts, matching the four branches in convert.
        getMultiTypeDelegate()?.let {
            it.addItemType(
                FeedCardType.BANNER.type,
                R.layout.kbl_sdk_item_banner_feed_card_bottom_margin
            )
            it.addItemType(
                FeedCardType.GENERIC_LIVE_COMMODITY.type,
                R.layout.kbl_sdk_item_new_two_line_commodity
            )
            it.addItemType(FeedCardType.RANK_GROUP.type, R.layout.kbl_sdk_item_new_two_line_rank)
            it.addItemType(
                FeedCardType.LIVE_AD.type,
                R.layout.kbl_sdk_item_new_two_line_living_with_commodity
            )
        }
        // Truncated to an int, so a 1080 px wide screen gives (1080 * 0.667).toInt() = 720, since
        // 720.36 is cut down.
        bannerHeight = (ScreenUtils.getScreenWidth() * 0.667).toInt()
    }

    /**
     * Every branch casts item.obj unchecked, so obj must hold the bean that matches cardType. Any
     * other card type binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: FeedCard) {
        when (item.cardType) {
            FeedCardType.RANK_GROUP -> {
                handleRankGroup(holder, item)
            }
            FeedCardType.BANNER -> {
                handleBanner(holder, item)
            }
            FeedCardType.GENERIC_LIVE_COMMODITY -> {
                handleCommodity(holder, item)
            }
            FeedCardType.LIVE_AD -> {
                handleLivingWithCommodity(holder, item)
            }
            else -> {

            }
        }
    }

    private fun handleLivingWithCommodity(
        holder: BaseViewHolder,
        item: FeedCard
    ) {
        val data = item.obj as LiveAd
        // Rows are recycled, so both visibility calls run on every bind; a holder last used for
        // the other mode would otherwise keep its stale views. An ad row returns early and skips
        // all live binding below.
        if (data.isAd == 1) {
            holder.setGone(R.id.adItemView, false)
            holder.setGone(R.id.liveCl, true)
            holder.getView<MoreLivingAdItemView>(R.id.adItemView)
                .setData(data, holder.layoutPosition)
            return
        }

        holder.setGone(R.id.adItemView, true)
        holder.setGone(R.id.liveCl, false)
        val playerView = holder.getView<KBLSDKLivePlayer>(R.id.playerView)
        // The height is set on the existing layout params before the player is given its cover and
        // stream.
        playerView.layoutParams.height = mPlayerHeight
        playerView.setPicAndStream(
            data.cover,
            data.liveStream,
            data.liveId,
            false,
            false,
            false,
            EventPageName.PAGE_NAME_MORE_LIVING,
            data.platformName
        )
        // The view count gets a fixed suffix, so 1200 becomes "1200观看".
        holder.setText(R.id.lookNumTv, "${data.viewCount}观看")
        holder.getView<ImageView>(R.id.avatarIv)
            .loadCircleImage(data.avatar)
        holder.getView<ImageView>(R.id.platformIv)
            .loadCircleImage(getPlatformCircleIconUrl(data.platformIcon))

        holder.setText(R.id.anchorNameTv, data.anchorName)
        // Both nested areas are hidden first, so at most the one matching the nested card's type
        // is shown again. A null commodity, or a type other than the two below, leaves both
        // hidden.
        holder.setGone(R.id.commodityCv, true)
        holder.setGone(R.id.redPacketCl, true)
        data.commodity?.let { feedCard ->
            when (feedCard.cardType) {
                FeedCardType.GENERIC_LIVE_COMMODITY -> {
                    holder.setGone(R.id.commodityCv, false)
                    // As in convert, the nested card's obj is cast by its cardType.
                    val commodity = feedCard.obj as GenericLiveCommodityCard
                    holder.getView<ImageView>(R.id.goodsIv)
                        .loadWithGlide(commodity.pic)
                    holder.setText(R.id.goodsNameTv, commodity.title)
                    holder.getView<TextView>(R.id.priceTv)
                        .setPriceTextBigDef20(commodity.price)
                }
                FeedCardType.LEFT_SCREEN_CARD_COUPON -> {
                    holder.setGone(R.id.redPacketCl, false)
                    val coupon = feedCard.obj as LeftScreenCouponCard
                    holder.getView<TextView>(R.id.redPacketTv)
                        .setPriceTextBigDef20(coupon.price)
                    holder.setText(R.id.redPacketDescTv, coupon.desc)
                }
                else -> {

                }
            }
        }
    }

    /**
     * A new GridLayoutManager and MoreLivingRankAdapter are created on every bind, so a recycled
     * row never keeps the previous card's list.
     */
    private fun handleRankGroup(holder: BaseViewHolder, item: FeedCard) {
        val rankGroupCard = item.obj as RankGroupCard
        holder.setText(R.id.titleTv, rankGroupCard.title)
        val rankRv = holder.getView<RecyclerView>(R.id.rankRv)
        rankRv.setHasFixedSize(true)
        rankRv.layoutManager = GridLayoutManager(rankRv.context, 2)
        val rankAdapter = MoreLivingRankAdapter(rankGroupCard.list)
        // The click reads rankAdapter.data at click time. An item with a null id does nothing,
        // with neither analytics nor navigation. Here pos is the index within the nested list, not
        // the feed.
        rankAdapter.setOnItemClickListener { _, _, position ->
            rankAdapter.data[position].id?.let { id ->
                AnalyticsHelper.postAnalytics(
                    hashMapOf(
                        "page" to EventPageName.PAGE_NAME_MORE_LIVING.typeName,
                        "type" to "2",
                        "pos" to position.toString(),
                        "cardType" to AnalyticsCardType.CARD_TYPE_RANK.typeName,
                        "from" to EventPageName.PAGE_NAME_MORE_LIVING.typeName,
                        "to" to EventPageName.PAGE_NAME_RANK.typeName,
                        "rankId" to id.toString()
                    )
                )
                // Navigation is skipped when there is no top activity. The rank id goes to the
                // route as a long extra, with LoginNavigationCallbackImpl as the navigation
                // callback.
                ActivityUtils.getTopActivity()?.let {
                    ARouter.getInstance()
                        .build("/fenleto/rank")
                        .withLong("rankId", id)
                        .navigation(it, LoginNavigationCallbackImpl())
                }
            }
        }
        rankRv.adapter = rankAdapter
    }


    private fun handleBanner(
        holder: BaseViewHolder,
        item: FeedCard
    ) {
        val bannerFeedCard = item.obj as BannerFeedCard
        // The container's height is set even when items is null; in that case the pager itself is
        // left unconfigured.
        val lp = holder.getView<View>(R.id.container).layoutParams
        lp.height = bannerHeight
        val viewPager = holder.getView<BannerViewPager<Banner?>>(R.id.bvp)
        val data = bannerFeedCard.items
        data?.let {
            // The indicator, adapter, lifecycle and click listener are all set before create,
            // which is called last with the same list.
            viewPager.setIndicatorView(holder.getView<IIndicator>(R.id.indicatorView))
            viewPager.setAdapter(HomeBannerAdapter(it))
            viewPager.setLifecycleRegistry(lifecycleOwner.lifecycle)
            viewPager.setOnPageClickListener { _, position ->
                AnalyticsHelper.postAnalytics(
                    hashMapOf(
                        "page" to EventPageName.PAGE_NAME_MORE_LIVING.typeName,
                        "type" to "2",
                        "pos" to position.toString(),
                        "cardType" to AnalyticsCardType.CARD_TYPE_BANNER.typeName,
                        "from" to EventPageName.PAGE_NAME_MORE_LIVING.typeName,
                        "to" to EventPageName.PAGE_BANNER_DEEPLINK.typeName
                    )
                )
                // The page position indexes the items list captured by let, so the clicked banner
                // is the one at that index.
                NavigationHelper.handleBannerFeedCardNavigation(it[position])
            }
            viewPager.create(data)
        }
    }


    private fun handleCommodity(
        holder: BaseViewHolder,
        item: FeedCard
    ) {
        val commodityCard = item.obj as GenericLiveCommodityCard
        // The mask shows only when isShowNotLikeMask is exactly true; false and null both hide it.
        holder.getView<View>(R.id.maskLl)
            .setVisibility(if (commodityCard.isShowNotLikeMask == true) View.VISIBLE else View.GONE)

        // The cover height comes from mCoverHeight. The URL passes through appendOssProcess342 and
        // is loaded with loading and error drawables.
        holder.getView<AppCompatImageView>(R.id.goodsIv).let {
            it.layoutParams.height = mCoverHeight
            Glide.with(it.context)
                .load(appendOssProcess342(commodityCard.pic))
                .placeholder(R.drawable.kbl_sdk_image_loading)
                .error(R.drawable.kbl_sdk_load_error)
                .into(it)
        }
        holder.getView<AppCompatImageView>(R.id.platformIv).let {
            // The width is derived from the platform icon value. The bitmap then loads into a
            // GlideAutoSizeUtil target that wraps the same view.
            it.layoutParams.width =
                getPlatformIconWidth(commodityCard.platformIcon)
            Glide.with(it.context)
                .asBitmap()
                .load(getPlatformIconUrl(commodityCard.platformIcon)).into(
                    GlideAutoSizeUtil(
                        holder.getView(R.id.platformIv)
                    )
                )
        }

        holder.setText(R.id.goodsNameTv, commodityCard.title)
        // There are three outcomes. With no description, no coupon and no subsidy, the whole
        // description row is hidden. With no description but a coupon or subsidy, the preferential
        // view is shown. With a description, its text is shown and the preferential view is hidden
        // even if a coupon exists. For example, a null description, coupon 5 and subsidy 0 keep
        // descLl visible, hide descTv and pass subsidy and coupon to the preferential view.
        if (commodityCard.description.isNullOrEmpty() && commodityCard.coupon.isNullOr0() && commodityCard.subsidy.isNullOr0()) {
            // 描述为空，应该只显示价格标签所在区域， 隐藏描述和卷优惠两个选项
            holder.setGone(R.id.descLl, true)
        } else {
            holder.setGone(R.id.descLl, false)
            if (commodityCard.description.isNullOrEmpty()) { // 描述所在文本区域不显示、优惠所在标签显示
                holder.setGone(R.id.descTv, true)
                val pView = holder.getView<KBLSDKPreferentialView>(R.id.preferentialView)
                // Visibility is set directly because this branch must undo a hide left by a
                // recycled row that showed a description.
                pView.visibility = View.VISIBLE
                pView.setData(commodityCard.subsidy, commodityCard.coupon)
            } else {
                holder.setGone(R.id.preferentialView, true)
                holder.setGone(R.id.descTv, false)
                holder.setText(R.id.descTv, commodityCard.description)
            }
        }
        // Current price, price label and original price all go to the one price view.
        holder.getView<KBLSDKNewPriceView>(R.id.priceView)
            .setData(commodityCard.price, commodityCard.priceDesc, commodityCard.originalPrice)

        // An empty or zero volume hides the sales label; otherwise it gets a fixed prefix, so 300
        // becomes "月销300".
        if (commodityCard.volume.isNullOrEmptyOr0()) {
            holder.setGone(R.id.salesTv, true)
        } else {
            holder.setGone(R.id.salesTv, false)
            holder.setText(R.id.salesTv, "月销${commodityCard.volume}")
        }

        holder.getView<KBLSDKRankView>(R.id.rankView).let {
            // The rank view receives the category rank plus the page name, commodity id, live id
            // and a platform name derived from platformIcon.
            it.setData(
                commodityCard.cateRank,
                EventPageName.PAGE_NAME_MORE_LIVING,
                commodityCard.commodityId,
                commodityCard.liveId,
                getRealPlatformName(commodityCard.platformIcon)
            )
        }
    }
}
