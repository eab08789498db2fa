/*
 * Shows a vertically paged list of live room cards and plays the snapped card only while the
 * recommend tab has focus. A full load can start in three ways: on first view when logged in, on
 * pull-to-refresh, or as a retry from the load service. Each full load requests from liveId and
 * then resets paging with the returned next id. The adapter's load-more appends pages using
 * mNextId. Focus changes from the activity view model call resumePlay and pausedPlay, and
 * mHasPlayed keeps each from running twice in a row.
 */
package com.dornevia.kblsdk.ui.fragment.look

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.PagerSnapHelper
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseLiveFragment
import com.dornevia.kblsdk.data.model.bean.SlideLiveRoomBean
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.databinding.KblSdkFragmentTakeALookRecommendBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.getAppViewModel
import com.dornevia.kblsdk.ui.adapter.LiveRoomListAdapter
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.viewmodel.state.HomeActivityViewModel
import com.dornevia.kblsdk.viewmodel.state.LiveRoomListFragmentViewModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import me.jessyan.autosize.internal.CancelAdapt

class TakeALookRecommendFragment : BaseLiveFragment<LiveRoomListFragmentViewModel, KblSdkFragmentTakeALookRecommendBinding>(), CancelAdapt {
    /**
     * Scoped to the activity so the tab host can report this fragment's focus through a shared
     * LiveData.
     */
    private val mActivityViewModel: HomeActivityViewModel by activityViewModels()
    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_take_a_look_recommend
    /**
     * Nothing here reassigns this, so every full reload passes 0.
     */
    private var liveId: Long = 0

    private lateinit var loadsir: LoadService<Any>

    private var openTab = -1

    val mAdapter: LiveRoomListAdapter by lazy {
        // The callback disables pull-to-refresh while the adapter passes true and re-enables it on
        // false.
        LiveRoomListAdapter(this, openTab, true, {
            mDatabind.srl.isEnabled = !it
        }).apply {
            setEmptyView(R.layout.kbl_sdk_layout_empty)
            addChildClickViewIds(R.id.closeIv)
            setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    R.id.closeIv -> activity?.finish()
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                // Requests a page only when the cursor is neither null nor 0 and the list already
                // has items, so a 0 or null next id ends paging.
                if (!mNextId.isNullOr0() && data.isNotEmpty()) {
                    mViewModel.getLiveRoomList(mNextId!!, false) { nextId ->
                        mNextId = nextId
                    }
                }

            }
        }
    }
    /**
     * Paging cursor, replaced after every full load and every appended page.
     */
    var mNextId: Long? = null

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mDatabind
        // The retry action of the load service repeats the same full load as a refresh.
        loadsir = binding.srl.loadServiceInit {
            mViewModel.getLiveRoomList(liveId, true) {
                onRefresh(it)
            }
        }
        binding.srl.init {
            mViewModel.getLiveRoomList(liveId, true) {
                binding.srl.isRefreshing = false
                onRefresh(it)
            }
        }

        mViewModel.setLoadSir(loadsir, mAdapter)
        val rv = binding.rv
        // Makes each fling settle on one card; findFirstCanPlayPosition reads that snapped card
        // back.
        pageSnapHelper = PagerSnapHelper()
        pageSnapHelper.attachToRecyclerView(rv)
        initRv(rv, mAdapter)
        // Logged-out users get no load here; the login observer loads once login turns true.
        if (getAppViewModel().isLogin().value == true) {
            loadsir.showLoading()
            mViewModel.getLiveRoomList(liveId, true) {
                onRefresh(it)
            }
        }
    }

    /**
     * Base refresh handling runs first, then the new cursor is stored for load-more.
     */
    internal fun onRefresh(nextId: Long?) {
        onRefresh()
        mNextId = nextId
    }

    private var mIsCurrentHasFocus = false

    override fun createObserver() {
        super.createObserver()
        mActivityViewModel.mTabTakeALookRecommendHasFocus.observe(viewLifecycleOwner) {
            Log.i("====>", "TakeALookRecommendFragment " + it)
            // Repeated values are ignored so the same focus state never triggers playback or a
            // pause twice.
            if (it != mIsCurrentHasFocus) {
                mIsCurrentHasFocus = it
                if (it) {
                    resumePlay()
                } else {
                    pausedPlay()
                }
            }
        }
        getAppViewModel().isLogin().observe(viewLifecycleOwner) {
            // Loads only while the list is empty, so a login change does not wipe cards already
            // shown.
            if (mAdapter.data.isNullOrEmpty()) {
                if (it) {
                    loadsir.showLoading()
                    mViewModel.getLiveRoomList(liveId, true) {
                        onRefresh(it)
                    }
                }
            }
        }
        getAppViewModel().followStateChanged.observe(viewLifecycleOwner) {
            // Sync the follow state of the matching anchor in slide live room cards
            mAdapter.data.forEachIndexed { index, feedCard ->
                when (feedCard.cardType) {
                    FeedCardType.SLIDE_LIVE_ROOM_CARD -> {
                        // The cast assumes every SLIDE_LIVE_ROOM_CARD holds a SlideLiveRoomBean;
                        // any other object would throw.
                        val bean = (mAdapter.data[index].obj as SlideLiveRoomBean)
                        // The stored anchorId is passed through trimEndZero before a string
                        // comparison. The bean is changed in place, and no adapter notify is
                        // called here.
                        if (bean.anchorId?.trimEndZero() == it.anchorId.toString()) {
                            bean.followState = it.newState
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A null value counts as unfocused.
     */
    override fun checkFocus() = (mActivityViewModel.mTabTakeALookRecommendHasFocus.value == true)


    override fun resumePlay() {
        // Switches the status bar to light icons and starts play only when focused and not already
        // playing.
        if (checkFocus() && !mHasPlayed) {
            ImmersionBar.with(this, false).statusBarDarkFont(false).init()
            super.resumePlay()
            mHasPlayed = true
        }
    }

    override fun pausedPlay() {
        // Does nothing unless playback was started, so repeated pauses are harmless.
        if (mHasPlayed) {
            super.pausedPlay()
            mHasPlayed = false
        }
    }

    private lateinit var pageSnapHelper: PagerSnapHelper

    override fun findFirstCanPlayPosition(): Int {
        val rv = mDatabind.rv
        // A missing layout manager or no snapped view yields -1, meaning no card to play.
        val view = pageSnapHelper.findSnapView(rv.layoutManager)
        if (view != null) {
            return rv.layoutManager?.getPosition(view) ?: return -1
        }
        return -1
    }
}
