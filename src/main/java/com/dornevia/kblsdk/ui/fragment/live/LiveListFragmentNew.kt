/*
 * Shows the live cards tied to the commodity id read from the fragment arguments, loading them
 * through the view model and using a LoadService to switch between loading, error, empty and
 * content views. Data goes from getList into listData, whose observer fills the adapter, starts
 * the first item playing and fetches a similar-goods list for position 0. When scrolling settles,
 * that similar list is also fetched for the first playable card. Taps on commodity cards post
 * analytics and request a subsidy lookup, while taps on a card's goods area either open the live's
 * room at once or first ask for confirmation in a dialog.
 */
package com.dornevia.kblsdk.ui.fragment.live

import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseLiveFragment
import com.dornevia.kblsdk.data.model.bean.LiveListItemBean
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.databinding.KblSdkFragmentLiveListNewBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initStatusBarHeight
import com.dornevia.kblsdk.ext.loadLiveListServiceInit
import com.dornevia.kblsdk.ext.showEmpty
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ext.showLoadingDark
import com.dornevia.kblsdk.ext.singleColumnCardFindCanPlayItemPosition
import com.dornevia.kblsdk.ext.getRealPlatformName
import com.dornevia.kblsdk.ext.seekCommodityId
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.ui.adapter.LiveListFragmentNewAdapter
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.viewmodel.state.LiveListFragmentViewModel
import com.kingja.loadsir.core.LoadService

/**
 * Description: 商品相关直播列表
 */
class LiveListFragmentNew : BaseLiveFragment<LiveListFragmentViewModel, KblSdkFragmentLiveListNewBinding>() {

    private var mIsRefresh: Boolean = false

