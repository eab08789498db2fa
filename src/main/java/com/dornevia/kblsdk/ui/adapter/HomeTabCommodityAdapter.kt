/*
 * Feeds a RecyclerView list of FeedCard items in three layouts, picking each row's layout from the
 * card's cardType.type value. convert sends each card to a handler, and that handler casts
 * item.obj to the bean class its card type carries. Both banner kinds share one layout. Their card
 * height follows the aspect ratio of the first item's cover, scaled to mPicWidth. Commodity rows
 * fill a square image, text views and custom widgets. The LifecycleOwner passed in is handed to
 * every banner view the adapter binds.
 */
package com.dornevia.kblsdk.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.Banner
import com.dornevia.kblsdk.data.model.bean.BannerFeedCard
import com.dornevia.kblsdk.data.model.bean.CommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.HomeTabViewPagerBean
import com.dornevia.kblsdk.data.model.bean.HomeTabViewPagerItemBean
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.convertToFormatString
import com.dornevia.kblsdk.ext.getPlatformIconUrl
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.widget.KBLSDKLivingAnchorView
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView
import com.dornevia.kblsdk.widget.KBLSDKPriceView
import com.dornevia.kblsdk.widget.KBLSDKRankView
import com.dornevia.kblsdk.widget.banner.HomeBannerAdapter
import com.dornevia.kblsdk.widget.banner.HomeTabViewPagerAdapter
import com.zhpan.bannerview.BannerViewPager

