/*
 * Builds the commodity detail page as a list of typed rows. setCommodity flattens one
 * CommodityDetailResponse into rows: banner, info card, ranks, comments, related items, detail
 * images and recommendation cards. convert sends each row type to a handler that fills its layout.
 * addRecommendCommodities appends more recommendation cards and shares commodityIds with
 * setCommodity to skip ids already present. onBindViewHolder marks every row except
 * DOUBLE_COMMODITY as full span in a staggered grid, and bannerPageCallbacks holds the page
 * callbacks registered on each banner view so a rebind can unregister them.
 */
package com.dornevia.kblsdk.ui.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse
import com.dornevia.kblsdk.data.model.bean.CommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.Image
import com.dornevia.kblsdk.data.model.enums.LiveStatus
import com.dornevia.kblsdk.data.model.enums.Platform
import com.dornevia.kblsdk.databinding.KblSdkItemCommodityDetailCommodityBinding
import com.dornevia.kblsdk.ext.setAdapterAnimation
import com.dornevia.kblsdk.ext.setPriceText24Base14
import com.dornevia.kblsdk.ext.setPriceText40Base20
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ui.activity.CommodityDetailActivity
import com.dornevia.kblsdk.util.SettingUtil
import com.dornevia.kblsdk.viewmodel.state.CommodityPageItemViewModel
import com.dornevia.kblsdk.widget.KBLSDKCommodityStatisticsView
import com.dornevia.kblsdk.widget.KBLSDKFlowLayout
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible

/**
 * activity is the context handed to the image viewer route when a banner page is clicked.
 */
