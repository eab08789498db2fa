/*
 * Binds a mixed home-feed list of live commodities, plain commodities, ad cards and banner
 * carousels to their own row layouts. The type delegate set up in init picks a row type from each
 * FeedCard's cardType and, for commodities, from the live status of the wrapped CommodityFeedCard;
 * convert then binds each row by that type. Ad rows remove themselves through
 * notifyRemoveAdCardView when closed. Banner clicks leave the adapter through bannerItemClick, and
 * the secondary constructor supplies the view model and the page lifecycle that ad and banner rows
 * use.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import coil.load

import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.Banner
import com.dornevia.kblsdk.data.model.bean.BannerFeedCard
import com.dornevia.kblsdk.data.model.bean.CommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.data.model.enums.LiveStatus
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.setAdapterAnimation
import com.dornevia.kblsdk.ext.setPriceText24Base14
import com.dornevia.kblsdk.ui.itemview.AdCardView
import com.dornevia.kblsdk.util.SettingUtil
import com.dornevia.kblsdk.viewmodel.state.HomeViewModel
import com.dornevia.kblsdk.widget.banner.HomeBannerAdapter
import com.zhpan.bannerview.BannerViewPager

class RecommendAdapter(data: MutableList<FeedCard>) :
    BaseDelegateMultiAdapter<FeedCard, BaseViewHolder>(data) {
    /**
     * Starts as a fresh HomeViewModel and is swapped for the caller's instance only by the
     * secondary constructor; ad rows receive whichever instance is held.
     */
    private var stateViewModel: HomeViewModel = HomeViewModel()
    /**
     * Row view-type ids returned by the delegate and mapped to layouts in init; each must stay
     * distinct so each one selects exactly one layout.
     */
    private val LIVE_COMMODITY = 1
    private val COMMODITY = 2
    private val AdCard = 3
    private val Banner = 4
    /**
     * Receives the Banner under a tapped carousel page so observers outside the adapter can react
     * to the click.
     */
    var bannerItemClick = MutableLiveData<Banner?>()
    /**
     * Only the secondary constructor sets this, so banner cards bound after using the primary
     * constructor are not tied to a page lifecycle.
     */
    private lateinit var pageLifeCycle: Lifecycle

    /**
     * Runs the primary constructor first, so init has already registered the layouts before the
     * view model and lifecycle are replaced.
     */
    constructor(
        data: MutableList<FeedCard>,
        state: HomeViewModel,
        pageLifecycle: Lifecycle
    ) : this(data) {
        this.stateViewModel = state
        pageLifeCycle = pageLifecycle
    }

    init {
        setAdapterAnimation(this, SettingUtil.listMode)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedCard>() {
            override fun getItemType(data: List<FeedCard>, position: Int): Int {
                // A commodity card whose liveStatus equals LiveStatus.LIVING.type gets the live
                // layout, and any other commodity gets the plain layout; the cast assumes every
                // COMMODITY card wraps a CommodityFeedCard.
                return when (data[position].cardType) {
                    FeedCardType.COMMODITY -> {
                        val commodityFeedCard: CommodityFeedCard =
                            data[position].obj as CommodityFeedCard
                        if (commodityFeedCard.liveStatus == LiveStatus.LIVING.type)
                            LIVE_COMMODITY else COMMODITY
                    }
                    FeedCardType.AD -> AdCard
                    FeedCardType.BANNER -> Banner

                    else -> {
                        COMMODITY
                    }
                }
            }
        })
        // Links each view type to its layout; the delegate's ids must match these registrations.
        getMultiTypeDelegate()?.apply {
            addItemType(LIVE_COMMODITY, R.layout.kbl_sdk_item_rec_live_commodity)
            addItemType(COMMODITY, R.layout.kbl_sdk_item_rec_commodity)
            addItemType(AdCard, R.layout.kbl_sdk_item_adcard)
            addItemType(Banner, R.layout.kbl_sdk_item_banner)
        }
    }

    /**
     * 移除广告卡片
     */
    fun notifyRemoveAdCardView(ad: FeedCard) {
        // Finds the card by equality, so only the first equal entry is removed, and only that row
        // is animated out; a card not in the list leaves the data unchanged.
        if (data.isNotEmpty() && data.contains(ad)) {
            val indexOf = data.indexOf(ad)
            data.removeAt(indexOf)
            notifyItemRemoved(indexOf)
        }
    }

    /**
     * Branches on the view type the holder was created with, which matches the type the delegate
     * chose for this position.
     */
    override fun convert(helper: BaseViewHolder, item: FeedCard) {
        val itemViewType = helper.itemViewType
        if (itemViewType == LIVE_COMMODITY) {
            val obj = (item.obj as CommodityFeedCard)

            val productImageIv = helper.getView<ImageView>(R.id.product_image_iv)
            // The image URL is passed through appendOssProcess342 before loading, with a 500 ms
            // crossfade and drawables for loading and failure.
            productImageIv.load(obj.pic.appendOssProcess342()) {
                crossfade(500)
                placeholder(R.drawable.kbl_sdk_image_loading_double)
                error(R.drawable.kbl_sdk_load_error_double)
            }
            helper.setText(R.id.product_title_tv, "${obj.title}")
            val priceView = helper.getView<TextView>(R.id.product_price_tv)
            priceView.setPriceText24Base14(obj.price, true)

            val subsidyView = helper.getView<TextView>(R.id.product_subsidy_tv)
            subsidyView.text = obj.description
            val anchor = obj.anchor
            // A null anchor passes null to setText instead of leaving the previous row's name.
            helper.setText(R.id.live_anchor_name_tv, anchor?.name)
        } else if (itemViewType == COMMODITY) {
            val obj = (item.obj as CommodityFeedCard)

            val productImageIv = helper.getView<ImageView>(R.id.product_image_iv)
            productImageIv.load(obj.pic.appendOssProcess342()) {
                crossfade(500)
                placeholder(R.drawable.kbl_sdk_image_loading_double)
                error(R.drawable.kbl_sdk_load_error_double)
            }
            helper.setText(R.id.product_title_tv, "${obj.title}")
            val priceView = helper.getView<TextView>(R.id.product_price_tv)
            priceView.setPriceText24Base14(obj.price, true)
            // The tag row is hidden only when both coupon and subsidy are zero or below; for
            // example, coupon 0 and subsidy 5 keep the row, hide the coupon tag and show the
            // subsidy tag with a two-decimal amount.
            helper.setGone(R.id.tags_container, obj.coupon<=0&&obj.subsidy<=0)
            helper.setGone(R.id.product_subsidy_tv1, obj.coupon<=0)
            // The text is written even when the tag is hidden, so a recycled view never keeps an
            // older amount.
            helper.setText(R.id.product_subsidy_tv1, "券${NumberUtils.format(obj.coupon,2)}" )
            helper.setGone(R.id.product_subsidy_tv2, obj.subsidy<=0)
            helper.setText(R.id.product_subsidy_tv2,"补贴${NumberUtils.format(obj.subsidy,2)}")
        } else if (itemViewType == AdCard) {
            helper.getView<AdCardView>(R.id.ad_card_view).apply {
                // The close callback hands back the card to remove, which is taken out through the
                // adapter's own removal method.
                setOnClickClose {
                    notifyRemoveAdCardView(it)
                }
                setViewModel(stateViewModel)
                setFeedCard(item)
            }
        } else if (itemViewType == Banner) {

            val bannerViewPager = helper.getView<BannerViewPager<com.dornevia.kblsdk.data.model.bean.Banner>>(R.id.banner_view)
             // A banner card with null items is shown as an empty carousel.
             val  models = (item.obj as BannerFeedCard).items?:emptyList()
            bannerViewPager.setAdapter(HomeBannerAdapter(models))
            // Ties banner auto-play to the page lifecycle when one was given.
            if (::pageLifeCycle.isInitialized) {
                bannerViewPager.setLifecycleRegistry(pageLifeCycle)
            }
            // The click listener is added only when there are pages; position.mod(size) keeps the
            // index in range, for example position 5 with 3 banners gives index 2.
            if (models.isNotEmpty()){
                bannerViewPager.setOnPageClickListener { clickedView, position ->
                    bannerItemClick.value = models[position.mod(models.size)]
                }
            }
            // Builds the carousel pages from the same list the click listener indexes into.
            bannerViewPager.create(models)

        }
    }

}