    /**
     * Built on first use, which is in initView through initRv, so its listeners run only after
     * doubleCheckDialog has been assigned there.
     */
    val mAdapter: LiveListFragmentNewAdapter by lazy {
        LiveListFragmentNewAdapter(this, mViewModel).apply {
            animationEnable = true
            addChildClickViewIds(R.id.goodsInfoCl)
            //点击直购
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.goodsInfoCl -> {
                        // The cast relies on every card that has the goodsInfoCl view holding a
                        // LiveListItemBean.
                        val liveListItemBean = data[position].obj as LiveListItemBean
                        liveListItemBean.liveAnchor?.apply {
                            // Business anchors (isBusiness == 1) skip the dialog and go straight
                            // to turnChain; other anchors need a non-null anchorPlatform, and
                            // without one the tap does nothing.
                            if (isBusiness == 1) {
                                mViewModel.turnChain(liveListItemBean.liveId)
                            } else {
                                this.anchorPlatform?.let { anchorPlatform ->
                                    doubleCheckDialog.showNotice(anchorPlatform) {
                                        // Runs only after the user confirms in the dialog, so the
                                        // event is posted just before the dialog is closed and
                                        // turnChain is called.
                                        AnalyticsHelper.postAnalytics(
                                            hashMapOf(
                                                "liveId" to liveListItemBean.liveId?.toString().orEmpty()
                                            )
                                        )
                                        createLiveDetailActivity(liveListItemBean.liveId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                val feedCard = data[position]
                // Only commodity cards respond to whole-item taps; every other card type ignores
                // them.
                when (feedCard.cardType) {
                    FeedCardType.LIVE_LIST_COMMODITY -> {
                        val liveData = feedCard.obj as LiveListItemBean
                        // Missing ids are sent as empty strings, so each key is always present in
                        // the event.
                        AnalyticsHelper.postAnalytics(
                            hashMapOf(
                                "page" to EventPageName.PAGE_NAME_LIVE_LIST.typeName,
                                "pos" to position.toString(),
                                "type" to "2",
                                "cardType" to AnalyticsCardType.CARD_TYPE_COMMODITY.typeName,
                                "liveId" to (liveData.liveId?.toString() ?: ""),
                                "commodityId" to (liveData.commodityId ?: ""),
                                "platform" to liveData.platformIcon.getRealPlatformName(),
                                "from" to EventPageName.PAGE_NAME_LIVE_LIST.typeName,
                                "to" to liveData.platformIcon.getRealPlatformName()
                            )
                        )
                        // The raw commodityId is passed here, while findSimilar passes it through
                        // trimEndZero first.
                        mViewModel.acquireSubsidySimilar(commodityId = liveData.commodityId)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Assigned in initView, so lazyLoadData and the listData observer need initView to have run
     * before them.
     */
    lateinit var loadsir: LoadService<Any>

    private lateinit var doubleCheckDialog: LiveListDoubleCheckDialog

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_live_list_new

    override fun initView(savedInstanceState: Bundle?) {
        // The dialog is created only when a context is attached; if it is not, doubleCheckDialog
        // stays unset and later use of it throws.
        context?.let { doubleCheckDialog = LiveListDoubleCheckDialog(it) }
        initStatusBarHeight(mDatabind.statusBarHolder)
        mDatabind.backIv.setOnClickListener {
            activity?.finish()
        }
        // This is the retry action of the load-state view: it shows loading again, refetches, and
        // on success stops the pull-to-refresh spinner before calling onRefresh.
        loadsir = loadLiveListServiceInit(mDatabind.srl) {
            loadsir.showLoadingDark()
            mViewModel.getList(seekCommodityId(arguments), {
                mDatabind.srl.isRefreshing = false
                onRefresh()
            }, {
                loadsir.showError(it ?: "请求失败")
            })
        }
        initRv(mDatabind.rv, mAdapter, "1000587")
        mDatabind.rv.itemAnimator = DefaultItemAnimator()
        //停止滚动时为首个可播放卡片加载相似商品
        mDatabind.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The lookup waits for SCROLL_STATE_IDLE, so flings and drags do not start a request
            // for every card they pass.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    findSimilar(findFirstCanPlayPosition())
                }
            }
        })
        // Pull-to-refresh: on failure it only stops the spinner and keeps the current list, unlike
        // the retry path, which switches to the error view.
        mDatabind.srl.init {
            mViewModel.getList(seekCommodityId(arguments), {
                mDatabind.srl.isRefreshing = false
                onRefresh()
            }, {
                mDatabind.srl.isRefreshing = false
            })
        }
        // Posted each time initView runs, that is, each time the fragment's view is created.
        AnalyticsHelper.postShowAnalytics(EventPageName.PAGE_NAME_LIVE_LIST,
            hashMapOf(
                "commodityId" to seekCommodityId(arguments)
            )
        )
    }

    /**
     * The first load shows the dark loading view; success only calls onRefresh, because the list
     * itself arrives through the listData observer.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadsir.showLoadingDark()
        mViewModel.getList(seekCommodityId(arguments), {
            onRefresh()
        }, {
            loadsir.showError(it ?: "请求失败")
        })
    }

    override fun createObserver() {
        super.createObserver()
        // setList replaces all cards. A non-empty list starts playback and fetches similar goods
        // for index 0, whether or not that card is playable.
        mViewModel.listData.observe(viewLifecycleOwner) { cardList ->
            mAdapter.setList(cardList)
            if (cardList.isEmpty()) loadsir.showEmpty() else loadsir.showSuccess()
            if (cardList.isNotEmpty()) {
                playFirstItem()
                findSimilar(0)
                mIsRefresh = false
            }
        }
        //关注
        appViewModel.followStateChanged.observe(viewLifecycleOwner) { state ->
            mAdapter.data.mapIndexed { index, feedCard ->
                when (feedCard.cardType) {
                    FeedCardType.LIVE_LIST_LIVE -> {
                        (mAdapter.data[index].obj as LiveListItemBean).liveAnchor?.apply {
                            if ((anchorId?.trimEndZero()) == "${state.anchorId}") {
                                followState = state.newState
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun findSimilar(findPosition: Int) {
        // Out-of-range positions, negative ones included, are ignored.
        if (findPosition < 0 || findPosition >= mAdapter.data.size) return
            val feedCard = mAdapter.data[findPosition]
            when (feedCard.cardType) {
                FeedCardType.LIVE_LIST_LIVE -> {
                    val liveData = feedCard.obj as LiveListItemBean
                    // A null similarList means it has not been fetched yet, so each card is
                    // requested at most once after a result has been stored.
                    if (liveData.similarList == null) {
                        mViewModel.getSimilarList(liveData.commodityId?.trimEndZero()) {
                            liveData.similarList = it
                            // Only this row is rebound so that the newly attached similar list is
                            // shown.
                            mAdapter.notifyItemChanged(findPosition)
                        }
                    }
                }
                else -> {}
            }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change delivered to this fragment rebuilds the whole host activity.
        activity?.recreate()
    }

    override fun findFirstCanPlayPosition(): Int {
        // Requires the list's layout manager to be a LinearLayoutManager; the search looks for a
        // playable card in a single-column layout.
        val layoutManager = mDatabind.rv.layoutManager as LinearLayoutManager
        return layoutManager.singleColumnCardFindCanPlayItemPosition(mAdapter, false)
    }

    /**
     * Confirmed in the double-check dialog: closes it and opens the live's room on its platform.
     */
    private fun createLiveDetailActivity(liveId: Long?) {
        doubleCheckDialog.dismiss()
        mViewModel.turnChain(liveId)
    }
}
