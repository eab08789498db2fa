/*
 * Shows one live room as a full-screen list item: a muted live player, the anchor header, a hover
 * rank list, a timed sec-kill popup with a countdown, and a commodity panel with tabs that slides
 * up from the bottom. setData must run before the view is attached. It stores the live id,
 * fragment and callback, asks the fragment's view model for popup, rank and tab data, then binds
 * the player through setupUI. Attaching schedules the popup and the deep-link row 5 seconds later,
 * and detaching cancels those runnables, the animators and the timer. startPlay and stopPlay
 * forward to the player and hook the live-end listener, which removes this item from the fragment.
 */
package com.dornevia.kblsdk.ui.fragment.liveroomlist

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.getAppViewModel
import com.dornevia.kblsdk.base.BaseAdapterFragment
import com.dornevia.kblsdk.base.Playable
import com.dornevia.kblsdk.data.model.bean.LiveRoomTabContentBean
import com.dornevia.kblsdk.data.model.bean.SlideLiveRoomBean
import com.dornevia.kblsdk.databinding.KblSdkItemLiveRoomBinding
import com.dornevia.kblsdk.ext.bindViewPagerLiveRoom
import com.dornevia.kblsdk.ext.formatSecondToTime
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.ext.isDarkMode
import com.dornevia.kblsdk.ui.adapter.LiveRoomSubFragmentAdapter
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.LoadDian9TuUtil
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.StatusBarUtil
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.viewmodel.state.LiveRoomListFragmentViewModel
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer
import com.dornevia.mvvm.ext.util.getLayoutInflater
import com.dornevia.mvvm.ext.view.visible
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask
import net.lucode.hackware.magicindicator.buildins.UIUtil

class LiveRoomItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs), Playable {

    /**
     * 商品弹窗显示回调
     */
    private var mCommodityShowCallback: ((Boolean) -> Unit)? = null

    /**
     * 商品弹窗是否显示
     */
    private var isCommodityDialogShowing = false

    /**
     * Live ids whose sec-kill popup was already shown; showLiveRoomPopUp adds the id and mRunnable
     * checks it, so the popup appears at most once per live id for this view instance.
     */
    private val mHasShowSecKillMap = HashSet<Long>()
    private var mTimer: Timer? = null
    /**
     * Remaining seconds of the sec-kill countdown, taken from the first popup item and lowered by
     * one on each timer tick.
     */
    private var mTotalTime: Int? = null
    /**
     * Null when no inflater is available; every method checks this, so the view then stays empty
     * instead of crashing.
     */
    internal val mBinding = getLayoutInflater(context)?.let {
        KblSdkItemLiveRoomBinding.inflate(it)
    }

    /**
     * Panel height is 75% of the app screen height, e.g. 1500 px on a 2000 px screen; the same
     * value is the translationY start for slide-in and the end for slide-out, so the panel moves
     * exactly one panel height.
     */
    private val mCommodityClHeight = (ScreenUtils.getAppScreenHeight() * 0.75).toInt()

    private var mFragment: BaseAdapterFragment<LiveRoomListFragmentViewModel, *>? = null

    private var mLiveId: Long? = null

    /**
     * Tab to open once tab data arrives; the default -1 means the panel is not opened
     * automatically.
     */
    private var mOpenTab = -1

    /**
     * Index in the fragment's list, passed to removeItem when the live ends.
     */
    private var mPosition = 0

    /**
     * 设备的宽度是否小于375dp，需要对界面进行适配
     */
    private val isSmallSize = ScreenUtils.getScreenWidth() < ConvertUtils.dp2px(375F)

    /**
     * Shared by the mask fade-in and fade-out, so only the latest one can be cancelled on detach.
     */
    private var mAnimator: Animator? = null

    private var mCommodityAnimator: Animator? = null

    /**
     * 是否显示秒杀商品弹窗
     */
    private var mShowSecKillDialog = false

    /**
     * Posted 5 s after attach; it shows the popup only if popup data has loaded and this live id
     * has not shown it yet.
     */
    private val mRunnable = Runnable {
        if (!mLiveRoomPopUpAdapter.data.isNullOrEmpty() && mHasShowSecKillMap.contains(mLiveId).not()) {
            showLiveRoomPopUp()
        }
    }

    private val mShowDeepLinkTvRunnable = Runnable {
        mBinding?.goToDeeplinkLl?.visible()
    }

