/*
 * Shows a collapsing header (a strip of anchor avatars over an auto-advancing banner of live
 * players) above a ViewPager2 of tab pages, and lets the user pull to refresh both. Header avatar
 * animation, live playback and the banner auto-advance run only while the activity view model says
 * this tab has focus and the header is mostly expanded (mLookIsTopEnable). That check is repeated
 * on focus changes, app bar offset changes, resume, pause and every banner step. The auto-advance
 * is a main-thread Handler that reposts one runnable every mInterval milliseconds. The flags
 * isLooping and mIsPaused keep start and stop calls paired so repeated calls do not post twice or
 * stop twice.
 */
package com.dornevia.kblsdk.ui.fragment.look

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.FollowAnchorWithCommodity
import com.dornevia.kblsdk.databinding.KblSdkFragmentTakeALookChoiceBinding
import com.dornevia.kblsdk.ext.bindViewPagerTakeALook
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initStatusBarHeight
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ui.fragment.look.adapter.TakeALookChoiceFragmentAdapter
import com.dornevia.kblsdk.ui.fragment.look.adapter.TakeALookChoiceHeaderAnchorAvatarAdapter
import com.dornevia.kblsdk.ui.fragment.look.adapter.TakeALookChoiceHeaderBannerAdapter
import com.dornevia.kblsdk.viewmodel.state.HomeActivityViewModel
import com.dornevia.kblsdk.viewmodel.state.TakeALookChoiceFragmentViewModel
import com.dornevia.kblsdk.widget.KBLSDKAnchorAvatar
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.zhpan.bannerview.provider.ReflectLayoutManager
import me.jessyan.autosize.internal.CancelAdapt
import kotlin.math.abs