class CommodityDetailPageAdapter (
    data: MutableList<CommodityPageItemViewModel>?,
    val activity: CommodityDetailActivity
) :
    BaseDelegateMultiAdapter<CommodityPageItemViewModel, BaseViewHolder>(data) {

    @JvmField var photoViewPager2: ViewPager2? = null
    /**
     * Read once at construction and reused as the banner height, so the banner is as tall as the
     * screen is wide.
     */
    private val screenWidth = ScreenUtils.getScreenWidth()
    /**
     * Public and mutable, so a write from outside changes which cards addRecommendCommodities
     * treats as already present.
     */
    var commodityIds = arrayListOf<String>()
    /**
     * Pairs each banner ViewPager2 with a callback this adapter registered on it, so
     * releaseBannerCallbacks can find them by view identity when a recycled holder is bound again.
     */
    private val bannerPageCallbacks = mutableListOf<Pair<ViewPager2, ViewPager2.OnPageChangeCallback>>()

    init {
        //设置刷新动画
        setAdapterAnimation(this, SettingUtil.getListMode())
        //给相关的item 绑定 类型
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CommodityPageItemViewModel>() {
            // The row model carries its own type, so each value returned here needs a layout
            // registered with addItemType below.
            override fun getItemType(data: List<CommodityPageItemViewModel>, position: Int): Int {
                return data[position].type
            }
        })
        //设置不同类型进行加载不同的 layout
        getMultiTypeDelegate()
            ?.addItemType(CommodityPageItemViewModel.PART_TITLE, R.layout.kbl_sdk_item_commodity_part_title)
            ?.addItemType(
                CommodityPageItemViewModel.LARGE_BANNER,
                R.layout.kbl_sdk_item_commodity_large_banner
            )
            ?.addItemType(
                CommodityPageItemViewModel.COMMODITY_INFO,
                R.layout.kbl_sdk_item_commodity_detail_commodity
            )
            ?.addItemType(CommodityPageItemViewModel.RANK_INFO, R.layout.kbl_sdk_layout_commodity_top_rank)
            ?.addItemType(
                CommodityPageItemViewModel.GLOBAL_COMMENT,
                R.layout.kbl_sdk_layout_commodity_whole_net_comments
            )
            ?.addItemType(CommodityPageItemViewModel.RELATE_CHOICE, R.layout.kbl_sdk_layout_relate_commodity)
            ?.addItemType(
                CommodityPageItemViewModel.COMMODITY_IMAGE,
                R.layout.kbl_sdk_item_commodity_detail_image
            )
            ?.addItemType(
                CommodityPageItemViewModel.DOUBLE_COMMODITY,
                R.layout.kbl_sdk_item_detail_vip_commodity
            )
    }

    fun getPhotoViewPager2(): ViewPager2? {
        return photoViewPager2
    }

    /**
     * The next bind of the banner row overwrites whatever is set here.
     */
    fun setPhotoViewPager2(photoViewPager2: ViewPager2?) {
        this.photoViewPager2 = photoViewPager2
    }

    /**
     * A null commodity leaves the list untouched. Otherwise every row is rebuilt in a fixed order:
     * banner, info, then optional rank, comments and related rows, then the detail images and the
     * recommendations. For example, 2 ranks, no comments, no related items, 3 detail images, 4
     * recommendation cards and refresh true give 1+1+1+1+3+1+4 = 12 rows.
     */
    fun setCommodity(commodity: CommodityDetailResponse?, refresh:Boolean) {
        commodity?.let {
            data.clear()
            commodityIds.clear()
            data.add(CommodityPageItemViewModel(CommodityPageItemViewModel.LARGE_BANNER, it))
            data.add(CommodityPageItemViewModel(CommodityPageItemViewModel.COMMODITY_INFO, it))

            // The rank row carries the whole response, not the rank list, and handleTopRank reads
            // topRank from it again.
            it.topRank?.let {ranks->
                if (ranks.isNotEmpty()) {
                    data.add(CommodityPageItemViewModel(CommodityPageItemViewModel.RANK_INFO, it))
                }
            }

            it.comments?.let { comments ->
                if (comments.isNotEmpty()) {
                    data.add(CommodityPageItemViewModel(CommodityPageItemViewModel.GLOBAL_COMMENT, it))
                }
            }

            // The related row stores an ArrayList copy, which is the type handleRelateCommodity
            // casts its data to.
            it.relateCommodities?.let { relateCommodities ->
                if (relateCommodities.isNotEmpty()) {
                    data.add(
                        CommodityPageItemViewModel(
                            CommodityPageItemViewModel.RELATE_CHOICE,
                            ArrayList(relateCommodities)
                        )
                    )
                }
            }

            // There is no emptiness check here, so an empty but non-null image list still adds the
            // title row with no image rows after it.
            it.detailImages?.let { detailImages ->
                data.add(CommodityPageItemViewModel(CommodityPageItemViewModel.PART_TITLE, "商品详情"))
                detailImages.forEach { image ->
                    data.add(CommodityPageItemViewModel(CommodityPageItemViewModel.COMMODITY_IMAGE, image))
                }
            }

            it.recVipCommodities?.let { recommendCommodities ->
                if(recommendCommodities.isNotEmpty()){
                    // Recorded ids let addRecommendCommodities skip cards that are already shown.
                    // The list is cleared together with the rows above. A null
                    // id is stored as "", so all cards without an id count as one.
                    commodityIds.addAll(recommendCommodities.map { commodityFeedCard-> commodityFeedCard.commodityId ?: ""  })
                    // With refresh false, the cards are added without their title row.
                    if(refresh){
                       data.add(CommodityPageItemViewModel(CommodityPageItemViewModel.PART_TITLE, "精品推荐"))
                    }
                    recommendCommodities.forEach { commodity ->
                        data.add(
                            CommodityPageItemViewModel(
                                CommodityPageItemViewModel.DOUBLE_COMMODITY,
                                commodity
                            )
                        )
                    }
                }
            }
            // The whole list was replaced, so a full change notification is used instead of range
            // updates.
            notifyDataSetChanged()
        }
    }
    /**
     * A null list does nothing. Each card is kept only if its id is not yet in commodityIds, and
     * ids are added as cards are kept, so duplicates inside one batch are dropped too. For
     * example, with ids [a, b] and a batch [b, c, c, null], only c and the null-id card are
     * appended, and hitCount is 2.
     */
    fun addRecommendCommodities(commodities: List<CommodityFeedCard>?) {
        commodities?.let {
            var hitCount = 0
            // The size is captured before appending, and kept cards all go to the end, so one
            // range insert starting here covers them.
            val startIndex = data.size
            commodities.forEach {feedCard ->
                val commodityId = feedCard.commodityId ?: ""
                if(!commodityIds.contains(commodityId)){
                    commodityIds.add(commodityId)
                    data.add(
                        CommodityPageItemViewModel(
                            CommodityPageItemViewModel.DOUBLE_COMMODITY,
                            feedCard
                        )
                    )
                    hitCount++
                }
            }
            // When every card was a duplicate, no notification is sent.
            if(hitCount>0){
                notifyItemRangeInserted(startIndex,hitCount)
            }
        }
    }

    /**
     * index is zero-based and is shown one-based. Page 0 of 3 passes 1 and 3 to the format string.
     */
    private fun setPageIndicator(holder: BaseViewHolder, index: Int, imageCount: Int) {
        holder.getView<TextView>(R.id.tv_image_indicator).apply {
            val indicatorFormat = this@CommodityDetailPageAdapter.context.getString(R.string.kbl_sdk_string_paging_divide)
            val formatText = String.format(
                indicatorFormat, index + 1, imageCount
            )
            text = formatText
        }
    }

    /**
     * Unregisters every recorded callback whose view is this exact instance (===), then drops
     * those pairs from the list.
     */
    private fun releaseBannerCallbacks(banner: ViewPager2) {
        bannerPageCallbacks.filter { it.first === banner }.forEach { banner.unregisterOnPageChangeCallback(it.second) }
        bannerPageCallbacks.removeAll { it.first === banner }
    }

    /**
     * The pair is recorded before registering so that releaseBannerCallbacks can later find and
     * unregister the callback.
     */
    private fun registerBannerCallback(banner: ViewPager2, callback: ViewPager2.OnPageChangeCallback) {
        bannerPageCallbacks.add(banner to callback)
        banner.registerOnPageChangeCallback(callback)
    }

    /**
     * displayImages is used when it is non-empty, otherwise the single pic. If both are missing,
     * the list is empty and the indicator receives 1 and 0.
     */
    private fun handleCommodityBanner(holder: BaseViewHolder, commodity: CommodityDetailResponse) {
        val imageUrls = ArrayList<String>()
        val displayImages = commodity.displayImages
        if (!displayImages.isNullOrEmpty()) {
            imageUrls.addAll(displayImages)
        } else {
            commodity.pic?.apply {
                imageUrls.add(this)
            }
        }

       // Resets the indicator to the first page, because a recycled holder may still show the
       // previous commodity's page.
       setPageIndicator(holder,0,imageUrls.size)

        // A click opens the image viewer through the route delegate, and the safe calls make it do
        // nothing when no config or delegate is set.
        val commodityImageAdapter = CommodityDetailBannerAdapter(imageUrls, object : IOnClickPageListener {
            override fun onClickImageBannerPage(images: List<String>, index: Int) {
                KBLSDK.instance.config?.routeDelegate?.gotoViewImagesPage(activity, images, index)
            }
        })

        //设置高度
        holder.getView<ViewPager2>(R.id.commodity_banner).apply {
            // Height is set to the screen width before the adapter is attached.
            val params = layoutParams
            params.height = screenWidth
            layoutParams = params
            // Callbacks from an earlier bind of this holder are removed first. Otherwise they
            // would keep writing the indicator using the old image count.
            releaseBannerCallbacks(this)
            adapter = commodityImageAdapter
            registerBannerCallback(this, object : ViewPager2.OnPageChangeCallback() {
                // ViewPager2 reports the leftmost visible page as position while dragging, so the
                // indicator changes once that page scrolls past.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    setPageIndicator(holder,position,imageUrls.size)
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })
        }
        holder.getView<ViewPager2>(R.id.commodity_banner).apply {
            adapter = commodityImageAdapter
            registerBannerCallback(this, object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    setPageIndicator(holder,position,imageUrls.size)
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })
        }
        photoViewPager2 = holder.getView(R.id.commodity_banner);
    }

    /**
     * Data binding fills the layout's bound fields first, then the price, status, tag, source and
     * statistics views are set directly on the holder.
     */
    private fun handleCommodityCard(holder: BaseViewHolder, commodity: CommodityDetailResponse) {
        try {
            KblSdkItemCommodityDetailCommodityBinding.bind(holder.itemView).apply {
                this.commodity = commodity
                executePendingBindings()
            }
        } catch (e: Throwable) {}
        //商品价格
        holder.getView<TextView>(R.id.commodity_price_tv).setPriceText40Base20(commodity.price)
        holder.setText(R.id.tv_no_price, commodity.priceDesc)
        //显示直播时间
        holder.setVisible(R.id.tv_live_time,true)
        // The when covers LIVING, WAITING and NONE; WAITING shows the status enum's own
        // displayName.
        val commodityStatus = LiveStatus.byType(commodity.liveStatus)
        when(commodityStatus){
            LiveStatus.LIVING->{
                holder.setText(R.id.tv_live_time, "直播中")
            }
            LiveStatus.WAITING->{
                holder.setText(R.id.tv_live_time, commodityStatus.displayName.toString())
            }
            LiveStatus.NONE->{
                holder.setGone(R.id.tv_live_time,true)
            }
        }

        //显示补贴优惠券
        // Clears tags left by an earlier bind of this holder. Coupon is added before subsidy.
        holder.getView<LinearLayout>(R.id.layout_sub_description).removeAllViews()
        // The tag strip is only filled when at least one amount is positive. With both amounts at
        // zero or below, it stays empty after the removeAllViews above.
        if (commodity.subsidy > 0 || commodity.coupon > 0) {
            if (commodity.coupon > 0) {
                //优惠码
                val couponCodeTextView = TextView(
                    ContextThemeWrapper(
                        context, R.style.kbl_sdk_detail_discount_tag_text_style
                    )
                )
                holder.getView<LinearLayout>(R.id.layout_sub_description).addView(couponCodeTextView)
                val couponPriceFormat = context.getString(R.string.kbl_sdk_string_commodity_coupon)
                val formatText = String.format(
                    couponPriceFormat, trimEndZero((commodity.coupon).toString())
                )
                couponCodeTextView.text = formatText
            }

            // The child count is read after the coupon step, so it is 1 only when a coupon tag was
            // added. Coupon 0 with subsidy 3 gives a count of 0 and no margin on the subsidy tag.
            val childCount = holder.getView<LinearLayout>(R.id.layout_sub_description).childCount
            if (commodity.subsidy > 0) {
                //商品补贴
                val subsidyTextView = TextView(
                    ContextThemeWrapper(
                        context, R.style.kbl_sdk_detail_discount_tag_text_style
                    )
                )
                holder.getView<LinearLayout>(R.id.layout_sub_description).addView(subsidyTextView)
                // Reads the format through the tag's themed context, which still resolves the
                // app's string resources.
                val subsidyFormat = subsidyTextView.context.getString(R.string.kbl_sdk_string_commodity_subsidy)
                subsidyTextView.text = String.format(
                    subsidyFormat, trimEndZero((commodity.subsidy).toString())
                )
                if (childCount >= 1) {
                    // addView without params gives the child its parent's default params, which
                    // are LinearLayout.LayoutParams here, so the cast holds.
                    val layoutParams = subsidyTextView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(ConvertUtils.dp2px(4f), 0, 0, 0)
                    subsidyTextView.layoutParams = layoutParams
                }
            }
        }

        //商品来源
        holder.setText(R.id.commodity_source_label_tv, Platform.byType(commodity.platform).displayName)

        // The statistics widget receives commodityStatistics as is and handles its display itself.
        holder.getView<KBLSDKCommodityStatisticsView>(R.id.priceDescGroup)
            .setCommodityStatistics(commodity.commodityStatistics)
    }

    /**
     * Old rank tags are always cleared first. A null or empty topRank hides the card. Otherwise
     * ranks are shown in ascending order, each as a tag that opens that rank's page.
     */
    private fun handleTopRank(holder: BaseViewHolder, commodity: CommodityDetailResponse?) {
        val layoutRoot = holder.getView<CardView>(R.id.layout_top_rank)
        val rankFlowLayout = holder.getView<KBLSDKFlowLayout>(R.id.fl_top_ranks)
        rankFlowLayout.removeAllViews()
        if (commodity?.topRank.isNullOrEmpty()) {
            layoutRoot.gone()
        } else {
            layoutRoot.visible()
            // sortedWith returns a new list, so topRank keeps its order. compareValues places a
            // null before any non-null value.
            commodity?.topRank?.sortedWith { a, b ->
                compareValues(a.order, b.order)
            }?.forEach { rank ->
                val view =
                    (LayoutInflater.from(context).inflate(R.layout.kbl_sdk_rank_item_layout, rankFlowLayout, false) as TextView)
                        .also { rankView ->
                            rankView.text = rank.rankName ?: ""
                            // The tag is added inside also, and view is the same TextView, which
                            // then receives the click listener.
                            rankFlowLayout.addView(rankView)
                        }
                view.setOnClickListener {
                    KBLSDK.instance.config?.routeDelegate?.gotoCommodityRankTopPage(rank)
                }
            }
        }
    }

    /**
     * A null commodity hides the whole comments block. Otherwise the header, the tag cloud and the
     * comment list are each rebuilt on every bind.
     */
    private fun handleComments(holder: BaseViewHolder, commodity: CommodityDetailResponse?) {
        if (commodity != null) {
            holder.getView<TextView>(R.id.view_more_comments_tv).setOnClickListener {
                KBLSDK.instance.config?.routeDelegate?.gotoCommodityCommentsPage(commodity)
            }
            val flowLayoutTags = holder.getView<KBLSDKFlowLayout>(R.id.fl_comment_tags)
            flowLayoutTags.removeAllViews()

            val wholeNetComments = commodity.tag
            // With a null tag object or a total of zero or less, the header shows the plain title
            // without a count.
            val total = wholeNetComments?.total ?: 0
            if (total > 0) {
                holder.setText(R.id.total_comments_count_tv, "全网评价" + "（${total}）")
            } else {
                holder.setText(R.id.total_comments_count_tv, "全网评价")
            }

            holder.getView<View>(R.id.layout_whole_net_comments).visible()

            // A null tag list hides the flow layout; an empty list leaves it visible but empty.
            wholeNetComments?.tags?.let { tags ->
                flowLayoutTags.visible()
                tags.forEach { tag ->
                    (LayoutInflater.from(context)
                        .inflate(R.layout.kbl_sdk_comment_tag_item_layout, flowLayoutTags, false) as TextView).also { tagTextView ->
                            val countName = tag.tag ?: ""
                            tagTextView.text = "$countName(${tag.count})"
                            flowLayoutTags.addView(tagTextView)
                        }
                }
            } ?: flowLayoutTags.gone()

            val commentsRecyclerView = holder.getView<RecyclerView>(R.id.comments_recycler_view)
            // Every bind creates a new layout manager and a new adapter over a copy of the
            // comments, and a null list hides the recycler.
            commodity.comments?.let { comments ->
                commentsRecyclerView.visible()
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                commentsRecyclerView.layoutManager = layoutManager
                commentsRecyclerView.setHasFixedSize(true)
                val commentsAdapter = CommodityCommentsAdapter(comments.toMutableList())
                commentsRecyclerView.adapter = commentsAdapter
            } ?: commentsRecyclerView.gone()
        } else {
            holder.getView<View>(R.id.layout_whole_net_comments).gone()
        }
    }

    /**
     * Tapping a related item opens its live list, and the header text shows how many related items
     * there are.
     */
    private fun handleRelateCommodity(holder: BaseViewHolder, commodity: List<CommodityDetailResponse>) {
        //相关商品
        val adapter = CommodityDetailRelateCommodityAdapter(
            commodity as ArrayList<CommodityDetailResponse>,
            R.layout.kbl_sdk_item_relate_commodity
        )
        // The clicked item is read back from the inner adapter by index and cast to
        // CommodityDetailResponse.
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val item = baseQuickAdapter.getItem(i) as CommodityDetailResponse
            navigateToLiveList(item)
        }
        holder.setText(
            R.id.tv_living_more, String.format(
                context.getString(R.string.kbl_sdk_living_commodity_count), commodity.size
            )
        )
        holder.getView<RecyclerView>(R.id.rv_relate_commodity_list).adapter = adapter
    }

    /**
     * The image view is tagged with the Image being loaded. When Glide delivers a bitmap, it is
     * applied only if the view's tag is still this same Image, so a late result is dropped once
     * the recycled holder shows another image.
     */
    private fun handleCommodityDescription(holder: BaseViewHolder, item: Image) {
        holder.getView<ImageView>(R.id.iv_img).tag = item
        Glide.with(context).asBitmap().load(item.url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (holder.getView<ImageView>(R.id.iv_img).tag !== item) return
                val bitmapWidth = resource.width
                val bitmapHeight = resource.height
                val screenWidth = ScreenUtils.getScreenWidth()
                val imageView = holder.getView<ImageView>(R.id.iv_img)
                val layoutParams = imageView.layoutParams
                layoutParams.width = screenWidth
                // The height keeps the bitmap's aspect ratio at full screen width. A 750×1500
                // bitmap on a 1080 px wide screen gives 1500 × 1080 / 750 = 2160.
                layoutParams.height = (bitmapHeight * screenWidth * 1.0 / bitmapWidth).toInt()
                imageView.setImageBitmap(resource)
            }
        })
    }

    /**
     * A null commodity does nothing. A missing live sends liveId 0, and commodityId is passed
     * through unchanged.
     */
    private fun navigateToLiveList(commodity: CommodityDetailResponse?) {
        commodity?.apply {
            ARouter.getInstance().build("/fenleto/liveflow").withLong("liveId", live?.id ?: 0L)
                .withString("commodityId", commodityId).navigation(context)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager. Any other
        // manager's params make it throw.
        val layoutParams = (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams)
        when(holder.itemViewType){
            BaseQuickAdapter.HEADER_VIEW,
            BaseQuickAdapter.LOAD_MORE_VIEW,
            BaseQuickAdapter.FOOTER_VIEW,
            BaseQuickAdapter.EMPTY_VIEW->{
                // Header, footer, load-more and empty views always fill the full width.
                layoutParams.isFullSpan = true
            }
            else->{
                // Only DOUBLE_COMMODITY rows are left out of full span, so they are the only rows
                // laid out in grid columns.
                layoutParams.isFullSpan = (getDefItemViewType(position) != CommodityPageItemViewModel.DOUBLE_COMMODITY)
            }
        }
        // Span is set before super, so the layout params are already correct when convert fills
        // the row.
        super.onBindViewHolder(holder, position)
    }

    /**
     * Each branch casts item.data to the type setCommodity stored for that row type. A mismatched
     * row fails with a ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: CommodityPageItemViewModel) {
        //判断类型去加载
        when (holder.itemViewType) {
            CommodityPageItemViewModel.PART_TITLE -> {
                holder.setText(R.id.title_tv, item.data as String)
            }

            CommodityPageItemViewModel.LARGE_BANNER -> {
                handleCommodityBanner(holder, item.data as CommodityDetailResponse)
            }

            CommodityPageItemViewModel.COMMODITY_INFO -> {
                handleCommodityCard(holder, item.data as CommodityDetailResponse)
            }

            CommodityPageItemViewModel.RANK_INFO -> {
                handleTopRank(holder, item.data as CommodityDetailResponse)
            }

            CommodityPageItemViewModel.GLOBAL_COMMENT -> {
                handleComments(holder, item.data as CommodityDetailResponse)
            }

            CommodityPageItemViewModel.RELATE_CHOICE -> {
                handleRelateCommodity(holder, item.data as List<CommodityDetailResponse>)
            }

            CommodityPageItemViewModel.COMMODITY_IMAGE -> {
                handleCommodityDescription(holder, item.data as Image)
            }

            CommodityPageItemViewModel.DOUBLE_COMMODITY -> {
                handleVipRecommendCommodity(holder,item.data as CommodityFeedCard)
            }
        }
    }

    /**
     * Coil loads the pic with the appendOssProcess342 extension applied, shows a placeholder and
     * an error drawable, and crossfades for 500 ms.
     */
    private fun handleVipRecommendCommodity(holder: BaseViewHolder, commodity: CommodityFeedCard) {
        val imageView = holder.getView<ImageView>(R.id.product_image_iv)
        val request = ImageRequest.Builder(imageView.context)
            .data(commodity.pic.appendOssProcess342())
            .target(imageView)
            .crossfade(500)
            .placeholder(R.drawable.kbl_sdk_image_loading_double)
            .error(R.drawable.kbl_sdk_load_error_double)
            .build()
        Coil.imageLoader(imageView.context).enqueue(request)
        holder.setText(R.id.product_title_tv,"${commodity.title}")
        setPriceText24Base14(holder.getView<TextView>(R.id.product_price_tv), commodity.price, true)
        // The container is hidden only when both coupon and subsidy are zero or less, and each tag
        // is hidden on its own condition. Coupon 3 with subsidy 0 shows the container and the
        // first tag and hides the second.
        holder.setGone(R.id.tags_container,commodity.coupon <= 0 && commodity.subsidy <= 0)
        holder.setGone(R.id.product_subsidy_tv1,commodity.coupon <= 0)
        // Both tag texts are set even when hidden, and NumberUtils.format renders each amount with
        // two fraction digits.
        holder.setText(R.id.product_subsidy_tv1,"券${NumberUtils.format(commodity.coupon, 2)}")
        holder.setGone(R.id.product_subsidy_tv2,commodity.subsidy <= 0)
        holder.setText(R.id.product_subsidy_tv2,"补贴${NumberUtils.format(commodity.subsidy, 2)}")
    }
}
