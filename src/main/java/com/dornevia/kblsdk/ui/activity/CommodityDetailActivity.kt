/*
 * Shows one commodity's detail page, either full screen or as a draggable bottom sheet, with the
 * detail and its recommended commodities in one two-column staggered list. initView reads the
 * intent extras, wires the list, the load-more footer and the sheet callback, and starts the
 * detail request; createObserver feeds the view model's results back into the adapter, the
 * load-state views, the live-stream preview and the bottom button. A shared player from
 * playerHolder plays the live stream only while the page counts as full screen (isFullScreen), so
 * sheet state, lifecycle callbacks and pausePlayer/resumePlayer must keep that flag current before
 * touching the player. Subscribe and subsidy actions that first need a login are remembered in
 * flags and retried in onResume.
 */
package com.dornevia.kblsdk.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.analytics.AnalyticsManager
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.AppInfoBean
import com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse
import com.dornevia.kblsdk.data.model.bean.CommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.SubscribeStateChanged
import com.dornevia.kblsdk.data.model.enums.LiveStatus
import com.dornevia.kblsdk.data.model.enums.Platform
import com.dornevia.kblsdk.databinding.KblSdkFragmentCommodityDetailBinding
import com.dornevia.kblsdk.event.SubscribeEvent
import com.dornevia.kblsdk.ext.getColorFromAttr
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initFooter
import com.dornevia.kblsdk.ext.dragFreely
import com.dornevia.kblsdk.ext.loadCommodityDetailServiceInit
import com.dornevia.kblsdk.ext.showCommodityDetailLoading
import com.dornevia.kblsdk.ext.showEmpty
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ext.seekSubsidyId
import com.dornevia.kblsdk.ui.adapter.CommodityDetailPageAdapter
import com.dornevia.kblsdk.ui.fragment.commodity.BottomSheetActivity
import com.dornevia.kblsdk.util.LiveRoomPlayerHolder
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.StatusBarUtil
import com.dornevia.kblsdk.util.ViewPagerNestedHelper
import com.dornevia.kblsdk.util.playerHolder
import com.dornevia.kblsdk.viewmodel.state.CommodityDetailViewModel
import com.dornevia.kblsdk.viewmodel.state.CommodityPageItemViewModel
import com.dornevia.kblsdk.widget.recyclerview.CommodityDetailPageSpaceItemDecoration
import com.dornevia.kblsdk.widget.recyclerview.DefineLoadMoreView
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class CommodityDetailActivity : BottomSheetActivity() {

    /**
     * Index passed in by the caller through launch, defaulting to -1; it is only echoed back in
     * the SubscribeEvent sent after a subscription toggle.
     */
    var position = -1

    private val mViewModel: CommodityDetailViewModel by viewModels()
    private lateinit var mDatabind: KblSdkFragmentCommodityDetailBinding
    /**
     * Set when a subscribe click had to open the login page first; onResume clears it and retries
     * the toggle once the user is logged in.
     */
    private var mSubscribeWaitingForLogin = false
    /**
     * Same as the subscribe flag, but for acquiring a subsidy before going to the commodity page.
     */
    private var mAcquireSubsidyWaitingForLogin = false

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance is treated as full screen from here on; resetState sets both
        // full-screen flags and shows the back and share icons.
        resetState()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Lay the content out behind the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The light status-bar flag needs API 23, so older devices keep the default icon color.
        if (Build.VERSION.SDK_INT >= 23) { //android6.0以后可以对状态栏文字颜色和图标进行修改
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Leaves the status bar transparent so the laid-out-behind content shows through it.
        window.statusBarColor = Color.TRANSPARENT
    }

    private lateinit var loadsir: LoadService<Any>

    private var footView: DefineLoadMoreView? = null

    private lateinit var detailPageAdapter: CommodityDetailPageAdapter

    override fun layoutId(): View {
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent, so the root gets no layout params from a container; the base
        // class receives it through this method's return value. bind(...) is force-unwrapped, so a
        // layout without a data-binding root would throw here.
        mDatabind =  DataBindingUtil.bind(inflater.inflate(R.layout.kbl_sdk_fragment_commodity_detail, null, false))!!
        // The lifecycle owner lets LiveData-bound expressions in the layout update with this
        // activity's lifecycle.
        mDatabind.lifecycleOwner = this
        mDatabind.executePendingBindings()
        return mDatabind.root
    }

    override fun initView() {
        AnalyticsManager.trackEvent("GOODS_DETAIL_PAGE_IMP")
        StatusBarUtil.setTranslucent(this)
        val ext = intent.extras
        // Missing extras fall back to defaults: liveId becomes 0 whether the bundle is null or has
        // no such key.
        val commodityId = ext?.getString("commodityId") ?: ""
        val liveId = ext?.getLong("liveId", 0)
            ?: 0L
        val subsidyId = ext.seekSubsidyId()
        // The retry action shows the detail loading state and repeats the same detail query with
        // the ids captured here.
        loadsir = findViewById<SwipeRecyclerView>(R.id.recycler_view).loadCommodityDetailServiceInit {
            //点击重试时触发的操作
            loadsir.showCommodityDetailLoading()
            mViewModel.queryCommodityDetailData(commodityId, liveId, subsidyId)
        }
        mDatabind.ivPageBack.setOnClickListener {
            finish()
        }
        position = ext?.getInt("position") ?: -1
        // fullScreenMode decides the initial look: back button and share icon visible and square
        // corners when true, hidden and rounded when false.
        fullScreenMode = ext?.getBoolean("full_screen", false) ?: false
        isFullScreen = fullScreenMode
        mDatabind.ivPageBack.visibility = if(fullScreenMode) View.VISIBLE else View.GONE
        changeShareVisibilityState(if(fullScreenMode) View.VISIBLE else View.GONE)
        if (fullScreenMode) {
            mDatabind.layoutParent.radius = 0f
        }

        detailPageAdapter = CommodityDetailPageAdapter(arrayListOf(), this)

        // GAP_HANDLING_NONE stops the staggered layout from shuffling items between the two
        // columns to close gaps after scrolling.
        val recyclerView = findViewById<SwipeRecyclerView>(R.id.recycler_view).init(
            MockStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).also { it.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE },
            detailPageAdapter
        )
        recyclerView.addItemDecoration(
            CommodityDetailPageSpaceItemDecoration(
                detailPageAdapter,
                AutoSizeUtils.dp2px(this@CommodityDetailActivity, 12f),
                AutoSizeUtils.dp2px(this@CommodityDetailActivity, 9f)
            )
        )
        // Each load-more request asks for the next page of recommendations with the same ids; the
        // footer gets 68 dp of bottom padding, and the reference is kept in footView.
        recyclerView.initFooter({ mViewModel.queryRecommendCommodities(commodityId, liveId, subsidyId, false) }).also {
            it.setPadding(0, 0, 0, AutoSizeUtils.dp2px(this@CommodityDetailActivity, 68f))
            footView = it
        }
        recyclerView.setHasFixedSize(false)
        // Starts the first detail load; its result arrives through commodityDetailDataState in
        // createObserver.
        mViewModel.queryCommodityDetailData(commodityId, liveId, subsidyId)
        // Both dragging and tapping the floating live preview open the live room for the detail
        // currently held by the view model, or do nothing if none has loaded.
        mDatabind.layoutLiving.dragFreely {
            navigateToLiveRoom(mViewModel.commodityDetailDataState.value)
        }
        mDatabind.layoutLiving.setOnClickListener {
            navigateToLiveRoom(mViewModel.commodityDetailDataState.value)
        }
        mDatabind.ivLivingClose.setOnClickListener {
            mDatabind.layoutLiving.visibility = View.GONE
        }

        //回到顶部
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Read once here, so the up-to-top threshold does not follow later size changes; with
            // a 2400 px screen, integer math gives 2400 / 4 * 3 = 1800 px of scroll before the
            // button shows.
            val screenHeight = resources.displayMetrics.heightPixels
            findViewById<SwipeRecyclerView>(R.id.recycler_view).setOnScrollChangeListener { _, _, scrollY, _, _ ->
                mDatabind.ivUpToTop.visibility = if (scrollY > screenHeight / 4 * 3) View.VISIBLE else View.GONE
            }
            mDatabind.ivUpToTop.setOnClickListener {
                findViewById<SwipeRecyclerView>(R.id.recycler_view).smoothScrollToPosition(0)
            }
        }

        // Keeps isFullScreen, the corner radius, the back and share icons, the photo banner's
        // nested scrolling and the player in step with the sheet: only the expanded state counts
        // as full screen.
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //状态改变回调
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        isFullScreen = true
                        mDatabind.ivPageBack.visibility = View.VISIBLE
                        changeShareVisibilityState(View.VISIBLE)
                        mDatabind.layoutParent.radius = 0f
                        // On expanding, the shared player is paused before handleLiveScreen below
                        // decides whether to start this page's own stream.
                        playerHolder.player.pause()
                        detailPageAdapter.photoViewPager2?.let { it1 ->
                            ViewPagerNestedHelper.setCommodityPhotoBannerNestedScrollingEnable(
                                it1, true
                            )
                        }
                    }
                    else -> {
                        // Called while isFullScreen still holds the previous value, so the page's
                        // stream is stopped only when leaving a state that counted as full screen.
                        pausePlayer()
                        isFullScreen = false
                        mDatabind.layoutParent.radius = ConvertUtils.dp2px(16f).toFloat()

                        mDatabind.ivPageBack.visibility = View.GONE
                        changeShareVisibilityState(View.GONE)
                        // Once collapsed, the shared player resumes, and handleLiveScreen below
                        // then posts isLiveRoomCanPlay = true.
                        playerHolder.player.play()
                        detailPageAdapter.photoViewPager2?.let { it1 ->
                            ViewPagerNestedHelper.setCommodityPhotoBannerNestedScrollingEnable(
                                it1, false
                            )
                        }
                    }
                }
                // Runs after isFullScreen has been updated; on collapse pausePlayer was already
                // called above, while isFullScreen was still true.
                handleLiveScreen(newState)

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {//拖拽位置回调
                //手动调节过程中回调
            }
        })


        // A minimum height of the raw screen height keeps the list at least as tall as the screen
        // even when the content is short.
        mDatabind.recyclerView.minimumHeight = ScreenUtils.getRawScreenSize(this)[1]
        if (fullScreenMode) {
            //这里是全屏模式
            bottomSheetContainer?.let {
                it.setBackgroundResource(R.color.white)
                (it.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
            }
        } else {
            // The banner's ViewPager2 is created by the adapter later, so the nested-scrolling
            // change waits 500 ms and is skipped if the activity is already finishing or
            // destroyed.
            findViewById<SwipeRecyclerView>(R.id.recycler_view).postDelayed({
                if (!isFinishing && !isDestroyed) {
                    detailPageAdapter.photoViewPager2?.let {
                        ViewPagerNestedHelper.setCommodityPhotoBannerNestedScrollingEnable(
                            it, false
                        )
                    }
                }
            }, 500)
        }
        detailPageAdapter.setOnItemClickListener { _, _, position ->
            val it = detailPageAdapter.data[position]
            // Only two-column commodity cards open a page; they always open another full-screen
            // detail activity with that card's ids, and no subsidy id is passed.
            if (it.type == CommodityPageItemViewModel.DOUBLE_COMMODITY) {
                val commodity = (it.data as CommodityFeedCard)
                launch(this, true, commodity.commodityId ?: "", commodity.liveId)
            }
        }
        // Scroll distance, in px, over which the title bar fades in.
        fullHeight = AutoSizeUtils.dp2px(this, 297f).toFloat()
        findViewById<SwipeRecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Sums the dy values rather than reading the view's scroll offset, so the running
            // total is kept inside this listener.
            var scrollY = 0f
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                scrollY += dy

                // Alpha grows linearly up to 1; e.g. with fullHeight = 891 px and 445 px scrolled,
                // alpha is about 0.5. Once past the limit it is pinned at 1 and only written when
                // it differs.
                if (scrollY > fullHeight) {
                    if (findViewById<FrameLayout>(R.id.title_back_container).alpha != 1f) {
                        findViewById<FrameLayout>(R.id.title_back_container).alpha = 1f
                    }
                } else {
                    findViewById<FrameLayout>(R.id.title_back_container).alpha = scrollY / fullHeight
                }
            }
        })
        mDatabind.ivShare.setOnClickListener {
            // Sharing goes through the host's route delegate, if one is configured, with the
            // currently loaded detail (possibly null) and the subsidy id from the intent.
            KBLSDK.instance.config?.routeDelegate?.shareCommodity(this, mViewModel.commodityDetailDataState.value, subsidyId)
            AnalyticsManager.trackEvent("DETAIL_COM_PAGE_SHARE")
        }
    }

    companion object {
        /**
         * Builds the extras that initView reads back under the same keys and picks the transition:
         * slide in from the right for full screen, push up from the bottom for the sheet.
         */
        fun launch(
            context: Activity,
            fullScreen: Boolean = true, commodityId: String, liveId: Long? = 0, subsidyId: String? = null,
            position: Int = -1) {
            Log.e("configChange", ActivityUtils.getTopActivity().localClassName)
            val intent = Intent(context, CommodityDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("full_screen", fullScreen)
            bundle.putString("commodityId", commodityId)
            // A null liveId is stored as 0, matching initView's default.
            bundle.putLong("liveId", liveId ?: 0)
            bundle.putString("subsidyId", subsidyId)
            bundle.putInt("position", position)
            intent.putExtras(bundle)
            context.startActivity(intent)
            if (fullScreen) {
                context.overridePendingTransition(
                    R.anim.kbl_sdk_slide_in_right,
                    R.anim.kbl_sdk_slide_out_left
                )
            } else {
                context.overridePendingTransition(
                    R.anim.kbl_sdk_push_bottom_in,
                    R.anim.kbl_sdk_push_bottom_out
                )
            }
        }
    }

    override fun createObserver() {
        // Null values are ignored. The adapter gets the detail at once, while the loading holder,
        // live preview and bottom button are updated 200 ms later in a posted task.
        mViewModel.commodityDetailDataState.observe(this) {
            if (it != null) {
                detailPageAdapter.setCommodity(it, true)
                // Marks the load-more state as not empty with more to come, so recommendation
                // paging can continue after the detail arrives.
                findViewById<SwipeRecyclerView>(R.id.recycler_view).loadMoreFinish(
                    false,
                    true
                )
                findViewById<SwipeRecyclerView>(R.id.recycler_view).postDelayed({
                    findViewById<View>(R.id.loadingHolder).visibility = View.GONE
                    this.handleLive(it)
                    this.handleBottomButton(it)
                }, 200)
            }
        }


        mViewModel.commodityRecommendDataState.observe(this) {
            if (it.isSuccess) {
                // A first page with no results shows the empty state instead of the list.
                if (it.isFirstEmpty) {
                    findViewById<View>(R.id.loadingHolder).visibility = View.GONE
                    loadsir.showEmpty()
                } else {
                    if (it.isRefresh) {
                        detailPageAdapter.addRecommendCommodities(it.listData)
                        findViewById<View>(R.id.loadingHolder).visibility = View.GONE
                        loadsir.showSuccess()
                    } else {
                        detailPageAdapter.addRecommendCommodities(it.listData)
                        findViewById<View>(R.id.loadingHolder).visibility = View.GONE
                        loadsir.showSuccess()
                    }
                }
            } else {
                // A failed first load replaces the page with the error view; a failed later page
                // only marks the footer, and already loaded items stay.
                if (it.isRefresh) {
                    findViewById<View>(R.id.loadingHolder).visibility = View.GONE
                    loadsir.showError(it.errMessage)
                } else {
                    findViewById<SwipeRecyclerView>(R.id.recycler_view).loadMoreError(
                        0,
                        it.errMessage
                    )
                }
            }
            // Runs after every recommendation result, success or failure, so the footer always
            // gets the latest empty and has-more values.
            findViewById<SwipeRecyclerView>(R.id.recycler_view).loadMoreFinish(
                it.isEmpty,
                it.hasMore
            )
        }
    }

    /**
     * Set in initView to 297 dp in px; 0 only before that runs.
     */
    private var fullHeight = 0f

    /**
     * Stream of the current live session, kept so the player can be restarted after a pause; set
     * only when the commodity is live and has a stream.
     */
    private var mPausedMediaItem: MediaItem? = null
    private var hasLiveScreen = false
    private var isFullScreen = false
    private var liveStatus: LiveStatus = LiveStatus.NONE
    /**
     * Called with each loaded detail: records the live status and whether a stream exists, loads
     * the cover image, then lets handleLiveScreen decide what to show for the current sheet state.
     */
    private fun handleLive(commodity: CommodityDetailResponse) {
        liveStatus = LiveStatus.byType(commodity.liveStatus)
        hasLiveScreen = commodity.live?.stream != null
        if (liveStatus == LiveStatus.LIVING && hasLiveScreen) {
            // The !! holds because hasLiveScreen was just checked as a non-null stream.
            mPausedMediaItem = MediaItem.fromUri(commodity.live?.stream!!)
        }
        commodity.live?.cover?.url?.let {
            mDatabind.playerCover.load(it)
        }
        // A null behavior state is treated by handleLiveScreen like the expanded state.
        handleLiveScreen(behavior?.state)
        mDatabind.layoutLiveNoScreen.setOnClickListener {
            navigateToLiveRoom(commodity)
        }
    }

    private fun navigateToLiveRoom(commodity: CommodityDetailResponse?) {
        if (commodity != null) {
            // Routes to the live room by path with the live id (0 when the detail has no live
            // session) and the commodity id.
            ARouter.getInstance()
                .build("/fenleto/liveroom").withLong("liveId", commodity.live?.id ?: 0)
                .withString("commodityId", commodity.commodityId).navigation()
        }
    }

    private fun handleLiveScreen(state: Int?) {
        // The stream or its placeholder is shown only while the page is expanded (or has no sheet
        // state) and the commodity is live; otherwise both live layouts are hidden and the page's
        // player is paused.
        if ((state == null || state == BottomSheetBehavior.STATE_EXPANDED) && liveStatus == LiveStatus.LIVING) {
            // Without a stream, a tappable placeholder is shown instead of the player.
            mDatabind.layoutLiveNoScreen.visibility = if (hasLiveScreen) View.GONE else View.VISIBLE
            if (hasLiveScreen) {
                initPlayer(mPausedMediaItem)
            }
            // Posts false while this page owns the live playback and true otherwise; the value is
            // shared through appViewModel.
            appViewModel.isLiveRoomCanPlay.postValue(false)
        } else {
            mDatabind.layoutLiveNoScreen.visibility = View.GONE
            mDatabind.layoutLiving.visibility = View.GONE
            pausePlayer()
            appViewModel.isLiveRoomCanPlay.postValue(true)
        }
    }

    /**
     * Styles the bottom button from the live status: buy while live, a reminder (set or not set)
     * while waiting, and for no live session a label that depends on whether a coupon or subsidy
     * is above zero. Other statuses leave the button unchanged.
     */
    fun handleBottomButton(commodity: CommodityDetailResponse) {
        when (LiveStatus.byType(commodity.liveStatus)) {
            LiveStatus.LIVING -> {
                mDatabind.btnIcon.gone()
                mDatabind.btnJump.text = "立即购买"
                mDatabind.btnJump.setTextColor(Color.WHITE)
                mDatabind.btnLl.setBackgroundResource(R.mipmap.kbl_sdk_link_live_room_button_bg_none)
            }
            LiveStatus.WAITING -> {
                mDatabind.btnIcon.visible()
                if (commodity.subscribe == 1) {
                    mDatabind.btnJump.text = "开卖提醒已设置"
                    mDatabind.btnJump.setTextColor(getColorFromAttr(R.attr.kbl_sdk_colorSecondaryText))
                    mDatabind.btnIcon.setImageResource(R.mipmap.kbl_sdk_detail_page_btn_alarm_yes)
                    mDatabind.btnLl.setBackgroundResource(R.drawable.kbl_sdk_detail_page_btn_bg_waiting_yes)
                } else {
                    mDatabind.btnJump.text = "开卖提醒"
                    mDatabind.btnJump.setTextColor(getColorFromAttr(R.attr.kbl_sdk_colorPrimaryText))
                    mDatabind.btnIcon.setImageResource(R.mipmap.kbl_sdk_detail_page_btn_alarm_no)
                    mDatabind.btnLl.setBackgroundResource(R.drawable.kbl_sdk_detail_page_btn_bg_waiting_no)
                }
            }
            LiveStatus.NONE -> {
                mDatabind.btnIcon.gone()
                mDatabind.btnJump.text = if (commodity.coupon > 0 || commodity.subsidy > 0) "领取福利" else "立即购买"
                mDatabind.btnJump.setTextColor(Color.WHITE)
                mDatabind.btnLl.setBackgroundResource(R.mipmap.kbl_sdk_link_live_room_button_bg_none)
            }
            else -> {
            }

        }
        // The click listener is attached only once; later calls only restyle the button, so clicks
        // keep acting on the commodity object passed to the first call.
        if (mDatabind.btnLl.hasOnClickListeners()) return
        mDatabind.btnLl.setOnClickListener {
            when (LiveStatus.byType(commodity.liveStatus)) {
                LiveStatus.LIVING -> {
                    // While live, the anchor's platform decides the target; with no live session,
                    // the commodity's own platform decides it. Non-TAOBAO platforms open a
                    // deeplink with a fixed package name.
                    when (Platform.byType(commodity.anchor?.platform)) {
                        Platform.TAOBAO -> NavigationHelper.gotoTaobaoPage(this, commodity.link)
                        else -> NavigationHelper.gotoDeeplink(
                            this,
                            commodity.link,
                            AppInfoBean(null, "com.ss.android.ugc.aweme")
                        )
                    }
                }
                LiveStatus.WAITING -> {
                    AnalyticsManager.trackEvent("DETAIL_COM_REMIND_CLK")
                    // When the delegate reports it opened the login page, the toggle is deferred
                    // to onResume instead of running now.
                    if (KBLSDK.instance.config?.routeDelegate?.gotoLoginPage() == true) {
                        mSubscribeWaitingForLogin = true
                        return@setOnClickListener
                    }
                    toggleSubscribeState(commodity)
                }
                LiveStatus.NONE -> {
                    when (Platform.byType(commodity.platform)) {
                        Platform.TAOBAO -> {
                            // 如果有补贴需要先领取补贴，然后再去购买。
                            // 如果没有补贴则正常跳转到商品页
                            if (commodity.subsidy > 0) {
                                if (KBLSDK.instance.config?.routeDelegate?.gotoLoginPage() == true) {
                                    mAcquireSubsidyWaitingForLogin = true
                                    return@setOnClickListener
                                }
                                acquireSubsidy(commodity)
                            } else {
                                NavigationHelper.gotoTaobaoPage(this, commodity.link)
                            }
                        }
                        else -> NavigationHelper.gotoDeeplink(
                            this,
                            commodity.link,
                            AppInfoBean(null, "com.ss.android.ugc.aweme")
                        )
                    }
                }
                else -> {
                }
            }

        }
    }

    private fun acquireSubsidy(commodity: CommodityDetailResponse?) {
        // The click is tracked before the null check, so it is counted even when no detail is
        // loaded.
        AnalyticsManager.trackEvent("DETAIL_COM_COU_CLK")
        if (commodity == null) return
        // On success, a blank redirect URL falls back to the commodity's own link; on failure, the
        // message is shown as a short toast.
        mViewModel.acquireSubsidy(commodity, { subsidyResponse ->
            if (subsidyResponse.redirectUrl.isNullOrBlank()) {
                NavigationHelper.gotoTaobaoPage(this, commodity.link)
            } else {
                NavigationHelper.gotoTaobaoPage(this, subsidyResponse.redirectUrl)
            }
        }, { msg ->
            ToastUtils.showShort(msg)
        })
    }

    private fun toggleSubscribeState(commodity: CommodityDetailResponse?) {
        if (commodity == null) return
        // Value before the toggle; it picks the success message and the new value.
        val target = commodity.subscribe
        mViewModel.subscribe(
            commodity, {
                // Flips between 0 and 1: a target of 1 gives (1 + 1).mod(2) = 0, and 0 gives 1.
                // The commodity is changed in place before the button is restyled.
                commodity.subscribe = (target + 1).mod(2)
                handleBottomButton(commodity)
                ToastUtils.showShort(if (target == 0) "订阅成功" else "取消订阅成功")
                // Broadcasts the new state through appViewModel and the SDK event view model,
                // tagged with this page's position.
                appViewModel.subscribeStateChanged.value = SubscribeStateChanged(
                    commodity.commodityId ?: "",
                    commodity.liveId,
                    commodity.subscribe
                )
                KBLSDK.eventViewModelInstance.subscribeEvent.value= SubscribeEvent(position, 0, commodity.subscribe == 1)
            },
            { msg ->
                ToastUtils.showLong(msg)
            })
    }

    class MockStaggeredGridLayoutManager : StaggeredGridLayoutManager {

        constructor(
            context: Context?,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
        ) : super(context, attrs, defStyleAttr, defStyleRes)

        constructor(spanCount: Int, orientation: Int) : super(spanCount, orientation)

        /**
         * Reports the first column one item further and the second column two items further
         * than actually visible, capped at the last item.
         */
        override fun findLastCompletelyVisibleItemPositions(into: IntArray?): IntArray {
            val positions = super.findLastCompletelyVisibleItemPositions(into)
            // Only adjusted when there are at least two spans; e.g. positions [5, 6] with 8 items
            // become [6, min(8, 7)] = [6, 7].
            if (positions.size >= 2) {
                return intArrayOf(
                    kotlin.math.min(positions[0] + 1, itemCount - 1),
                    kotlin.math.min(positions[1] + 2, itemCount - 1)
                )
            } else {
                return positions
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the stream only if the page counts as full screen and a stream was recorded.
        resumePlayer()
        // Both login flags are cleared on the first resume after being set, whether or not the
        // user actually logged in; the 500 ms delay runs before the login check and the retry.
        if (mSubscribeWaitingForLogin) {
            mSubscribeWaitingForLogin = false
            findViewById<SwipeRecyclerView>(R.id.recycler_view).postDelayed({
                if (KBLSDK.instance.config?.routeDelegate?.hasLogin() == true) {
                    // The delayed task can run after the activity has started finishing, so it
                    // returns early then.
                    if (isFinishing || isDestroyed) return@postDelayed
                    toggleSubscribeState(mViewModel.commodityDetailDataState.value)
                }
            }, 500)
        }
        if (mAcquireSubsidyWaitingForLogin) {
            mAcquireSubsidyWaitingForLogin = false
            findViewById<SwipeRecyclerView>(R.id.recycler_view).postDelayed({
                if (KBLSDK.instance.config?.routeDelegate?.hasLogin() == true) {
                    if (isFinishing || isDestroyed) return@postDelayed
                    acquireSubsidy(mViewModel.commodityDetailDataState.value)
                }
            }, 500)
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * Registers this page's listener on the shared holder and detaches then reattaches the player
     * to the view, so the view binds to it again before playback of the given item resumes. A null
     * item leaves everything untouched.
     */
    private fun initPlayer(mediaItem: MediaItem?) {
        if (mediaItem == null) return
        val player = playerHolder.player
        playerHolder.addPlayerListener(playerListener)
        mDatabind.playerView.player = null;
        mDatabind.playerView.player = player;

        playerHolder.resumeMyPlayer(mediaItem)
    }


    private fun resumePlayer() {
        if (isFullScreen) {
            initPlayer(mPausedMediaItem)
        }
    }

    /**
     * Does nothing unless the page counts as full screen. Otherwise it shows the cover over the
     * stopped video, detaches the view and clears the listener by passing null.
     */
    private fun pausePlayer() {
        if (isFullScreen) {
            mDatabind.playerCover.visibility = View.VISIBLE
            playerHolder.stopMyPlayer()
            mDatabind.playerView.player = null
            playerHolder.addPlayerListener(null)
        }
    }

    /**
     * The cover hides on the first rendered frame, playback reveals the floating live preview and
     * hides the placeholder, and an error brings the placeholder back.
     */
    private val playerListener = object : LiveRoomPlayerHolder.PlayerListener {
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            mDatabind.playerCover.gone()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                mDatabind.layoutLiving.visibility = (View.VISIBLE)
                mDatabind.layoutLiveNoScreen.visibility = (View.GONE)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            mDatabind.layoutLiveNoScreen.visibility = (View.VISIBLE)
            // todo tracking why live can't be able to open.
        }
    }

    private fun changeShareVisibilityState(visibility: Int) {
        // The SDK-wide hide setting overrides any requested visibility.
        if(KBLSDK.instance.isHideShare) {
            mDatabind.ivShare.visibility = View.GONE
        } else mDatabind.ivShare.visibility = visibility
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every configuration change delivered to this activity rebuilds it, and the layout is
        // inflated again.
        recreate()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        resetState()
    }

    /**
     * Marks the page as full screen and shows the share and back icons directly, without going
     * through changeShareVisibilityState.
     */
    private fun resetState() {
        isFullScreen = true
        fullScreenMode = true
        mDatabind.ivShare.visible()
        mDatabind.ivPageBack.visible()
    }
}