class TakeALookChoiceFragment : BaseFragment<TakeALookChoiceFragmentViewModel, KblSdkFragmentTakeALookChoiceBinding>(),
    CancelAdapt {
    override fun layoutId() = R.layout.kbl_sdk_fragment_take_a_look_choice

    /**
     * Padding scaled from 12 units and applied to all four sides of the root layout.
     */
    private val mPadding = getScaleSize(12)
    internal val mActivityViewModel: HomeActivityViewModel by activityViewModels()
    private lateinit var mLoadSir: LoadService<Any>

    private var isLooping = false


    /**
     * mLoadSir must be assigned before the final getData() call, because getData with loading
     * enabled calls mLoadSir.showLoading() at once.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.let { databind ->
            with(databind) {
                rootCl.setPadding(mPadding, mPadding, mPadding, mPadding)
                iconIv.layoutParams.height = getScaleSize(44)
                topHeaderRv.layoutParams.height = getScaleSize(44)
                bvp.layoutParams.height = getScaleSize(300)
                this@TakeALookChoiceFragment.initStatusBarHeight(statusBarHolder)
                srl.init {
                    // A refresh passes needLoading = false, so no loading overlay covers the list.
                    // The callback runs once tab data arrives and ends the refresh spinner.
                    this@TakeALookChoiceFragment.getData(false) {
                        databind.srl.isRefreshing = false
                        if (databind.vp2.adapter != null &&
                            databind.vp2.adapter!!.itemCount > 0 && databind.vp2.currentItem >= 0
                        ) {
                            val currentItem = databind.vp2.currentItem
                            // Relies on ViewPager2's FragmentStateAdapter tagging each page
                            // fragment "f" plus its item id, so this matches only when the item id
                            // equals the position.
                            val fragment = childFragmentManager.findFragmentByTag("f${currentItem}")
                            if (fragment != null) {
                                (fragment as TakeALookChoiceSubFragment).mViewModel.getTabData(true)
                            }
                        }
                    }
                }
                // Wraps the refresh layout in a load-state service. Its retry action reloads with
                // the loading overlay shown.
                mLoadSir = databind.srl.loadServiceInit {
                    this@TakeALookChoiceFragment.getData()
                }
                mViewModel.init(mLoadSir)
                // Example: with totalScrollRange 600, an offset of -300 gives 300 <= 300, so top
                // is disabled and bottom enabled; an offset of -299 keeps top enabled. The
                // mLookIsTopEnable observer then re-runs checkState.
                appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
                    if (appBarLayout.totalScrollRange / 2 <= abs(verticalOffset)) {
                        mActivityViewModel.mLookIsTopEnable.postValue(false)
                        mActivityViewModel.mLookIsBottomEnable.postValue(true)
                    } else {
                        mActivityViewModel.mLookIsBottomEnable.postValue(false)
                        mActivityViewModel.mLookIsTopEnable.postValue(true)
                    }
                    // Pull to refresh is allowed only when the app bar is fully expanded (offset
                    // 0), so a downward pull first expands the header.
                    databind.srl.isEnabled = !(abs(verticalOffset) > 0)
                }
            }
        }
        // The banner adapters are attached before the first load, so header data arriving later
        // has views to fill.
        initHeaderBanner()
        getData()
    }

    private fun getData(needLoading: Boolean = true, callback: (() -> Unit)? = null) {
        if (needLoading) {
            mLoadSir.showLoading()
        }
        // Header results come back through the mHeaderData observer, which calls
        // setHeaderBannerData.
        mViewModel.getHeaderData()
        // The callback runs first on every tab response, including refreshes, before any pager
        // setup.
        mViewModel.getTabData { tabs, mTopTabs ->
            callback?.invoke()
            mDatabind.let {
                // The pager, its page callback and the indicator are set up only while vp2 has no
                // adapter. Later refreshes leave the existing tabs as they are.
                if (it.vp2.adapter == null) {
                    // Collects only the non-null tab names, in order, as indicator titles.
                    val mTitles = ArrayList<String>().apply {
                        mTopTabs.map { topTab ->
                            topTab.name?.also {
                                add(it)
                            }
                        }
                    }
                    // The adapter is set only while the fragment is attached to an activity.
                    // Otherwise vp2 stays without an adapter and the next response tries again.
                    activity?.let { activity ->
                        it.vp2.adapter = TakeALookChoiceFragmentAdapter(mTopTabs, tabs, activity)
                    }
                    it.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Publishes the selected page index to the activity view model so
                            // other screens can follow the tab.
                            mActivityViewModel.mTabTakeALookChoiceBottomTabIndex.postValue(position)

                        }
                    })
                    with(it.indicator) {
                        bindViewPagerTakeALook(it.vp2,mTitles)
                    }
                }

            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed. A
        // change in focus or in header position re-decides whether the header plays.
        mActivityViewModel.mTabTakeALookChoiceHasFocus.observe(viewLifecycleOwner) {
            Log.i("====>", "mTabTakeALookChoiceHasFocus $it")
            checkState()
        }
        mActivityViewModel.mLookIsTopEnable.observe(viewLifecycleOwner) {
            checkState()
        }
        mViewModel.mHeaderData.observe(viewLifecycleOwner) {
            setHeaderBannerData(it)
        }
    }
    /**
     * Resumes when both focus and the expanded-header condition hold, and pauses otherwise. Both
     * calls do nothing if the state already matches.
     */
    private fun checkState() {
        if (checkTopIsCanLoop()) {
            resumeTopPlayer()
        } else {
            pauseTopPlayer()
        }
    }

    /**
     * Restyles the status bar only while this tab has focus. resumeTopPlayer additionally needs
     * the header to be up and playback to be paused.
     */
    override fun onResume() {
        super.onResume()
        if (checkFocus()) {
            ImmersionBar.with(this, false)
                .statusBarDarkFont(true)
                .init()
            resumeTopPlayer()

        }
    }

    /**
     * Pauses unconditionally. This has no effect if playback was never started.
     */
    override fun onPause() {
        super.onPause()
        pauseTopPlayer()
    }

    /**
     * 当前页面在最顶端显示，并且TAB在该 Fragment 上
     */
    private fun checkTopIsCanLoop(): Boolean {
        return checkFocus() && mActivityViewModel.mLookIsTopEnable.value == true
    }

    /**
     * A null LiveData value counts as not focused.
     */
    private fun checkFocus(): Boolean {
        Log.i(
            "===>",
            "checkFocus = " + (mActivityViewModel.mTabTakeALookChoiceHasFocus.value == true) + " mLookIsTopEnable = " + (mActivityViewModel.mLookIsTopEnable.value == true) + " "
        )
        return mActivityViewModel.mTabTakeALookChoiceHasFocus.value == true
    }

    /**
     * Clicking an avatar jumps the banner to the same index. It restarts the countdown with stop
     * then start, so the next auto-advance comes a full interval after the click.
     */
    private val mHeaderBannerAnchorAvatarAdapter: TakeALookChoiceHeaderAnchorAvatarAdapter by lazy {
        TakeALookChoiceHeaderAnchorAvatarAdapter().apply {
            setOnItemClickListener { _, _, position ->
                mDatabind.bvp.setCurrentItem(position)
                stopLoop()
                startLoop()
            }
        }
    }

    private val mHeaderAdapter: TakeALookChoiceHeaderBannerAdapter by lazy {
        TakeALookChoiceHeaderBannerAdapter()
    }

    /**
     * Delay in milliseconds between banner auto-advances.
     */
    private val mInterval = 7000L

    /**
     * The avatar holder that is animating and the banner holder that is playing. playTopBannerItem
     * uses them to stop the previous item before starting the next, and pauseTopPlayer uses them
     * to stop the current one.
     */
    private var mPauseAvatarHolder: BaseViewHolder? = null
    private var mPauseTopPlayerHolder: BaseViewHolder? = null

    private fun initHeaderBanner() {
        mDatabind.let { databind ->
            with(databind) {
                topHeaderRv.adapter = mHeaderBannerAnchorAvatarAdapter
                ReflectLayoutManager.reflectLayoutManager(bvp, 300)
                with(bvp) {
                    adapter = mHeaderAdapter
                }
                // Assumes the banner's first child is its internal RecyclerView. The scroll
                // listener lets a manual swipe start playback where it lands.
                val mRecyclerView = bvp.getChildAt(0) as RecyclerView
                mRecyclerView.addOnScrollListener(mScrollList)
            }
        }

    }

    private val mScrollList = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Acts only once scrolling settles, so pages passed during a swipe or animated move
            // never start playing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                playTopBannerItem(mDatabind.bvp.currentItem)
            }
        }
    }

    private fun setHeaderBannerData(headerData: List<FollowAnchorWithCommodity>) {
        mDatabind.let {
            mHeaderBannerAnchorAvatarAdapter.setList(headerData)
            mHeaderAdapter.setList(headerData)
            // Posting defers the work until after layout. Before layout,
            // findViewHolderForAdapterPosition finds no holder for item 0.
            it.bvp.post {
                startLoop()
                playTopBannerItem(0)
            }

        }

    }

    /**
     * The avatar strip and the banner share one index. A holder that is not laid out (null) is
     * skipped, and the holder already active is not restarted.
     */
    private fun playTopBannerItem(position: Int) {
        Log.i("====>", "playTopBannerItem $position   checkTopIsCanLoop = ${checkTopIsCanLoop()} ")
        if (checkTopIsCanLoop()) {
            //先选中
            val holder = mDatabind.topHeaderRv.findViewHolderForAdapterPosition(position)
            if (holder != null && mPauseAvatarHolder != holder) {
                mPauseAvatarHolder?.getView<KBLSDKAnchorAvatar>(R.id.anchorAvatar)?.stopAnimation()
                if (holder is BaseViewHolder) {
                    mPauseAvatarHolder = holder
                    holder.getView<KBLSDKAnchorAvatar>(R.id.anchorAvatar)?.startAvatarAnim()
                }
            }
            val recyclerView = mDatabind.bvp.getChildAt(0) as RecyclerView
            val holder2 = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder2 != null && mPauseTopPlayerHolder != holder2) {
                if (holder2 is BaseViewHolder) {
                    mPauseTopPlayerHolder?.getView<KBLSDKLivePlayer>(R.id.live_player)?.stopPlay()
                    mPauseTopPlayerHolder = holder2
                    holder2.getView<KBLSDKLivePlayer>(R.id.live_player)?.startPlay()
                }
            }
        }
    }

    /**
     * Starts true so the first resumeTopPlayer is allowed to start playback.
     */
    private var mIsPaused = true
    private fun resumeTopPlayer() {
        if (checkTopIsCanLoop() && mIsPaused) {
            mPauseAvatarHolder?.getView<KBLSDKAnchorAvatar>(R.id.anchorAvatar)?.startAvatarAnim()
            // Both holder fields are null after a pause, so this starts the current banner item
            // from scratch.
            playTopBannerItem(mDatabind.bvp.currentItem)
            startLoop()
            Log.i("===>", "TakeALookChoiceFragment resumeTopPlayer")
            mIsPaused = false
        }
    }

    private fun pauseTopPlayer() {
        if (!mIsPaused) {
            mPauseAvatarHolder?.getView<KBLSDKAnchorAvatar>(R.id.anchorAvatar)?.stopAnimation()
            mPauseTopPlayerHolder?.getView<KBLSDKLivePlayer>(R.id.live_player)?.stopPlay(true)
            stopLoop()
            // Clearing the holders makes the next playTopBannerItem treat every item as new and
            // start it again.
            mPauseAvatarHolder = null
            mPauseTopPlayerHolder = null
            Log.i("===>", "TakeALookChoiceFragment pauseTopPlayer")
            mIsPaused = true
        }
    }

    /**
     * Bound to the main looper, so banner updates run on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val mRunnable = Runnable {
        handlePosition()
    }

    /**
     * Wraps around the banner. Example: with 5 items, item 2 becomes 3, and item 4 becomes 0. The
     * runnable reposts itself each step. If the conditions have lapsed, stopLoop resets isLooping
     * so a later startLoop can start again.
     */
    private fun handlePosition() {
        if (checkTopIsCanLoop()) {
            if (mDatabind.bvp.currentItem < (mDatabind.bvp.adapter?.itemCount!! - 1)) {
                mDatabind.bvp.currentItem = mDatabind.bvp.currentItem + 1
            } else {
                mDatabind.bvp.currentItem = 0
            }
            mHandler.postDelayed(mRunnable, mInterval)
        } else {
            stopLoop()
        }
    }

    /**
     * Posts only when the conditions hold and no loop is pending, so repeated calls never queue
     * two runnables.
     */
    private fun startLoop() {
        if (checkTopIsCanLoop()) {
            if (!isLooping) {
                mHandler.postDelayed(mRunnable, mInterval)
                isLooping = true
            }
        }
    }

    private fun stopLoop() {
        if (isLooping) {
            // Drops the pending runnable so no further advance happens until startLoop posts
            // again.
            mHandler.removeCallbacks(mRunnable)
            mHandler.removeMessages(0)
            isLooping = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
