/*
 * Drives a live-square screen with a collapsing header above a tab pager of categories. The header
 * holds a main preview player, up to three side preview cards, a recommended-anchor tab pager and
 * a banner. getData asks the view model for header data and tabs, and the observers in
 * createObserver build each section from the results. While the shared activity view model's
 * mIsTopEnable is true, a main-looper Handler rotates the featured live every seven seconds. The
 * app bar offset listener moves that flag and mIsBottomEnable back and forth, so the player and
 * the rotation pause when the header fully collapses.
 */
package com.dornevia.kblsdk.ui.fragment.seaHouse.hotLive

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.Banner
import com.dornevia.kblsdk.data.model.bean.LiveSquareHeaderLive
import com.dornevia.kblsdk.databinding.KblSdkFragmentHotLiveMainBinding
import com.dornevia.kblsdk.ext.bindActivityTabViewPage
import com.dornevia.kblsdk.ext.bindViewPagerTakeALook
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ext.toPriceText
import com.dornevia.kblsdk.ui.adapter.ActivitiesTabFragmentAdapter
import com.dornevia.kblsdk.ui.adapter.LiveSquareFragmentAdapter
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.HotLiveMainFragmentViewModel
import com.dornevia.kblsdk.viewmodel.state.LiveSquareActivityViewModel
import com.dornevia.kblsdk.widget.banner.HomeBannerAdapter
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible
import com.kingja.loadsir.core.LoadService
import com.zhpan.bannerview.BannerViewPager

import net.lucode.hackware.magicindicator.buildins.UIUtil

