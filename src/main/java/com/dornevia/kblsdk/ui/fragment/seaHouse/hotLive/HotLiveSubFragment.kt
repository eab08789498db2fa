/*
 * Shows one category's live feed as a two-column staggered grid inside a tab of the live-square
 * screen, and plays video only while this tab has focus. Focus means the activity view model's
 * bottom bar is enabled and its bottom index equals this fragment's "position" argument. The view
 * model gets the adapter, category id and load service in initView and does the fetching. Playback
 * moves through resumePlay and pausePlay, whose mHasPlayed check stops a start or stop from
 * running twice; lifecycle callbacks and the two focus observers both call them.
 */
package com.dornevia.kblsdk.ui.fragment.seaHouse.hotLive

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseLiveFragment
import com.dornevia.kblsdk.data.model.bean.GenericLiveCommodityCard
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.databinding.KblSdkFragmentRvBinding
import com.dornevia.kblsdk.ext.findCanPlayItemPosition
import com.dornevia.kblsdk.ext.initTwoColumn
import com.dornevia.kblsdk.ext.loadTwoColumnServiceInit
import com.dornevia.kblsdk.ext.seekCategory
import com.dornevia.kblsdk.ext.showTwoColumnLoading
import com.dornevia.kblsdk.ui.adapter.MoreLivingAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.HotLiveSubFragmentViewModel
import com.dornevia.kblsdk.viewmodel.state.LiveSquareActivityViewModel
import com.kingja.loadsir.core.LoadService

