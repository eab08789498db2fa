/*
 * Binds a list of FeedCard items into three card layouts chosen by each card's cardType: a live
 * card with a player and anchor, a commodity card with an image banner, and an ad card. The
 * multi-type delegate set up in init maps cardType.type to a layout, and convert sends each card
 * to the matching handler, which casts the card's obj to the bean that layout expects. Live cards
 * end with handleDiscount, and a partial rebind with a non-empty payload runs only that step. Card
 * sizes are worked out once from the screen width at construction and reused on every bind. A
 * click on a discount entry posts an analytics event and then hands the entry's extra to the view
 * model.
 */
package com.dornevia.kblsdk.ui.adapter

import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.data.model.bean.LiveListItemBean
import com.dornevia.kblsdk.data.model.bean.LiveListSimilarItemBean
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.ext.isDarkMode
import com.dornevia.kblsdk.ext.getPlatformIconWidth
import com.dornevia.kblsdk.ext.getPlatformIconUrl
import com.dornevia.kblsdk.ext.getGoodsTitlePre
import com.dornevia.kblsdk.ext.getRealPlatformName
import com.dornevia.kblsdk.ext.isNullOrEmptyOr0
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.ui.fragment.live.LiveListFragmentNew
import com.dornevia.kblsdk.ui.fragment.liveroomlist.LiveListAdItemView
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.GlideAutoSizeUtil
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.viewmodel.state.LiveListFragmentViewModel
import com.dornevia.kblsdk.widget.KBLSDKAnchorView
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer
import com.dornevia.kblsdk.widget.KBLSDKNewPriceView
import com.dornevia.kblsdk.widget.KBLSDKRankView
import com.zhpan.bannerview.BannerViewPager