    init {
        if (mBinding != null) {
            // -1 is MATCH_PARENT for both sides.
            addView(mBinding.root, FrameLayout.LayoutParams(-1, -1))

            val commodityLayoutParams = mBinding.commodityCl.layoutParams
            commodityLayoutParams.height = mCommodityClHeight

            // An empty listener makes the panel clickable, so taps on it are consumed and do not
            // reach the player underneath, whose click hides the panel.
            mBinding.commodityCl.setOnClickListener {}

            mBinding.playerView.setClickCallback({
                hideCommodity()
            }, false)

            (mBinding.rankRv.layoutParams as FrameLayout.LayoutParams).apply {
                marginStart = 130.getScaleSize()
            }
            val rankBgLp = mBinding.rankBgIv.layoutParams as FrameLayout.LayoutParams
            // Screens narrower than 375dp get a larger top margin for the rank background (45
            // instead of 35 before scaling).
            rankBgLp.topMargin = (if (isSmallSize) 45 else 35).getScaleSize()

            mBinding.rankBgIv.setOnClickListener {
                showCommodity()
            }

            mBinding.getSecTv.setOnClickListener {
                hideLiveRoomPopUp()
                showCommodity()
            }

            mBinding.maskRl.setOnClickListener {
                hideLiveRoomPopUp()
            }
        }
    }