class HomeTabCommodityAdapter(data: MutableList<FeedCard>, val lifecycleOwner: LifecycleOwner) :
    BaseDelegateMultiAdapter<FeedCard, BaseViewHolder>(data), LoadMoreModule {

    /**
     * Half of the screen width after 33dp is taken off, using integer division. For example, a
     * 1080px screen at density 3 gives (1080 - 99) / 2 = 490px.
     */
    private val mPicWidth = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(33F)) / 2

    init {
        // Row type is the numeric type of the card's FeedCardType, so the values registered below
        // must match these numbers.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedCard>() {
            override fun getItemType(data: List<FeedCard>, position: Int): Int {
                return data[position].cardType.type
            }
        })
        getMultiTypeDelegate()?.run {
            addItemType(FeedCardType.BANNER.type, R.layout.kbl_sdk_item_banner_feed_card)
            // HOME_TAB_BANNER reuses the BANNER layout, so both handlers find the same cardView
            // and bvp ids.
            addItemType(FeedCardType.HOME_TAB_BANNER.type, R.layout.kbl_sdk_item_banner_feed_card)
            addItemType(FeedCardType.COMMODITY.type, R.layout.kbl_sdk_item_home_tab_commodity)
        }
    }

    /**
     * Cards of any type other than the three registered ones are left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: FeedCard) {
        when (item.cardType) {
            FeedCardType.BANNER -> {
                handleBanner(holder, item)
            }
            FeedCardType.HOME_TAB_BANNER -> {
                handleViewPagerBanner(holder, item)
            }
            FeedCardType.COMMODITY -> {
                handleCommodity(holder, item)
            }
            else -> {}
        }
    }

    private fun handleBanner(holder: BaseViewHolder, item: FeedCard) {
        // Assumes a BANNER card carries a BannerFeedCard; any other obj makes this cast throw.
        val bannerFeedCard = item.obj as BannerFeedCard
        val cardView = holder.getView<CardView>(R.id.cardView)
        bannerFeedCard.items?.let {
            if(!it.isNullOrEmpty()) {
                // Only the first item's cover sets the height. If the cover is missing, or either
                // dimension is null or 0, the height is left as it is, which also avoids dividing
                // by zero.
                it[0].cover?.let { cover ->
                    if (!cover.width.isNullOr0() && !cover.height.isNullOr0()) {
                        // Multiplying by 1.0 makes the division run in floating point. A 750x1000
                        // cover with mPicWidth 490 gives 1000 * 490 / 750 = 653.3, truncated to
                        // 653.
                        cardView.layoutParams.height =
                            (cover.height * mPicWidth * 1.0 / cover.width).toInt()
                    }
                }
            }
        }
        val bannerView = holder.getView<BannerViewPager<Banner>>(R.id.bvp)
        bannerFeedCard.items?.let { list ->
            bannerView.run {
                // Stops and restarts the auto-scroll loop on every bind, before the new adapter
                // and data are applied.
                stopLoop()
                startLoop()
                setAdapter(HomeBannerAdapter(list))
                setLifecycleRegistry(lifecycleOwner.lifecycle)
                // The click position indexes the same list that is passed to the adapter and to
                // create.
                setOnPageClickListener { _, position: Int ->
                    NavigationHelper.handleBannerFeedCardNavigation(list[position])
                }
                // create is called last, after the adapter, lifecycle and click listener have been
                // set.
                create(list)
            }
        }
    }

    private fun handleViewPagerBanner(holder: BaseViewHolder, item: FeedCard) {
        // Assumes a HOME_TAB_BANNER card carries a HomeTabViewPagerBean. Height is sized the same
        // way as in handleBanner.
        val bean = item.obj as HomeTabViewPagerBean
        val cardView = holder.getView<CardView>(R.id.cardView)
        bean.items?.let {
            if(!it.isNullOrEmpty()) {
               it[0].cover?.let { cover ->
                   if (!cover.width.isNullOr0() && !cover.height.isNullOr0()) {
                       cardView.layoutParams.height =
                           (cover.height * mPicWidth * 1.0 / cover.width).toInt()
                   }
               }
            }
        }
        val bannerView = holder.getView<BannerViewPager<HomeTabViewPagerItemBean>>(R.id.bvp)
        bean.items?.let { list ->
            bannerView.run {
                // Unlike handleBanner, this path does not stop or restart the loop before
                // rebinding.
                setAdapter(HomeTabViewPagerAdapter(list))
                setLifecycleRegistry(lifecycleOwner.lifecycle)
                // Each page click passes the item's type, link and deeplink to NavigationHelper.
                setOnPageClickListener { _, position: Int ->
                    list[position].let {bean->
                        NavigationHelper.handleLinkConfigClick(bean.type, bean.link, bean.deeplink)
                    }
                }
                create(list)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleCommodity(holder: BaseViewHolder, item: FeedCard) {
        // Assumes a COMMODITY card carries a CommodityFeedCard.
        val feedCard = item.obj as CommodityFeedCard
        val maskLl = holder.getView<View>(R.id.maskLl)
        // The mask shows or hides on every bind, so it follows the card's isShowNotLikeMask flag.
        maskLl.isVisible = feedCard.isShowNotLikeMask
        val platformIv = holder.getView<ImageView>(R.id.platformIv)
        Glide.with(context).load(feedCard.commodityPlatform.getPlatformIconUrl()).into(platformIv)
        val goodsIv = holder.getView<AppCompatImageView>(R.id.goodsIv)
        // The height is set to the column width, which keeps the goods image square.
        goodsIv.layoutParams.height = mPicWidth
        Glide.with(context).load(feedCard.pic.appendOssProcess342())
            .placeholder(R.drawable.kbl_sdk_image_loading)
            .error(R.drawable.kbl_sdk_load_error)
            .into(goodsIv)
        holder.setText(R.id.goodsNameTv, feedCard.title)
        val payCountTv = holder.getView<TextView>(R.id.payCountTv)
        // A volume that is null or 0 hides the pay count. Otherwise the formatted count is shown
        // with a fixed text suffix.
        if (feedCard.volume.isNullOr0()) {
            payCountTv.isVisible = false
        } else {
            payCountTv.isVisible = true
            payCountTv.text = "${feedCard.volume.convertToFormatString()}人付款"
        }
        val rankView = holder.getView<KBLSDKRankView>(R.id.rankView)
        // Passes the card's rank, commodity and live ids, the PAGE_NAME_DY constant and an empty
        // string.
        rankView.setData(feedCard.cateRank, EventPageName.PAGE_NAME_DY, feedCard.commodityId, feedCard.liveId, "")
        val priceView = holder.getView<KBLSDKPriceView>(R.id.priceView)
        priceView.setData(feedCard.price, feedCard.priceDesc)
        val goodsDescTv = holder.getView<TextView>(R.id.goodsDescTv)
        // A null or empty description hides the view. Both branches set visibility, so the state
        // never carries over from an earlier bind.
        if (feedCard.description.isNullOrEmpty()) {
            goodsDescTv.isVisible = false
        } else {
            goodsDescTv.isVisible = true
            goodsDescTv.text = feedCard.description
        }
        val preferentialView = holder.getView<KBLSDKPreferentialView>(R.id.preferentialView)
        preferentialView.setData(feedCard.subsidy,feedCard.coupon)
        val livingAnchorView = holder.getView<KBLSDKLivingAnchorView>(R.id.livingAnchorView)
        // If anchor is null, null is passed as the name.
        livingAnchorView.setData(feedCard.anchor?.name)
    }
}
