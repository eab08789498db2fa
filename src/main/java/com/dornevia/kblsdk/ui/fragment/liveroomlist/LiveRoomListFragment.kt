/*
 * Shows a full-screen list of live rooms that snaps one page at a time, starting from the live id
 * passed in the arguments. The first load, pull-to-refresh and the load-sir retry all ask the view
 * model for the first page with that live id and keep the returned next id. Load-more then pages
 * using that next id. The adapter is built lazily, so openTab must be read from the arguments in
 * initView before anything touches mAdapter, which first happens at setLoadSir. Follow-state
 * changes published app-wide are written into the matching slide live room cards in place.
 */
package com.dornevia.kblsdk.ui.fragment.liveroomlist

import android.os.Bundle
import androidx.recyclerview.widget.PagerSnapHelper
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseLiveFragment
import com.dornevia.kblsdk.data.model.bean.SlideLiveRoomBean
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.databinding.KblSdkFragmentLiveRoomListBinding
import com.dornevia.kblsdk.ext.*
import com.dornevia.kblsdk.ui.adapter.LiveRoomListAdapter
import com.dornevia.kblsdk.util.*
import com.dornevia.kblsdk.viewmodel.state.LiveRoomListFragmentViewModel
import com.kingja.loadsir.core.LoadService
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 房间列表
 */
class LiveRoomListFragment : BaseLiveFragment<LiveRoomListFragmentViewModel, KblSdkFragmentLiveRoomListBinding>(),
    CancelAdapt {

    private lateinit var loadsir: LoadService<Any>

    private lateinit var pageSnapHelper: PagerSnapHelper

    /**
     * Stays -1 until initView reads it from the arguments; the adapter captures whatever value it
     * holds when mAdapter is first created.
     */
    private var openTab = -1
    private var liveId: Long = 0L
    /**
     * Cursor for the next page; when it is null or zero, load-more returns without requesting
     * anything.
     */
    var mNextId: Long? = null


    override fun layoutId() = R.layout.kbl_sdk_fragment_live_room_list

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            liveId = seekLiveId()
            openTab = seekOpenTab()
        }

        initStatusBarHeight(this, mDatabind.statusBarHolder)

        loadsir = mDatabind.srl.loadServiceInit {
            mViewModel.getLiveRoomList(liveId, true) { onRefresh(it) }
        }
        mDatabind.closeIv.setOnClickListener { activity?.finish() }

        mViewModel.setLoadSir(loadsir, mAdapter)

        mDatabind.srl.init {
            mViewModel.getLiveRoomList(liveId, true) {
                mDatabind.srl.isRefreshing = false
                onRefresh(it)
            }
        }

        mDatabind.rv.apply {
            pageSnapHelper = PagerSnapHelper()
            pageSnapHelper.attachToRecyclerView(this)
            initRv(this, mAdapter)
        }

        AnalyticsHelper.postShowAnalytics(EventPageName.PAGE_NAME_LIVE_ROOM,
            hashMapOf("liveId" to (arguments?.seekLiveId()?.toString() ?: "")))
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoading(loadsir)
        mViewModel.getLiveRoomList(liveId, true) { onRefresh(it) }
    }

    /**
     * Runs the inherited refresh handling, then keeps the cursor from this first-page response for
     * the next load-more.
     */
    fun onRefresh(nextId: Long?) {
        onRefresh()
        mNextId = nextId
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        super.createObserver()
        appViewModel.followStateChanged.observe(viewLifecycleOwner) {
            mAdapter.data.mapIndexed { index, feedCard ->
                when (feedCard.cardType) {
                    FeedCardType.SLIDE_LIVE_ROOM_CARD -> {
                        (mAdapter.data[index].obj as SlideLiveRoomBean).apply {
                            // The card's anchorId is compared after trimEndZero against the
                            // event's anchorId as text, and only the followState of a matching
                            // bean is changed.
                            if (this.anchorId?.trimEndZero() == it.anchorId.toString()) this.followState = it.newState
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    val mAdapter: LiveRoomListAdapter by lazy {
        LiveRoomListAdapter(this, openTab) {
            // Pull-to-refresh is turned off while the adapter's callback reports true and turned
            // back on when it reports false.
            mDatabind.srl.isEnabled = !it
        }.apply {
            setEmptyView(R.layout.kbl_sdk_layout_empty)
            addChildClickViewIds(R.id.closeIv)
            setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    R.id.closeIv -> activity?.finish()
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                // Skips the request when there is no cursor or no rows, so paging never starts
                // before a first page has loaded.
                if ((mNextId.isNullOr0()) || (mAdapter.data.isEmpty())) return@setOnLoadMoreListener
                mViewModel.getLiveRoomList(mNextId!!, false) { mNextId = it }
            }
        }
    }

    /**
     * Returns the adapter position of the view the snap helper currently settles on, or -1 when
     * there is no snap view or layout manager.
     */
    override fun findFirstCanPlayPosition() = mDatabind.rv.run {
        pageSnapHelper.findSnapView(layoutManager)?.let {
            layoutManager?.getPosition(it)
        }
    } ?: -1

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