    /**
     * Lazy, so the adapter is created only on first use; tapping any popup item closes the popup
     * and opens the commodity panel.
     */
    private val mLiveRoomPopUpAdapter by lazy {
        LiveRoomPopUpAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                hideLiveRoomPopUp()
                showCommodity()
            }
        }
    }

    internal val mLiveRoomHoverRankAdapter by lazy {
        LiveRoomHoverRankAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                showCommodity()
            }
        }
    }

    /**
     * [isHomeTabLook] 是否是从首页tab那个看商品跳转过来的弹窗展示，如果是，则顶部给个60适配
     */
    fun setData(liveId: Long?, fragment: BaseAdapterFragment<LiveRoomListFragmentViewModel, *>, slideLiveRoomBean: SlideLiveRoomBean, position: Int, openTab: Int = -1, commodityShowCallback: (Boolean) -> Unit, isHomeTabLook: Boolean = false) {
        // Cloning the current constraints and applying them back changes only the two anchorView
        // edges: top becomes status bar height plus 60dp, start becomes 13dp.
        if (isHomeTabLook) {
            mBinding?.apply {
                val set = ConstraintSet()
                set.clone(this.cl)
                // 通过ConstraintSet重新将anchorView放在相应布局的顶部
                set.connect(anchorView.id, ConstraintSet.TOP, this.cl.id, ConstraintSet.TOP, StatusBarUtil.getStatusBarHeight(context) + UIUtil.dip2px(context, 60.0))
                set.connect(anchorView.id, ConstraintSet.START, this.cl.id, ConstraintSet.START, ConvertUtils.dp2px(13F))
                set.applyTo(this.cl)
            }
        }
        // State is stored before any request, so the later callbacks, runnables and listeners read
        // this item's values.
        mPosition = position
        mOpenTab = openTab
        mLiveId = liveId
        mCommodityShowCallback = commodityShowCallback
        mFragment = fragment
        // With a null liveId no requests are made, and only the UI from the bean is bound.
        if (fragment != null && liveId != null) {
            // Only notify == 1 enables the sec-kill popup; otherwise its data is never fetched and
            // onAttachedToWindow schedules nothing for it.
            mShowSecKillDialog = slideLiveRoomBean.notify == 1
            if (mShowSecKillDialog) {
                getLiveRoomPop()
            }
            fragment.mViewModel.getLiveRoomHotRankHover(liveId) { list, _, _ ->
                mLiveRoomHoverRankAdapter.setList(list)
                mBinding?.rankRv?.adapter = mLiveRoomHoverRankAdapter
            }
            fragment.mViewModel.getTabAllData(liveId, 0) {
                initCommodityTab(it)
            }
        }
        setupUI(slideLiveRoomBean)
    }

    /**
     * isRefresh is true only after a countdown reaches zero, so the new data's countdown starts
     * right away; an empty list leaves mTotalTime unchanged, which after a finished countdown is
     * 0, so the timer shows 00.
     */
    private fun getLiveRoomPop(isRefresh: Boolean = false) {
        mLiveId?.let { liveId ->
            mFragment?.mViewModel?.getLiveRoomPop(liveId) {
                mLiveRoomPopUpAdapter.setList(it)

                if (it.isNotEmpty()) {
                    mTotalTime = it[0].discountCountDownSec
                }
                mBinding?.secRv?.adapter = mLiveRoomPopUpAdapter

                if (isRefresh) {
                    startSecKillCountDown()
                }
            }
        }
    }

    private fun setupUI(slideLiveRoomBean: SlideLiveRoomBean) {
        if (mBinding == null) {
            // 布局未加载，就不用处理
            return
        }

        mBinding.anchorView.setAnchorData(slideLiveRoomBean.anchorName, slideLiveRoomBean.anchorAvatar,
            slideLiveRoomBean.platformName, slideLiveRoomBean.anchorId,
            mFragment, slideLiveRoomBean.followState)

        // Hidden here; onAttachedToWindow shows it 5 s later only while it is still GONE.
        mBinding.goToDeeplinkLl.visibility = View.GONE
        mBinding.playerView.setPicAndStream(
            slideLiveRoomBean.liveCover,
            slideLiveRoomBean.liveStream,
            slideLiveRoomBean.liveId,
            muteVoice = true,
            pageName = EventPageName.PAGE_NAME_LIVE_ROOM,
            platformName = slideLiveRoomBean.platformName,
            scaleType = ImageView.ScaleType.CENTER_CROP
        )
        
        mBinding.goToDeeplinkTv.text = "直达${slideLiveRoomBean.platformName}直播间"
        mBinding.goToDeeplinkTv.setOnClickListener {
            // The link is requested again on each tap, and nothing happens when the bean has no
            // liveId.
            if (slideLiveRoomBean.liveId != null) {
                mFragment?.mViewModel?.getDyLiveLink(slideLiveRoomBean.liveId) {
                    NavigationHelper.goToDeeplinkWithAppInfo(it.link, slideLiveRoomBean.appInfo, EventPageName.PAGE_NAME_LIVE_ROOM.typeName)
                }
            }
        }
    }

    /**
     * Reads mShowSecKillDialog set by setData, so a setData call after attach does not schedule
     * the popup.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mBinding != null) {
            if (mShowSecKillDialog) {
                postDelayed(mRunnable, 5000)
            }
            if (mBinding.goToDeeplinkLl.visibility == View.GONE) {
                postDelayed(mShowDeepLinkTvRunnable, 5000)
            }
        }
    }

    /**
     * The live-end listener is registered only between startPlay and stopPlay, so only the item
     * that is playing reacts to a live end.
     */
    override fun startPlay() {
        mBinding?.apply {
            playerView.startPlay()
            playerView.setPlayerLiveEndListener(mPlayerLiveEndListener)
        }
    }

    override fun stopPlay() {
        mBinding?.apply {
            playerView.setPlayerLiveEndListener(null)
            playerView.stopPlay()
        }
    }

    /**
     * hideLiveRoomPopUp assigns a new fade-out to mAnimator, which the next step cancels at once;
     * Animator.cancel still calls onAnimationEnd, so the mask ends up GONE.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mBinding != null) {
            removeCallbacks(mRunnable)
            removeCallbacks(mShowDeepLinkTvRunnable)
            hideLiveRoomPopUp()
            mAnimator?.cancel()
            mCommodityAnimator?.cancel()
            mTimer?.cancel()
            mTimer = null
        }
    }

    /**
     * Shows a toast, then after 500 ms asks the fragment to remove the item at mPosition.
     */
    private val mPlayerLiveEndListener = object : KBLSDKLivePlayer.PlayerLiveEndListener {
        override fun onLiveEnd() {
            Log.i("PLAYER_HOLDER", "mPosition = $mPosition")
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("当前直播已结束，将自动跳转一下个", 1)
            postDelayed({
                mFragment?.removeItem(mPosition)
            }, 500)
        }
    };

    /**
     * A 50 ms fade-out; the mask is hidden in onAnimationEnd, which also runs when the animation
     * is cancelled.
     */
    private fun hideLiveRoomPopUp() {
        if (mBinding != null) {
            mAnimator = ObjectAnimator.ofFloat(mBinding.maskRl, "alpha", 1f, 0f)
            mAnimator?.duration = 50
            mAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.maskRl.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            mAnimator?.start()
        }
    }

    /**
     * Skipped while the commodity panel is open; with a null live id the countdown still starts
     * but the mask is not shown.
     */
    private fun showLiveRoomPopUp() {
        if (isCommodityDialogShowing) {
            return
        }
        if (mBinding != null) {
            startSecKillCountDown()
            mLiveId?.let {
                mHasShowSecKillMap.add(it)
                mBinding.maskRl.visibility = VISIBLE
                mAnimator = ObjectAnimator.ofFloat(mBinding.maskRl, "alpha", 0f, 1f)
                mAnimator?.duration = 300
                mAnimator?.start()
            }
        }
    }

    /**
     * Without a positive total the digits show 00 and no timer starts.
     */
    private fun startSecKillCountDown() {
        val binding = mBinding ?: return

        if (!isNullOr0(mTotalTime)) {
            // 开启倒计时任务
            mTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        ThreadUtils.runOnUiThread {
                            if (mTotalTime!! > 0) {
                                mTotalTime = mTotalTime!! - 1
                                // Indexes 0, 1 and 2 of the formatted text fill the hour, minute
                                // and second boxes.
                                val value = formatSecondToTime(mTotalTime).split(":")
                                binding.secHourTv.text = value[0]
                                binding.secMinTv.text = value[1]
                                binding.secSecTv.text = value[2]

                                binding.secStateTv.text = "后结束"
                            } else {
                                binding.secHourTv.text = "00"
                                binding.secMinTv.text = "00"
                                binding.secSecTv.text = "00"
                                binding.secStateTv.text = "已结束"
                                // Stops further ticks, refetches the popup so its countdown
                                // restarts with new data, and posts true to the app-wide
                                // countDownStateChanged.
                                mTimer?.cancel()

                                getLiveRoomPop(true)

                                getAppViewModel().countDownStateChanged.postValue(true)
                            }

                        }
                    }
                }, 0, 1000)
            }
        } else {
            binding.secHourTv.text = "00"
            binding.secMinTv.text = "00"
            binding.secSecTv.text = "00"
        }
    }

    private fun showCommodity() {
        // 商品弹窗正在显示，不重复显示
        if (isCommodityDialogShowing) {
            return
        }
        // The callback and the flag are set before the animation starts, so repeated taps during
        // the slide-in are ignored.
        mCommodityShowCallback?.invoke(true)
        isCommodityDialogShowing = true

        mBinding?.let { binding ->
            binding.liveCommodityVp.setCurrentItem(0, false)
            binding.liveCommodityVp.post {
                // Slides from one panel height below to 0 over 300 ms, making the panel visible
                // when the animation starts.
                mCommodityAnimator = ObjectAnimator.ofFloat(
                    binding.commodityCl,
                    "translationY",
                    mCommodityClHeight.toFloat(),
                    0f
                ).apply {
                    duration = 300
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.commodityCl.visible()
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    interpolator = AccelerateInterpolator()
                    start()
                }
            }
        }
    }

    /**
     * Works only while the panel is open; the flag is cleared only when the slide ends, so
     * showCommodity calls during the 200 ms slide-out are ignored.
     */
    private fun hideCommodity() {
        mBinding?.run {
            if (isCommodityDialogShowing) {
                mCommodityAnimator = ObjectAnimator.ofFloat(
                    commodityCl,
                    "translationY",
                    0f,
                    mCommodityClHeight.toFloat()
                ).apply {
                    duration = 200
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Hiding, clearing the flag and the false callback happen in this
                            // order at the end of the slide, after the panel has fully moved out.
                            commodityCl.visibility = View.GONE
                            isCommodityDialogShowing = false
                            mCommodityShowCallback?.invoke(false)
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    interpolator = AccelerateInterpolator()
                    start()
                }
            }
        }
    }

    /**
     * Builds the panel from tab data: header image, then the tab pager, then an optional automatic
     * opening.
     */
    private fun initCommodityTab(tabContentBean: LiveRoomTabContentBean) {
        mBinding?.let { binding ->
            tabContentBean.topBanner?.let { topBanner ->
                // 头部头图
                LoadDian9TuUtil.loadDian9Tu(context, binding.headerIv, if (isDarkMode(context)) topBanner.dark else topBanner.value)
            }

            // The pager gets an adapter only when tabs, the fragment's activity and a live id all
            // exist; one off-screen page is kept.
            tabContentBean.topTabs?.let { topTabs ->
                mFragment?.activity?.let { context ->
                    binding.liveCommodityVp.adapter = mLiveId?.let {
                        LiveRoomSubFragmentAdapter(topTabs, it, tabContentBean, context)
                    }
                    binding.liveCommodityVp.offscreenPageLimit = 1
                    binding.categoryIndicator.bindViewPagerLiveRoom(binding.liveCommodityVp, topTabs)
                }
            }

            // showCommodity first sets page 0, then the next line jumps to the requested tab, so
            // with mOpenTab 2 the panel slides in already on the third tab.
            if (mOpenTab >= 0) {
                binding.liveCommodityVp.post {
                    showCommodity()
                    binding.liveCommodityVp.setCurrentItem(mOpenTab, false)
                }
            }
        }
    }
}