class HotLiveSubFragment :
    BaseLiveFragment<HotLiveSubFragmentViewModel, KblSdkFragmentRvBinding>() {

    private val mActivityViewModel: LiveSquareActivityViewModel by activityViewModels()

    private lateinit var mLoadSir: LoadService<Any>

    /**
     * Last focus value acted on; starts false, so the first gain of focus starts playback.
     */
    private var mCurrentFocus = false

    /**
     * Built lazily, so the listeners are attached on first use of mAdapter in initView.
     */
    private val mAdapter: MoreLivingAdapter by lazy {
        MoreLivingAdapter(this).apply {
            addChildClickViewIds(
                R.id.notLikeLl,
                R.id.findSimilarLl,
                R.id.maskLl
            )
            // Loads the next page; false appears to mean a follow-up load rather than a refresh.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getData(false)
            }
            addChildClickViewIds(
                R.id.commodityCv, R.id.redPacketCl
            )
            // Among child views, only commodityCv and redPacketCl on LIVE_AD cards lead anywhere;
            // child clicks on other card types do nothing.
            setOnItemChildClickListener { adapter, view, position ->
                data[position].apply {
                    if (cardType == FeedCardType.LIVE_AD) {
                        when (view.id) {
                            R.id.commodityCv, R.id.redPacketCl -> {
                                (obj as LiveAd).liveId?.let { liveId ->
                                    NavigationHelper.goToLiveRoom(liveId.toLong())
                                }
                            }
                        }
                    }
                }
            }
            // A whole-card tap opens the live room for LIVE_AD cards with a non-null liveId, or
            // the live list for a GENERIC_LIVE_COMMODITY card's commodityId; other card types are
            // ignored.
            setOnItemClickListener { adapter, view, position ->
                data[position].apply {
                    when (cardType) {
                        FeedCardType.LIVE_AD -> {
                            val liveId = (obj as LiveAd).liveId
                            if (liveId != null) {
                                NavigationHelper.goToLiveRoom(liveId)
                            }
                        }

                        FeedCardType.GENERIC_LIVE_COMMODITY -> {
                            (obj as GenericLiveCommodityCard).apply {
                                NavigationHelper.goToLiveList(commodityId)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
    /**
     * Tab index this fragment answers to; getInt gives 0 when the "position" argument is missing.
     */
    private var mPosition = 0
    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_rv
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.let {
            // The retry callback shows loading again, refetches and refreshes; mLoadSir is
            // assigned here, before mViewModel.init is handed it.
            mLoadSir = loadTwoColumnServiceInit(it) {
                showTwoColumnLoading(mLoadSir)
                mViewModel.getData {
                    onRefresh()
                }
            }
            it.setPadding(ConvertUtils.dp2px(7.5f), 0, ConvertUtils.dp2px(7.5f), 0)
            it.setBackgroundColor(Color.parseColor("#F0F0F0"))
            initRv(
                it,
                mAdapter,
                "1000586",
                R.id.playerView,
                R.id.adItemView
            )
            // The later casts in findFirstCanPlayPosition and getAdInsertPosition need this to be
            // a StaggeredGridLayoutManager; otherwise they throw.
            it.layoutManager = it.initTwoColumn(mAdapter)

            arguments?.let { bundle ->
                mPosition = bundle.getInt("position")
            }
            // Falls back to -1 when there is no category or its id is null.
            var pid = -1
            seekCategory(arguments)?.let { category ->
                pid = category.id ?: -1
            }
            mViewModel.init(mAdapter, pid, mLoadSir)

            showTwoColumnLoading(mLoadSir)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getData {
            onRefresh()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The two observers together react to a change in either value. For example, if the index
        // moves away while enabled, the second observer runs and checkState pauses. If enabled
        // becomes false on this tab, the first observer runs and pauses.
        mActivityViewModel.mIsBottomEnable.observe(viewLifecycleOwner) {
            if (mActivityViewModel.mBottomIndex.value == mPosition) {
                checkState()
            }
        }
        mActivityViewModel.mBottomIndex.observe(viewLifecycleOwner) {
            if (mActivityViewModel.mIsBottomEnable.value == true) {
                checkState()
            }
        }
    }

    override var forceStopWhenScroll = true

    /**
     * Acts only when the focus value actually changes, so repeated emissions do not restart or
     * re-pause playback.
     */
    private fun checkState() {
        val checkFocus = checkFocus()
        if (mCurrentFocus != checkFocus) {
            mCurrentFocus = checkFocus
            if (mCurrentFocus) {
                resumePlay()
            } else {
                pausePlay()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlay()
        Log.i("===>", "HotLiveSubFragment onPause id = ${seekCategory(arguments)}")
    }

    override fun onResume() {
        super.onResume()
        // resumePlay still checks focus, so resuming while another tab is selected starts nothing.
        resumePlay()
        Log.i("===>", "HotLiveSubFragment onResume id = ${seekCategory(arguments)}")
    }

    override fun resumePlay() {
        if (checkFocus()) {
            // Needs data to exist and playback not already started; mHasPlayed blocks a second
            // start.
            if (!mAdapter.data.isEmpty() && !mHasPlayed) {
                super.resumePlay()
                mHasPlayed = true
            }
        }
    }

    private fun pausePlay(resetViewHolderNull: Boolean = false) {
        if (mHasPlayed) {
            Log.i(
                "====>",
                "pausePlay  ${mPausedViewHolder == null} id = ${arguments?.let { seekCategory(it) }}"
            )
            super.pausedPlay()
            mHasPlayed = false
        }
        // With the default false, the paused view holder is kept.
        if (resetViewHolderNull) {
            mPausedViewHolder = null
        }
    }

    override fun checkFocus(): Boolean {
        Log.i(
            "===>",
            "checkFocus = ${mActivityViewModel.mIsBottomEnable.value == true && mActivityViewModel.mBottomIndex.value == mPosition} id = ${
                seekCategory(arguments)
            }"
        )
        // A null enabled value counts as not focused.
        return mActivityViewModel.mIsBottomEnable.value == true && mActivityViewModel.mBottomIndex.value == mPosition
    }

    override fun findFirstCanPlayPosition(): Int {
        return findCanPlayItemPosition(
            mDatabind.rv.layoutManager as StaggeredGridLayoutManager,
            mAdapter
        )
    }

    override fun canInsertAd(): Boolean {
        val position = getAdInsertPosition()
        // True only when the card at the ad slot is LIVE_AD and its isAd is not 1; otherwise
        // false, including when the slot is beyond the data.
        if (mAdapter.data.size > position && mAdapter.data[position].cardType == FeedCardType.LIVE_AD) {
            val ad = mAdapter.data[position].obj as LiveAd
            var isAd = ad.isAd != 1
            if (isAd) {
                return isAd
            } else {
                isAd = false
                return isAd
            }
        } else {
            return false
        }
    }

    // Ad slots sit every 7 items, offset by 3, starting at the first slot not above the first visible item
    override fun getAdInsertPosition(): Int {
        val layoutManager = mDatabind.rv.layoutManager as StaggeredGridLayoutManager
        val spanCount = layoutManager.spanCount
        val firstVisibleItemPosition = IntArray(spanCount)
        // Only the first span's first visible position is used below.
        layoutManager.findFirstVisibleItemPositions(firstVisibleItemPosition)
        var adCount = 0
        if (spanCount != 0) {
            var temp = 0
            // For example, with first visible 10 and 40 items: temp 0 gives adCount 1, temp 1
            // gives 2, and at temp 2 the check 10 > 14 fails, so the result is 2*7+3 = 17. With
            // first visible 0 or -1 (an empty grid), the loop never runs and the result is 3.
            while (firstVisibleItemPosition.get(0) > temp * 7 && temp * 7 <= mAdapter.data.size) {
                adCount = ++temp
            }
            return adCount * 7 + 3
        }
        // Reached only for a span count of 0.
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
