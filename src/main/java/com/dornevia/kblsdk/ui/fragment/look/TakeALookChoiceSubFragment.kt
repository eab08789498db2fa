/*
 * Shows one feed tab of anchor cards in a RecyclerView and auto-plays a live preview in one card
 * at a time. Items come either from a list passed in the arguments or from the view model, which
 * receives the adapter and load-state service in initView and is asked for more when the list
 * reaches its end. Play is allowed only when three activity-wide LiveData values all agree: the
 * tab has focus, the bottom is enabled, and the selected index equals mPosition. checkState,
 * onResume and onPause drive resumePlayer and pausePlayer, while scroll state drives findPlayItem.
 * mPausedViewHolder holds the card that is playing, and all of these paths share it.
 */
package com.dornevia.kblsdk.ui.fragment.look

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.FollowAnchorWithCommodity
import com.dornevia.kblsdk.databinding.KblSdkFragmentRvBinding
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ext.singleColumnCardFindCanPlayItemPosition
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.ui.adapter.FragmentHomeTabNewFocusAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.HomeActivityViewModel
import com.dornevia.kblsdk.viewmodel.state.TakeALookChoiceSubFragmentViewModel
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer
import com.kingja.loadsir.core.LoadService
import me.jessyan.autosize.internal.CancelAdapt
import kotlin.math.abs

/**
 * 看一看-->精选Tab
 */
