/*
 * Shows one tab of search results as a two-column grid and reloads it whenever the shared search
 * keyword changes. The keyword lives in an activity-scoped view model. Pull-to-refresh, the retry
 * view, load-more, tab reselection and keyword changes all call getSearchData on this fragment's
 * view model. A refresh passes isRefresh = true, and load-more passes the keyword alone. Clicks on
 * cards post analytics or navigate, and a long press marks a commodity card with a not-like mask.
 */
package com.dornevia.kblsdk.ui.fragment.search

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseLiveFragment
import com.dornevia.kblsdk.data.model.bean.GenericLiveCommodityCard
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.databinding.KblSdkFragmentSearchResultSubBinding
import com.dornevia.kblsdk.ext.findCanPlayItemPosition
import com.dornevia.kblsdk.ext.getRealPlatformName
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initTwoColumn
import com.dornevia.kblsdk.ext.loadTwoColumnServiceInit
import com.dornevia.kblsdk.ext.seekTabIndex
import com.dornevia.kblsdk.ext.showTwoColumnLoading
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.ui.adapter.MoreLivingAdapter
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.SearchResultActivityViewModel
import com.dornevia.kblsdk.viewmodel.state.SearchResultSubFragmentViewModel
import com.kingja.loadsir.core.LoadService

/**
 * @ description : 搜索结果界面
 */
class SearchResultSubFragment :
    BaseLiveFragment<SearchResultSubFragmentViewModel, KblSdkFragmentSearchResultSubBinding>() {

    //侦听返回的view
    private lateinit var mLoadSir: LoadService<Any>
    /**
     * Scoped to the host activity, so every fragment in that activity sees the same keyword and
     * reselection callbacks.
     */
    private val mResultViewModel: SearchResultActivityViewModel by activityViewModels()
    /**
     * Read from the fragment arguments in initView and used to register this tab with both view
     * models.
     */
    private var mTabIndex = 0
    /**
     * Stays true until the first onResume, so only keyword emissions before then show the full
     * loading view.
     */
    private var mIsFirst = true

    /**
     * Built lazily on first use, in initView, so its listeners can reach mViewModel and
     * mResultViewModel.
     */
    private val mAdapter: MoreLivingAdapter by lazy {
        MoreLivingAdapter(this).apply {
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getSearchData(mResultViewModel.mKeyWord.value)
            }

            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getSearchData(mResultViewModel.mKeyWord.value)
            }

            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Only commodity cards and live ad cards react to a tap, and other card types are
                // ignored.
                when (item.cardType) {
                    FeedCardType.GENERIC_LIVE_COMMODITY -> {
                        val generic = item.obj as GenericLiveCommodityCard
                        AnalyticsHelper.postAnalytics(
                            hashMapOf(
                                "page" to EventPageName.PAGE_NAME_MORE_LIVING.typeName,
                                "type" to "2",
                                "pos" to position.toString(),
                                "cardType" to AnalyticsCardType.CARD_TYPE_COMMODITY.typeName,
                                "platform" to generic.platformIcon.getRealPlatformName(),
                                "commodityId" to generic.commodityId?.trimEndZero().toString(),
                                "liveId" to (generic.liveId?.toString() ?: ""),
                                "from" to EventPageName.PAGE_NAME_MORE_LIVING.typeName,
                                "to" to EventPageName.PAGE_NAME_LIVE_LIST.typeName,
                            )
                        )
                        // The analytics event is posted before navigating, and the live list is
                        // opened by the card's commodity id.
                        NavigationHelper.goToLiveList(generic.commodityId)
                    }

                    FeedCardType.LIVE_AD -> {
                        val liveAd = item.obj as LiveAd
                        // A tap opens a live room only when the card has a live id and isAd is not
                        // 1, so other live ad cards do nothing.
                        if (liveAd.liveId != null && liveAd.isAd != 1)
                            NavigationHelper.goToLiveRoom(liveAd.liveId)
                    }
                    else -> {}
                }
            }

            setOnItemLongClickListener { _, _, position ->
                val item = data[position]
                when (item.cardType) {
                    FeedCardType.GENERIC_LIVE_COMMODITY -> {
                        val generic = item.obj as GenericLiveCommodityCard
                        // Sets the flag that shows the not-like mask on the card, and only
                        // commodity cards get this.
                        generic.showNotLikeMask = true
                        notifyItemChanged(position + 1)
                    }
                    else -> {}
                }
                // Returning true consumes the long press, whatever the card type.
                true
            }
        }
    }
    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_search_result_sub

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            srl.init {
                mViewModel.getSearchData(
                    mResultViewModel.mKeyWord.value,
                    isRefresh = true
                ) {
                    // Stops the refresh spinner once the request completes, as signalled by the
                    // trailing callback.
                    srl.isRefreshing = false
                }
            }
            // mLoadSir is lateinit, and the keyword observer also uses it, so it must be set
            // before the keyword first emits.
            mLoadSir = srl.loadTwoColumnServiceInit {
                // The retry action shows the loading view again before reloading.
                mLoadSir.showTwoColumnLoading()
                mViewModel.getSearchData(
                    mResultViewModel.mKeyWord.value,
                    isRefresh = true
                )
            }
            rv.apply {
                initRv(
                    rv,
                    mAdapter,
                    isAutoPlay = false,
                )
                // initTwoColumn returns the layout manager that is set here, and
                // findFirstCanPlayPosition casts it to StaggeredGridLayoutManager.
                initTwoColumn(mAdapter).run {
                    layoutManager = this
                }
            }
            mTabIndex = arguments.seekTabIndex()
            mViewModel.setSearchKeyWord(mAdapter, mTabIndex, mLoadSir)
            // Reselecting this tab triggers a refresh with isSB = true.
            mResultViewModel.setReselectedFun(mTabIndex) {
                mViewModel.getSearchData(
                    mResultViewModel.mKeyWord.value,
                    isRefresh = true,
                    isSB = true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared after the first resume, so later keyword changes refresh without the loading
        // view.
        mIsFirst = false
    }

    override fun createObserver() {
        super.createObserver()
        // Each keyword emission reloads from the first page and stops the swipe spinner when done.
        mResultViewModel.mKeyWord.observe(viewLifecycleOwner) {
            if (mIsFirst) mLoadSir.showTwoColumnLoading()
            mViewModel.getSearchData(
                mResultViewModel.mKeyWord.value,
                isRefresh = true,
            ) {
                mDatabind.srl.isRefreshing = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun findFirstCanPlayPosition(): Int {
        // This cast throws if the grid is given any other layout manager type.
        val layoutManager: StaggeredGridLayoutManager = mDatabind.rv.layoutManager as StaggeredGridLayoutManager
        return layoutManager.findCanPlayItemPosition(mAdapter)
    }
}