class HotLiveMainFragment :
    BaseFragment<HotLiveMainFragmentViewModel, KblSdkFragmentHotLiveMainBinding>() {

    /**
     * Shared with the hosting activity. mIsTopEnable and mIsBottomEnable mark which region is
     * active, and mBottomIndex holds the selected bottom tab.
     */
    private val mActivityViewModel: LiveSquareActivityViewModel by activityViewModels()

    /**
     * Scroll distance in pixels (300dp) over which the action bar fades from transparent to opaque
     * white. Past it, the title and a black arrow are shown.
     */
    private val mDisableY = ConvertUtils.dp2px(300f)
    /**
     * Assigned in initView before the first getData call. The retry lambda reads it only when
     * invoked, so it is set by then.
     */
    private lateinit var mLoadSir: LoadService<Any>
    // 定时轮换数据
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds between rotations of the featured live.
     */
    private val mInterval = 7000L
    /**
     * Index to show on the next tick. It starts at 1 because the header observer already shows
     * index 0.
     */
    private var mCurrentPosition: Int = 1
    /**
     * Prevents posting the runnable twice. stopLoop removes callbacks only while this is true.
     */
    private var isLooping = false

    /**
     * Becomes true once a live has been put into the player. After that, refreshes skip the
     * full-page loading state, and onResume/onPause may drive the player.
     */
    private var topHasData = false

    override fun layoutId() = R.layout.kbl_sdk_fragment_hot_live_main

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            //下拉刷新
            srl.init { getData() }
            //状态页配置
            mLoadSir = srl.loadServiceInit {
                // 点击重试时触发的操作
                mLoadSir.showLoading()
                getData()
            }
            // Hands the status page to the view model. getData only shows its loading state here.
            mViewModel.setLoadSir(mLoadSir)

            actionBar.setBackArrowColor(Color.WHITE)

            // Deferred until after layout so actionBar.height is measured. The collapsed header
            // then never shrinks below the action bar.
            actionBar.post {
                ctl.minimumHeight = actionBar.height
            }
            registerAppbarScrollListener()

            // Starts with the top region active. postValue delivers later on the main thread, not
            // during this call.
            mActivityViewModel.mIsBottomEnable.postValue(false)
            mActivityViewModel.mIsTopEnable.postValue(true)
        }

        getData()

    }

    /**
     * The full-page loading state appears only before any live is shown. Later reloads keep the
     * content on screen.
     */
    fun getData() {
        if (!topHasData) {
            mLoadSir.showLoading()
        }
        mViewModel.getTopData()
        mViewModel.loadTabs()
    }

    override fun createObserver() {
        super.createObserver()
        // Every change of the top flag pauses or resumes both the player and the rotation.
        mActivityViewModel.mIsTopEnable.observe(viewLifecycleOwner) {
            if (it) resumeTopPlayer() else pauseTopPlayer()
        }

        // With no lives, the player group is hidden and no rotation starts. Anchors and the banner
        // are built either way. initTopHeight runs last because it reads the visibilities those
        // steps set.
        mViewModel.liveSquareHeaderResponse.observe(viewLifecycleOwner) {
            if (it.lives.isNullOrEmpty()) {
                mDatabind.playersGroup.visibility = View.GONE
            } else {
                mDatabind.playersGroup.visibility = View.VISIBLE
                initRightLiveData()
                choiceTopLiveData(0)
                startLoop()
            }
            initRecommendAnchors()
            initBanner()

            initTopHeight()
        }

        mViewModel.tabs.observe(viewLifecycleOwner) {
            mDatabind.run {
                //处理完成后需要告诉刷新控件
                srl.isRefreshing = false
                vp2.adapter = activity?.let {ac ->
                    LiveSquareFragmentAdapter(it, ac)
                }
                vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Publishes the selected category page to the activity.
                        mActivityViewModel.mBottomIndex.postValue(position)
                    }
                })

                magicIndicator.bindViewPagerTakeALook(
                    vp2,
                    mViewModel.getStringTabsFromCategories(it)
                )

                // Resets the published bottom index to the first tab after the tabs are rebuilt.
                mActivityViewModel.mBottomIndex.postValue(0)
            }
        }
    }

    /**
     * Adds fixed dp heights for each visible section: players 393+30+40=463dp, activities 128dp,
     * banner 86dp. Example: players and banner visible, activities gone, gives 549dp. With no
     * response, or nothing visible, the height is the collapsing toolbar's minimum.
     */
    private fun initTopHeight() {
        mDatabind.run {
            var topHeight = 0
            mViewModel.liveSquareHeaderResponse.value?.let {

                if (playersGroup.visibility != View.GONE) {
                    topHeight += UIUtil.dip2px(context, 393.0 + 30 + 40)
                }

                if (activitiesCon.cl.visibility != View.GONE) {
                    topHeight += UIUtil.dip2px(context, 128.0)
                }

                if (liveSquareBanner.visibility != View.GONE) {
                    topHeight += UIUtil.dip2px(context, 86.0)
                }
            }
            ctl.layoutParams.height = topHeight.coerceAtLeast(ctl.minimumHeight)
        }
    }


    /**
     * Fills the side cards from the first three lives and hides any card without one. Example: two
     * lives leave player3 gone.
     */
    private fun initRightLiveData() {
        mViewModel.liveSquareHeaderResponse.value?.let { response ->
            response.lives?.run {
                mDatabind.run {
                    if (size > 0) {
                        initSingleLive(player1.root, get(0))
                    } else {
                        player1.root.visibility = View.GONE
                    }
                    if (size > 1) {
                        initSingleLive(player2.root, get(1))
                    } else {
                        player2.root.visibility = View.GONE
                    }
                    if (size > 2) {
                        initSingleLive(player3.root, get(2))
                    } else {
                        player3.root.visibility = View.GONE
                    }
                }
            }
        }
    }


    /**
     * Binds a card's cover and anchor name. Tapping the cover opens the live room only when liveId
     * is non-null.
     */
    private fun initSingleLive(
        view: View,
        liveSquareHeaderLive: LiveSquareHeaderLive
    ) {
        val coverIv = view.findViewById<ImageView>(R.id.coverIv)
        coverIv.loadWithGlide(liveSquareHeaderLive.cover?.url)
        coverIv.setOnClickListener {
            liveSquareHeaderLive.liveId?.let { it1 -> NavigationHelper.goToLiveRoom(it1) }
        }

        val liveRoomNameTv = view.findViewById<TextView>(R.id.liveRoomNameTv)
        liveRoomNameTv.text = liveSquareHeaderLive.anchorName
    }


    /**
     * Collects the non-null tagName of each anchor. If any exist, the section is shown and its
     * pager and indicator are bound. If none exist, it is hidden. If anchors is null, visibility
     * stays unchanged.
     */
    private fun initRecommendAnchors() {
        mDatabind.run {
            mViewModel.liveSquareHeaderResponse.value?.anchors?.let {
                val tags = mutableListOf<String>()
                for (a in it) {
                    a.tagName?.let {
                        tags.add(it)
                    }
                }
                if (tags.isNotEmpty()) {
                    mDatabind.activitiesCon.cl.visible()

                    // it here is the full anchors list, untagged ones included, while the
                    // indicator receives only the collected tags.
                    mDatabind.activitiesCon.activityVp2.adapter = activity?.let { ac ->
                        ActivitiesTabFragmentAdapter(it,ac)
                    }


                    activitiesCon.activityIndicator.bindActivityTabViewPage(
                        requireView().findViewById(R.id.activityVp2),
                        tags
                    )
                } else {
                    mDatabind.activitiesCon.cl.gone()
                }
            }
        }
    }

    /**
     * An empty banner list hides the banner, and a null list leaves it unchanged. Otherwise the
     * banner is bound, tied to this fragment's lifecycle, and clicks navigate with the item at the
     * tapped position.
     */
    private fun initBanner() {
        mDatabind.run {
            mViewModel.liveSquareHeaderResponse.value?.let { it ->
                val items = it.banners?.items
                items?.let { items ->
                    if (items.isEmpty()){
                        liveSquareBanner.visibility = View.GONE
                    } else {
                        val bvp = root.findViewById<BannerViewPager<Banner>>(R.id.liveSquareBanner)
                        bvp.run {
                            visibility = View.VISIBLE
                            adapter = HomeBannerAdapter(items)
                            setLifecycleRegistry(lifecycle)
                            setOnPageClickListener() { _, position ->
                                NavigationHelper.handleBannerFeedCardNavigation(items[position])
                            }
                            create(items)
                        }
                    }
                }
            }
        }
    }


    /**
     * Out-of-range indexes are ignored. The current stream is stopped before the new cover and
     * stream are set and played. The goods row is filled, and the side cards animate to match.
     */
    private fun choiceTopLiveData(index: Int) {
        mViewModel.liveSquareHeaderResponse.value?.let { liveSquareHeaderResponse ->
            liveSquareHeaderResponse.lives?.let { lives ->
                if (index < lives.size) {
                    val live = lives[index]
                    topHasData = true
                    mDatabind.run {
                        playerView.let {
                            it.stopPlay()
                            it.setPicAndStream(
                                live.cover?.url,
                                live.stream,
                                live.liveId,
                                pageName = EventPageName.PAGE_NAME_HOT_LIVE,
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            )
                            it.startPlay()
                        }

                        livingGoodsItem.run {
                            goodsIv.loadWithGlide(live.commodityPic)
                            goodsNameTv.text = live.commodityTitle
                            goodsPriceTv.text = toPriceText(live.commodityPrice)
                        }
                    }
                    startRightLiveCardAnimation(index)
                }
            }
        }
    }


    /**
     * The card at index animates in and the others animate out. An index of 3 or more sends all
     * three out.
     */
    private fun startRightLiveCardAnimation(index: Int) {
        mDatabind.run {
            startViewAnimation(player1.root, index == 0)
            startViewAnimation(player2.root, index == 1)
            startViewAnimation(player3.root, index == 2)
        }
    }

    /**
     * Hidden cards are skipped so they do not animate.
     */
    private fun startViewAnimation(view: View, isShow: Boolean) {
        if (view.visibility == View.VISIBLE) {
            view.startAnimation(if (isShow) getShowAnimation() else getHideAnimation())
        }
    }

    /**
     * Returns null when the fragment has no context.
     */
    private fun getShowAnimation(): Animation? {
        context ?: return null
        return AnimationUtils.loadAnimation(context, R.anim.kbl_sdk_anim_living_room_preview_in)
    }

    private fun getHideAnimation(): Animation? {
        context ?: return null
        return AnimationUtils.loadAnimation(context, R.anim.kbl_sdk_anim_living_room_preview_out)
    }

    /**
     * Reports whether the top region is active. The log line prints the bottom flag instead.
     */
    private fun checkFocus(): Boolean {
        Log.i("===>","HotLiveMainFragment ${mActivityViewModel.mIsBottomEnable.value == true}")
        return mActivityViewModel.mIsTopEnable.value == true
    }

    private fun pauseTopPlayer() {
        mDatabind.playerView.stopPlay()
        stopLoop()
    }

    private fun resumeTopPlayer() {
        mDatabind.playerView.startPlay()
        startLoop()
    }


    /**
     * Resumes only when the top region is active and a live has been shown.
     */
    override fun onResume() {
        super.onResume()
        if (checkFocus() && topHasData) {
            resumeTopPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Same condition as onResume, so playback pauses whenever the screen goes away.
        if (topHasData && checkFocus()) {
            pauseTopPlayer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * verticalOffset is 0 when fully expanded and grows negative while collapsing, so only its
     * absolute value is used. Pull-to-refresh works only at full expansion.
     */
    private fun registerAppbarScrollListener() {
        mDatabind.run {
            appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
                val verticalSkuOffset = Math.abs(verticalOffset)
                srl.isEnabled = verticalSkuOffset <= 0
                // Fully collapsed hands focus to the bottom region. Any other offset gives it back
                // to the top. The value checks post only when the state actually changes.
                if (verticalSkuOffset >= appBarLayout.totalScrollRange) {
                    //滚到底部
                    if (mActivityViewModel.mIsTopEnable.value == true) {
                        mActivityViewModel.mIsTopEnable.postValue(false)
                        mActivityViewModel.mIsBottomEnable.postValue(true)
                    }
                } else {
                    if (mActivityViewModel.mIsTopEnable.value == false) {
                        mActivityViewModel.mIsBottomEnable.postValue(false)
                        mActivityViewModel.mIsTopEnable.postValue(true)
                    }
                }
                // Scales the offset to an alpha value. Example: mDisableY of 900px and an offset
                // of 450 gives 127. Values above 255 are capped below.
                val overallAlpha = (verticalSkuOffset * 255.0 / mDisableY).toInt()

                if (verticalSkuOffset > mDisableY) {
                    actionBar.setBackArrowColor(Color.BLACK)
                    actionBar.setTitle("热门直播")
                } else {
                    // 恢复ActionBar的标题和返回键样式
                    actionBar.setBackArrowColor(Color.WHITE)
                    actionBar.setTitle("")
                }
                actionBar.setActionBarBackGroundColor(
                    Color.argb(
                        if (overallAlpha > 255) 255 else overallAlpha,
                        255,
                        255,
                        255
                    )
                )
            }
        }
    }


    /**
     * Runs on each tick. It shows mCurrentPosition, advances it, wrapping to 0 after the last
     * live, and reschedules itself. Example with three lives: 1, 2, 0, 1. An empty list, or losing
     * focus, stops the loop. A null list leaves it neither rescheduled nor marked stopped.
     */
    private fun handlePosition() {
        if (checkFocus()) {
            choiceTopLiveData(mCurrentPosition)
            mViewModel.liveSquareHeaderResponse.value?.lives?.let {
                if (it.isEmpty()){
                    stopLoop()
                } else {
                    if (mCurrentPosition < it.size - 1) {
                        ++mCurrentPosition
                    } else {
                        mCurrentPosition = 0
                    }
                    mHandler.postDelayed(mRunnable, mInterval)
                }
            }
        } else {
            stopLoop()
        }
    }

    private val mRunnable = Runnable {
        handlePosition()
    }

    /**
     * Posts only the first tick. After that, handlePosition reschedules itself.
     */
    private fun startLoop() {
        if (checkFocus() && !isLooping) {
            mHandler.postDelayed(mRunnable, mInterval)
            isLooping = true
        }
    }

    /**
     * Also drops any queued message whose what is 0.
     */
    private fun stopLoop() {
        if (isLooping) {
            mHandler.removeCallbacks(mRunnable)
            mHandler.removeMessages(0)
            isLooping = false
        }
    }

}