class TakeALookChoiceSubFragment :
    BaseFragment<TakeALookChoiceSubFragmentViewModel, KblSdkFragmentRvBinding>(), CancelAdapt {

    /**
     * Items passed in the fragment arguments. When this is null, the view shows loading, and when
     * it is null or empty, lazyLoadData fetches the data.
     */
    private var mList: MutableList<FollowAnchorWithCommodity>? = null
    private var tabId = 0
    /**
     * Compared against mTabTakeALookChoiceBottomTabIndex, and only the instance whose value
     * matches may play.
     */
    private var mPosition = 0

    private lateinit var mLoadSir: LoadService<Any>
    private val mActivityViewModel: HomeActivityViewModel by activityViewModels()
    private val mAdapter: FragmentHomeTabNewFocusAdapter by lazy {
        FragmentHomeTabNewFocusAdapter(this)
            .apply {
                // Loading more asks the view model for the next data, using the adapter it was
                // given in init.
                loadMoreModule.setOnLoadMoreListener {
                    mViewModel.getTabData()
                }
                setOnItemClickListener { adapter, view, position ->
                    val focusData =
                        (adapter.data[position] as FollowAnchorWithCommodity)
                    // Clicks on items without a liveId do nothing.
                    focusData.liveId?.let {
                        NavigationHelper.goToLiveRoom(it)
                    }
                }
            }
    }
    /**
     * An idle scroll state picks a card to play, and a fast scroll stops the current one.
     */
    private val mScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                findPlayItem()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A vertical move of more than 200 px in one callback stops the playing card and
            // clears mPausedViewHolder. mCurrentPlayIndex is kept, but the next idle findPlayItem
            // can still restart the same card, because its same-index check needs a non-null
            // holder.
            if (abs(dy) > 200) {
                if (mPausedViewHolder != null) {
                    val mPausedView =
                        mPausedViewHolder?.getView<KBLSDKLivePlayer>(R.id.live_player)
                    mPausedView?.stopPlay(true)
                    mPausedViewHolder = null
                }
            }
        }
    }


    /**
     * Holder of the card whose player was last started, or null when none is playing.
     */
    private var mPausedViewHolder: BaseViewHolder? = null
    /**
     * Adapter position last started. A value of -1 makes findPlayItem treat any found position as
     * new.
     */
    private var mCurrentPlayIndex = -1
    /**
     * Gates resumePlayer and pausePlayer so each does its work once per switch between playing and
     * paused.
     */
    private var mHasPlayed = false
    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_rv
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            tabId = it.getInt("tabIndex")
            mList = it.getParcelableArrayList("list")
            mPosition = it.getInt("position")
        }
        with(mDatabind.rv) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addOnScrollListener(mScrollListener)
        }


        // The retry callback shows loading again and calls getTabData(true), the same call
        // lazyLoadData makes.
        mLoadSir =
            mDatabind.rv.loadServiceInit { showLoading(mLoadSir);mViewModel.getTabData(true) }
        // setList returns Unit, so the elvis branch runs only when mList is null.
        mList?.let {
            mAdapter.setList(it)
        } ?: showLoading(mLoadSir)
        // The view model gets the adapter and mLoadSir here, before any load-more or retry call
        // can reach getTabData.
        mViewModel.init(tabId, mAdapter, mLoadSir)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // When the arguments carried items, the first fetch is skipped.
        if (mList.isNullOrEmpty())
            mViewModel.getTabData(true)
    }

    override fun createObserver() {
        super.createObserver()
        // Each of the three observers rechecks when its own value changes and the other two
        // already allow play. checkState ignores repeats of the same result.
        mActivityViewModel.mLookIsBottomEnable.observe(viewLifecycleOwner) {

            if (mActivityViewModel.mTabTakeALookChoiceBottomTabIndex.value == mPosition && mActivityViewModel.mTabTakeALookChoiceHasFocus.value == true) {
                checkState()
            }
        }
        mActivityViewModel.mTabTakeALookChoiceHasFocus.observe(viewLifecycleOwner) {

            if (mActivityViewModel.mLookIsBottomEnable.value == true && mActivityViewModel.mTabTakeALookChoiceBottomTabIndex.value == mPosition) {
                checkState()
            }
        }
        mActivityViewModel.mTabTakeALookChoiceBottomTabIndex.observe(viewLifecycleOwner) {

            if (mActivityViewModel.mLookIsBottomEnable.value == true && mActivityViewModel.mTabTakeALookChoiceHasFocus.value == true) {
                checkState()
            }
        }

        appViewModel.followStateChanged.observe(viewLifecycleOwner) {
            mAdapter.data.forEachIndexed { index, focusItem ->
                if (focusItem.anchorId?.trimEndZero() == it.anchorId.toString())
                    mAdapter.data[index].followState = it.newState
            }
        }

    }

    /**
     * Last combined result seen by checkState, starting at false.
     */
    private var mCurrentHasFocus = false
    /**
     * Acts only on a change: true to false pauses, and false to true resumes. For example, with
     * mPosition 1, selecting index 1 while focus and bottom are both true flips the result to true
     * and starts a card.
     */
    private fun checkState() {
        val checkBottomFocusEnable = checkBottomFocusEnable()
        if (checkBottomFocusEnable != mCurrentHasFocus) {
            mCurrentHasFocus = checkBottomFocusEnable
            if (checkBottomFocusEnable) resumePlayer()
            else pausePlayer()
        }
    }

    /**
     * True only when focus is true, the bottom is enabled and the selected index equals mPosition.
     * Null values count as false.
     */
    private fun checkBottomFocusEnable(): Boolean {
        Log.i(
            "====>",
            "TakeALookChoiceSubFragment position $mPosition  = ${mActivityViewModel.mTabTakeALookChoiceHasFocus.value == true && mActivityViewModel.mLookIsBottomEnable.value == true && mActivityViewModel.mTabTakeALookChoiceBottomTabIndex.value == mPosition}"
        )
        return mActivityViewModel.mTabTakeALookChoiceHasFocus.value == true
                && mActivityViewModel.mLookIsBottomEnable.value == true
                && mActivityViewModel.mTabTakeALookChoiceBottomTabIndex.value == mPosition
    }

    /**
     * Returns early when play is not allowed, when the list is empty, or when no playable position
     * is found.
     */
    private fun findPlayItem() {
        if (!checkBottomFocusEnable()) {
            return
        }
        if (mAdapter.data.isEmpty()) {
            return
        }
        val findCanPlayItemPosition =
            (mDatabind.rv.layoutManager as LinearLayoutManager).singleColumnCardFindCanPlayItemPosition(
                mAdapter,
                false
            )
        Log.e("====>", "findPlayItem = $findCanPlayItemPosition")

        if (findCanPlayItemPosition < 0) {
            return
        }
        // Returns when the chosen item is already the current one and still playing, so an idle
        // scroll that lands on the same card does not restart it.
        if (mCurrentPlayIndex == findCanPlayItemPosition && mPausedViewHolder != null) {
            return
        }
        // The holder is null when that position is not laid out, and then nothing changes, not
        // even mCurrentPlayIndex.
        val vh = mDatabind.rv.findViewHolderForAdapterPosition(findCanPlayItemPosition)
        if (vh is BaseViewHolder) {
            mCurrentPlayIndex = findCanPlayItemPosition
            // Stops the previous card before starting the new one, so this method leaves at most
            // one card playing.
            mPausedViewHolder?.getView<KBLSDKLivePlayer>(R.id.live_player)?.stopPlay(true)
            vh.getView<KBLSDKLivePlayer>(R.id.live_player).startPlay()
            mPausedViewHolder = vh
        }
    }

    /**
     * Resume and pause from the lifecycle also pass through the visibility and mHasPlayed checks.
     */
    override fun onResume() {
        super.onResume()
        resumePlayer()
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    private fun resumePlayer() {
        if (!checkBottomFocusEnable()) {
            return
        }

        if (mHasPlayed)
            return

        if (mAdapter.data.isEmpty()) {
            return
        }
        // Reset so that the same-index check in findPlayItem cannot skip this start.
        mCurrentPlayIndex = -1
        Log.i(
            "====>", "TakeALookChoiceSubFragment onResume $mPosition mCurrentPlayIndex = $mCurrentPlayIndex"
        )
        findPlayItem()
        // Set even when findPlayItem started nothing, for example when no holder exists at the
        // found position. A later pausePlayer still runs its stop step.
        mHasPlayed = true
    }

    private fun pausePlayer() {
        if (!mHasPlayed)
            return

        // Stops the player and clears the holder. mCurrentPlayIndex stays as it is until
        // resumePlayer resets it.
        mPausedViewHolder?.getView<KBLSDKLivePlayer>(R.id.live_player)?.stopPlay(true)
        mPausedViewHolder = null
        Log.i(
            "====>", "TakeALookChoiceSubFragment onPause $mPosition mCurrentPlayIndex = $mCurrentPlayIndex"
        )
        mHasPlayed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