class LiveListFragmentNewAdapter constructor(private val fragment:LiveListFragmentNew,private val mViewModel:LiveListFragmentViewModel) :
    BaseDelegateMultiAdapter<FeedCard, BaseViewHolder>() {

    /**
     * Height of the banner and of the live player: screen width minus 32dp. For example, a 1080px
     * screen at density 3 gives 1080 - 96 = 984px.
     */
    private val mItemSize = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(32f) // 直播goods列表，选品列表宽高

    /**
     * True when the screen is narrower than 375dp converted to pixels. Only the commodity coupon
     * block reads it.
     */
    private val isSmallSize = ScreenUtils.getAppScreenWidth() < ConvertUtils.dp2px(375f)

    /**
     * Scales 90 units per 375 of screen width. A 1080px screen gives 1080 * 90 / 375 = 259.2,
     * which truncates to 259px.
     */
    private val mCouponWidth = ((ScreenUtils.getAppScreenWidth()  * 90).toFloat()/375f).toInt()


    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedCard>() {
            // The value returned here must match a key registered with addItemType below, because
            // the key picks the layout for the row.
            override fun getItemType(data: List<FeedCard>, position: Int): Int = data[position].cardType.type
        })
        getMultiTypeDelegate()?.apply {
            addItemType(FeedCardType.LIVE_LIST_LIVE.type, R.layout.kbl_sdk_item_live_list_new)
            addItemType(FeedCardType.LIVE_LIST_COMMODITY.type, R.layout.kbl_sdk_item_live_list_new_commodity)
            addItemType(FeedCardType.LIVE_AD.type, R.layout.kbl_sdk_live_item_live_ad_card)
        }
    }

    /**
     * Card types other than the three registered ones fall to the empty branch, and the holder is
     * left as it is.
     */
    override fun convert(holder: BaseViewHolder, item: FeedCard) {
        when (item.cardType) {
            FeedCardType.LIVE_LIST_LIVE -> handleLiveListLive(holder, item)
            FeedCardType.LIVE_LIST_COMMODITY -> handleLiveListCommodity(holder, item)
            FeedCardType.LIVE_AD -> handleLiveAd(holder, item)
            else -> {

            }
        }
    }

    private fun handleLiveAd(holder: BaseViewHolder, item: FeedCard) {
        // The cast throws ClassCastException if an ad card's obj is not a LiveAd.
        val adBean = (item.obj as LiveAd)
        val adView = holder.getView<LiveListAdItemView>(R.id.adView)
        adView.setData(adBean,holder.layoutPosition)
    }

    /**
     * Any non-empty payload counts as a partial update, and its contents are not read. For a live
     * card it rebinds only the discount section, and for every other card type it binds nothing
     * further.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        // The type check guards the cast in the next line, because only live cards carry a
        // LiveListItemBean with a similarList.
        data[position].takeIf { it.cardType == FeedCardType.LIVE_LIST_LIVE }?.let {
            handleDiscount(holder, data[position].obj as LiveListItemBean)
        }
    }

    private fun handleLiveListCommodity(holder: BaseViewHolder, item: FeedCard) {
        val item =  (item.obj as LiveListItemBean)
        val bannerView = holder.getView<BannerViewPager<String>>(R.id.bannerViewPager)

        // The banner gets the same height as the live player, so commodity and live cards line up.
        bannerView.layoutParams.height = mItemSize
        // Ties the banner to the fragment's lifecycle.
        bannerView.setLifecycleRegistry(fragment.lifecycle)
        // The indicator shows a one-based page over the total; for example, page index 2 of 5
        // images shows "3/5".
        bannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 翻页时更新指示器
                holder.setText(R.id.bannerIndicatorTv, "${position + 1}/${item.imgs.size}")
            }
        })
        bannerView.setAdapter(LiveListCommodityBannerAdapter())

        // 根据图片数量判断是否需要展示指示器
        if (item.imgs.isNullOrEmpty().not() && item.imgs.size > 1) {
            holder.setGone(R.id.bannerIndicatorTv, false)
            holder.setText(R.id.bannerIndicatorTv, "1/${item.imgs.size}")
        } else {
            holder.setGone(R.id.bannerIndicatorTv, true)
        }

        // A banner page click is forwarded as a click on the whole card at holder.layoutPosition,
        // and the page index is ignored.
        bannerView.setOnPageClickListener { clickedView, position ->
            getOnItemClickListener()?.onItemClick(this@LiveListFragmentNewAdapter, clickedView, holder.layoutPosition)
        }

        // create is called last, after the adapter, the page callback and the click listener are
        // in place.
        bannerView.create(item.imgs)

        // 渠道标识
        val mIvPlatFormMask = holder.getView<AppCompatImageView>(R.id.platformIv)
        // The icon width comes from platformIcon, and Glide loads the bitmap into a
        // GlideAutoSizeUtil target on the same view.
        mIvPlatFormMask.layoutParams.width = item.platformIcon.getPlatformIconWidth()
        Glide.with(mIvPlatFormMask.context)
            .asBitmap()
            .load(item?.platformIcon.getPlatformIconUrl())
            .into(GlideAutoSizeUtil(holder.getView(R.id.platformIv)))

        // 标题
        holder.setText(R.id.titleTv, item?.platformIcon.getGoodsTitlePre() +  item.title)

        // 商品分类榜
        holder.getView<KBLSDKRankView>(R.id.rankView).setData(
            item.cateRank,
            EventPageName.PAGE_NAME_LIVE_LIST,
            item.commodityId,
            item.liveId,
            item?.platformIcon.getRealPlatformName(),
        )

        // 标签
        if (item.description.isNullOrEmpty()) {
            // With no description, the tag list is shown and the description text is cleared.
            // Setting the adapter to null when tags are null stops a recycled row from showing the
            // tags of an earlier card.
            holder.setGone(R.id.tagsRv, false)
            holder.setText(R.id.goodsDescTv, "")
            item.tags?.toMutableList()?.let {
                holder.getView<RecyclerView>(R.id.tagsRv).adapter =
                    LiveRoomRankCommodityTagAdapter(it)
            } ?: run { holder.getView<RecyclerView>(R.id.tagsRv).adapter = null }
        } else {
            // With a description, it replaces the tag list.
            holder.setGone(R.id.tagsRv, true)
            holder.setText(R.id.goodsDescTv, item.description)
        }

        if (isNullOrEmptyOr0(item.volume)) {
            // Sales text is hidden when volume is null, empty or 0.
            holder.setGone(R.id.salesTv, true)
        } else {
            holder.setGone(R.id.salesTv, false)
            holder.setText(R.id.salesTv, "月销${item.volume}")
        }

        // 产品价格
        holder.getView<KBLSDKNewPriceView>(R.id.priceView).setData(item.price,item.priceDesc,item.originalPrice)

        // 优惠减价
        if (isNullOr0(item.coupon) && isNullOr0(item.subsidy)) {
            holder.setGone(R.id.discountLl, true)
        } else {
            // The discount block appears when coupon or subsidy is nonzero, and it is hidden only
            // when both are null or 0.
            holder.setGone(R.id.discountLl, false)

            // 小屏适配
            if (isSmallSize) {
                // On narrow screens the block gets the fixed scaled width from mCouponWidth.
                holder.getView<ConstraintLayout>(R.id.cl).layoutParams.width = mCouponWidth
            }

            // The text size is reset to 11dp on every bind, because the two-value case below
            // raises it to 13dp. Without the reset, a recycled view would keep the larger size.
            holder.getView<TextView>(R.id.discountDescTv).setTextSize(TypedValue.COMPLEX_UNIT_DIP,11f)

            // There are three cases. With both values, the name line shows the coupon and the
            // description line shows the subsidy at 13dp. With only one value, the name line shows
            // that value and the description line shows the fixed note.
            if (isNullOr0(item.coupon).not() && isNullOr0(item.subsidy).not()) {

                holder.setText(
                    R.id.discountNameTv,  item.coupon.toString().trimEndZero()  + "元优惠券"
                )

                holder.setText(
                    R.id.discountDescTv,  item.subsidy.toString().trimEndZero() + "元补贴"
                )
                holder.getView<TextView>(R.id.discountDescTv).setTextSize(TypedValue.COMPLEX_UNIT_DIP,13f)
            } else if (isNullOr0(item.subsidy) && isNullOr0(item.coupon).not()) {
                holder.setText(
                    R.id.discountNameTv,  item.coupon.toString().trimEndZero() + "元优惠券"
                )

                holder.setText(
                    R.id.discountDescTv,  "仅限此商品使用"
                )

            } else if (isNullOr0(item.coupon) && isNullOr0(item.subsidy).not()) {
                holder.setText(
                    R.id.discountNameTv,  item.subsidy.toString().trimEndZero() + "元补贴"
                )
                holder.setText(
                    R.id.discountDescTv,  "仅限此商品使用"
                )
            }

            // The span applies only to the preceding "￥", drawn at 13dp, and totalDiscount follows
            // at the view's own size.
            SpanUtils.with(holder.getView(R.id.discountPriceTv))
                .append("￥")
                .setSpans(AbsoluteSizeSpan(13,true))
                .append(item.totalDiscount.toString().trimEndZero())
                .create()

        }

    }

    private fun handleLiveListLive(holder: BaseViewHolder, item: FeedCard) {
        val item = (item.obj as LiveListItemBean)
        val mPlayerView = holder.getView<KBLSDKLivePlayer>(R.id.playableView)
        // Uses the same mItemSize height as the commodity banner.
        mPlayerView.layoutParams.height = mItemSize

        // The player and anchor view are updated only when liveAnchor is non-null.
        item.liveAnchor?.let {
            mPlayerView.setPicAndStream(
                it.liveCover,
                it.liveStream,
                item.liveId,
                false,
                false,
                false,
                EventPageName.PAGE_NAME_LIVE_LIST,
                item?.platformIcon.getRealPlatformName()
            )

            holder.getView<KBLSDKAnchorView>(R.id.anchorView).setAnchorData(
                it.anchorName,
                it.anchorAvatar,
                it.anchorPlatform,
                it.anchorId,
                fragment,
                it.followState
                )
        }

        // 商品图片
        Glide.with(context).load(item.pic)
            .placeholder(R.drawable.kbl_sdk_image_loading)
            .error(R.drawable.kbl_sdk_load_error).into(holder.getView(R.id.goodsIv))

        // 渠道标识
        val mIvPlatFormMask = holder.getView<AppCompatImageView>(R.id.platformIv)
        mIvPlatFormMask.layoutParams.width = item?.platformIcon.getPlatformIconWidth()
        Glide.with(mIvPlatFormMask.context)
            .asBitmap()
            .load(item?.platformIcon.getPlatformIconUrl())
            .into(GlideAutoSizeUtil(holder.getView(R.id.platformIv)))

        // The title is the platform prefix from getGoodsTitlePre followed by item.title, as on the
        // commodity card.
        holder.setText(R.id.goodsNameTv, item?.platformIcon.getGoodsTitlePre() + item.title)
        holder.getView<KBLSDKRankView>(R.id.rankView).setData(
            item.cateRank,
            EventPageName.PAGE_NAME_LIVE_LIST,
            item.commodityId,
            item.liveId,
            item?.platformIcon.getRealPlatformName()
        )

        // Follows the same rule as the commodity card: either tags or description, never both.
        if (item.description.isNullOrEmpty()) {
            holder.setGone(R.id.tagsRv, false)
            holder.setText(R.id.goodsDescTv, "")
            item.tags?.toMutableList()?.let {
                holder.getView<RecyclerView>(R.id.tagsRv).adapter =
                    LiveRoomRankCommodityTagAdapter(it)
            } ?: run { holder.getView<RecyclerView>(R.id.tagsRv).adapter = null }
        } else {
            holder.setGone(R.id.tagsRv, true)
            holder.setText(R.id.goodsDescTv, item.description)
        }

        // 产品价格
        holder.getView<KBLSDKNewPriceView>(R.id.priceView).setData(item.price,item.priceDesc,item.originalPrice)

        if (isNullOrEmptyOr0(item.volume)) {
            holder.setGone(R.id.salesTv, true)
        } else {
            holder.setGone(R.id.salesTv, false)
            holder.setText(R.id.salesTv, "月销${item.volume}")
        }

        // Bound last, and by the same method the payload path in onBindViewHolder calls, so a full
        // bind and a partial rebind give the same discount section.
        handleDiscount(holder, item)
    }

    private fun handleDiscount(holder: BaseViewHolder, item: LiveListItemBean) {
        // The card is hidden when similarList is null or empty.
        val discountCl = holder.getView<CardView>(R.id.discountCl)

        if (item.similarList.isNullOrEmpty()) {
            discountCl.visibility = View.GONE
        } else {
            discountCl.visibility = View.VISIBLE

            val mRecyclerView = holder.getView<RecyclerView>(R.id.discountRv)
            // The check above ensures similarList is non-null here. A new adapter is built on
            // every bind, so its click listener captures the current item.
            val adapter = LiveListDiscountAdapter(item.similarList!!)
            // The analytics event records the clicked position, the platform name and the ids. The
            // view model is then asked for the subsidy of the clicked entry's extra.
            adapter.setOnItemClickListener { _, _, position ->
                AnalyticsHelper.postAnalytics(
                    hashMapOf(
                        "page" to EventPageName.PAGE_NAME_LIVE_LIST.typeName,
                        "pos" to "${position}",
                        "type" to "2",
                        "cardType" to AnalyticsCardType.CARD_TYPE_DISCOUNT.typeName,
                        "platform" to item?.platformIcon.getRealPlatformName(),
                        "commodityId" to item.commodityId.orEmpty(),
                        "liveId" to (item.liveId?.toString() ?: ""),
                        "from" to EventPageName.PAGE_NAME_LIVE_LIST.typeName,
                        "to" to item?.platformIcon.getRealPlatformName(),
                    )
                )
                mViewModel.acquireSubsidySimilar(
                    adapter.data[position].extra
                )
            }
            mRecyclerView.adapter = adapter

            // 暗黑模式
            if (isDarkMode(discountCl.context)) {
                // darkMask is shown only in dark mode and hidden otherwise, and this is re-applied
                // on each bind.
                holder.setGone(R.id.darkMask, false)
            } else {
                holder.setGone(R.id.darkMask, true)
            }
        }
    }
}
