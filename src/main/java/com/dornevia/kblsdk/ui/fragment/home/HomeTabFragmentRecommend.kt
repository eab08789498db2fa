/*
 * Shows a recommend tab made of a header with two small grids above a two-column feed of commodity
 * and ad cards, where video items play automatically. The view model receives the three adapters
 * and the loading service in initView and fills them. The fragment reacts to the view model's
 * refresh and column LiveData and sends card taps to analytics and navigation. Playback depends on
 * a focus flag from the activity-scoped view model and on mHasPlayed, so resumePlay and pausePlay
 * must alternate for playback to restart. Adapter callbacks give data indexes, while row
 * notifications and removeItem add or subtract one for the header row.
 */
package com.dornevia.kblsdk.ui.fragment.home

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseLiveFragment
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.GenericLiveCommodityCard
import com.dornevia.kblsdk.data.model.bean.HomeTabChoiceBean
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.databinding.KblSdkFragmentHomeTabBinding
import com.dornevia.kblsdk.databinding.KblSdkHomeTabHeaderViewBinding
import com.dornevia.kblsdk.ext.findCanPlayItemPosition
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initTwoColumn
import com.dornevia.kblsdk.ext.loadTwoColumnServiceInit
import com.dornevia.kblsdk.ext.showTwoColumnLoading
import com.dornevia.kblsdk.ext.getRealPlatformName
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.ui.adapter.HomeTabDouDouAdapter
import com.dornevia.kblsdk.ui.adapter.HomeTabSeaHouseAdapter
import com.dornevia.kblsdk.ui.adapter.MoreLivingAdapter
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.HomeActivityViewModel
import com.dornevia.kblsdk.viewmodel.state.HomeTabFragmentViewModel
import com.kingja.loadsir.core.LoadService
import com.fenleto.routecenter.LoginNavigationCallbackImpl

class HomeTabFragmentRecommend :
    BaseLiveFragment<HomeTabFragmentViewModel, KblSdkFragmentHomeTabBinding>() {

    /**
     * Assigned in initView; its retry callback reads it again, which works because that callback
     * can only run after the assignment.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun layoutId() = R.layout.kbl_sdk_fragment_home_tab

    /**
     * Shared with the host activity; its mHomeRecommendHasFocus value decides whether this tab may
     * play video.
     */
    private val mActivityViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * Feed adapter. Its first access also builds mHeaderBinding and, through it, both header
     * adapters, because the lazies chain together. Load-more asks the view model for the next
     * commodity page.
     */
    val mAdapter: MoreLivingAdapter by lazy {
        MoreLivingAdapter(this).apply {
            addHeaderView(mHeaderBinding.root)
            addChildClickViewIds(
                R.id.notLikeLl, R.id.findSimilarLl, R.id.maskLl
            )
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getHomeTabCommodityData()
            }
            // A long press on a commodity card only sets its mask flag and redraws the row.
            // Returning true marks the press as consumed.
            setOnItemLongClickListener { adapter, view, position ->
                when (getItem(position).cardType) {
                    FeedCardType.GENERIC_LIVE_COMMODITY -> {
                        getItem(position).obj.let { it as GenericLiveCommodityCard }
                            .apply { showNotLikeMask = true }
                        // The adapter row is the data index plus one because of the header, so
                        // data item 0 is redrawn at row 1.
                        notifyItemChanged(position + 1)
                    }

                    else -> {}
                }
                true
            }
            // Every child click casts the card to GenericLiveCommodityCard before checking which
            // of the three registered ids was hit.
            setOnItemChildClickListener { adapter, view, position ->
                val card = getItem(position)
                val data = card.obj as GenericLiveCommodityCard

                view.apply {
                    when (id) {
                        R.id.maskLl -> {
                            // Dismisses the mask by hiding the bound view directly instead of
                            // rebinding the row.
                            view.findViewById<View>(R.id.maskLl).visibility = View.GONE
                            return@setOnItemChildClickListener
                        }

                        R.id.notLikeLl -> {
                            // A card without a commodityId ignores the tap.
                            val commodityId = data.commodityId ?: return@setOnItemChildClickListener
                            // loseInterest runs unless gotoLoginPage returns exactly true. When
                            // config or routeDelegate is null, the safe calls yield null, which is
                            // also not true, so the request is still sent with the trimmed id and
                            // the data position.
                            KBLSDK.getInstance().config?.routeDelegate?.gotoLoginPage()
                                .apply {
                                    if (this != true) {
                                        mViewModel.loseInterest(commodityId.trimEndZero(), position)
                                    }
                                }

                            return@setOnItemChildClickListener
                        }

                        R.id.findSimilarLl -> {
                            // Opens the similar-items page, then clears the mask flag and redraws
                            // the row at position + 1, past the header.
                            KBLSDK.getInstance()?.config?.routeDelegate?.goToFindSimilarPage(
                                data.liveId, data.commodityId?.trimEndZero(), data.title
                            )
                            data.showNotLikeMask = false
                            notifyItemChanged(position + 1)
                        }

                        else -> {}
                    }
                }
            }

            setOnItemClickListener { adapter, view, position ->
                getItem(position).apply {
                    when (this.cardType) {
                        FeedCardType.GENERIC_LIVE_COMMODITY -> {
                            val data = this.obj.let { it as GenericLiveCommodityCard }
                            val liveId = data.liveId?.toString() ?: ""
                            // Analytics for a commodity tap. A null commodityId becomes the text
                            // "null" through toString, and a null liveId becomes an empty string.
                            // The live list for that commodity opens after posting.
                            val map: HashMap<String, String> = hashMapOf(
                                "page" to EventPageName.PAGE_NAME_MORE_LIVING.typeName,
                                "type" to "2",
                                "pos" to position.toString(),
                                "cardType" to AnalyticsCardType.CARD_TYPE_COMMODITY.typeName,
                                "platform" to data.platformIcon.getRealPlatformName(),
                                "commodityId" to data.commodityId?.trimEndZero()
                                    .toString(),
                                "liveId" to liveId,
                                "from" to EventPageName.PAGE_NAME_MORE_LIVING.typeName,
                                "to" to EventPageName.PAGE_NAME_LIVE_LIST.typeName
                            )
                            AnalyticsHelper.postAnalytics(map)
                            NavigationHelper.goToLiveList(data.commodityId)
                        }

                        FeedCardType.LIVE_AD -> {
                            val liveAd = this.obj as LiveAd
                            val liveId = liveAd.liveId
                            // Ad cards open their live room only when they have a liveId and isAd
                            // is not 1; otherwise the tap does nothing here.
                            if (liveId != null && liveAd.isAd != 1) {
                                NavigationHelper.goToLiveRoom(liveId)
                            }
                        }

                        else -> {}
                    }

                }
            }

        }
    }


    /**
     * The header's DouDou grid starts at 4 columns, which douDouColumn can change later, and the
     * sea-house grid uses 2.
     */
    private val mHeaderBinding: KblSdkHomeTabHeaderViewBinding by lazy {
        val headerBinding = KblSdkHomeTabHeaderViewBinding.inflate(layoutInflater)
        with(headerBinding.douDouRv) {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mDouDouAdapter
        }
        with(headerBinding.seaHouseRv) {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mSeaHouseAdapter
        }

        headerBinding
    }

    /**
     * Each DouDou entry passes its type, link, deeplink and title to
     * NavigationHelper.handleLinkConfigClick.
     */
    private val mDouDouAdapter: HomeTabDouDouAdapter by lazy {
        HomeTabDouDouAdapter(mutableListOf()).apply {
            setOnItemClickListener { adapter, view, position ->
                val data = getItem(position)
                NavigationHelper.handleLinkConfigClick(
                    type = data.type,
                    link = data.link,
                    deeplink = data.deeplink,
                    title = data.title
                )
            }
        }
    }

    /**
     * Tapping a whole sea-house item or its maskFl child leads to the same onSeaItemClick.
     */
    private val mSeaHouseAdapter: HomeTabSeaHouseAdapter by lazy {
        HomeTabSeaHouseAdapter(mutableListOf(), this).apply {
            addChildClickViewIds(R.id.maskFl)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.maskFl -> {
                        onSeaItemClick(position)
                    }

                    else -> {}
                }
                return@setOnItemChildClickListener
            }
            setOnItemClickListener { _, _, position ->
                onSeaItemClick(position)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Retrying from a load-state page shows the loading page, then calls onRefresh and
        // getData; getData calls onRefresh again once the DouDou data returns.
        loadSir = mDatabind.srl.loadTwoColumnServiceInit {
            loadSir.showTwoColumnLoading()
            onRefresh()
            getData()
        }
        mDatabind.rv.apply {
            // The layout manager set on the next line must be a StaggeredGridLayoutManager,
            // because findFirstCanPlayPosition and getAdInsertPosition cast it.
            initRv(this, mAdapter, "1000586", R.id.playerView, R.id.adItemView, true)
            layoutManager = initTwoColumn(mAdapter)
        }
        mDatabind.srl.init {
            onRefresh()
            getData()
        }
        // Hands all three adapters and loadSir to the view model; this fragment never sets their
        // data itself.
        mViewModel.initAdapter(
            mAdapter,
            mDouDouAdapter,
            mSeaHouseAdapter,
            loadSir
        )

        loadSir.showTwoColumnLoading()
        getData()
    }

    private fun getData() {
        // Loads the DouDou header data, then refreshes the feed
        mViewModel.getHomeTabDouDouData {
            onRefresh()
        }
    }

    override fun createObserver() {
        super.createObserver()
        with(mViewModel) {
            // When a refresh ends, the old player is stopped and the paused holder is dropped, so
            // playFirstItem starts from the new list. The pull spinner also stops.
            isRefreshing.observe(viewLifecycleOwner) {
                if (!it) {
                    stopPlayHolder()
                    mPausedViewHolder = null
                    mDatabind.srl.isRefreshing = false
                    playFirstItem()
                }
            }
            douDouColumn.observe(viewLifecycleOwner) {
                val gridLayoutManager = mHeaderBinding.douDouRv.layoutManager as GridLayoutManager
                val spanCount = gridLayoutManager.spanCount

                // Changes the DouDou grid's spanCount only when the emitted count differs; for
                // example, 4 columns and an emission of 5 switch the grid to 5.
                if (it == null || it != spanCount) {
                    gridLayoutManager.spanCount = it
                }
            }
        }
        // Focus changes start or stop playback. pausePlay(false) clears mHasPlayed so the next
        // focus gain can resume.
        mActivityViewModel.mHomeRecommendHasFocus.observe(viewLifecycleOwner) {
            Log.i("====>", "mHomeRecommendHasFocus $it")
            if (it) {
                resumePlay()
            } else {
                pausePlay(false)
            }
        }
    }


    /**
     * Routes a sea-house item by cardType. The limited card opens timedWelfare.html under
     * H5_SERVER_URL only when the SDK config exists, the hot-live, rank and choice cards go
     * through ARouter with LoginNavigationCallbackImpl, and other types do nothing.
     */
    private fun onSeaItemClick(position: Int) {
        mSeaHouseAdapter.getItem(position).apply {
            when (this.cardType) {
                FeedCardType.HOME_TAB_LIMITED -> {
                    KBLSDK.getInstance().config?.let {
                        NavigationHelper.gotoWebView(it.H5_SERVER_URL + "timedWelfare.html")
                    }
                }

                FeedCardType.HOME_TAB_HOT_LIVE -> {
                    ARouter.getInstance().build("/fenleto/livesquare")
                        .navigation(context, LoginNavigationCallbackImpl())
                }

                FeedCardType.HOME_TAB_RANK -> {
                    ARouter.getInstance().build("/fenleto/rankTotal")
                        .navigation(context, LoginNavigationCallbackImpl())
                }

                FeedCardType.HOME_TAB_CHOICE -> {
                    val data = this.obj.let { it as HomeTabChoiceBean }
                    ARouter.getInstance().build("/fenleto/famousBrand")
                        .navigation(context, LoginNavigationCallbackImpl())
                }

                else -> {}
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses with the default false, which clears mHasPlayed so resumePlay
        // can run again later.
        pausePlay()
    }


    override fun resumePlay() {
        // Plays only when the tab has focus, this fragment has not marked playback as started, and
        // the feed has data. mHasPlayed then blocks repeat calls until pausePlay.
        if (checkFocus() && !mHasPlayed && mAdapter.data.isNotEmpty()) {
            super.resumePlay()
            mHasPlayed = true
            Log.i("===>", "homeRecommend resumePlay")
        }
    }


    /**
     * Acts only after playback was started. With needResetNull, the paused holder is forgotten but
     * mHasPlayed stays true, so resumePlay stays blocked. Without it, the holder is kept and
     * mHasPlayed is cleared.
     */
    private fun pausePlay(needResetNull: Boolean = false) {
        if (mHasPlayed) {
            super.pausedPlay()
            if (needResetNull) {
                mPausedViewHolder = null
            } else {
                mHasPlayed = false
            }
            Log.i("===>", "homeRecommend pausePlay needResetNull = $needResetNull")
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds all three lists so their items redraw with resources for the new configuration.
        mDouDouAdapter.notifyDataSetChanged()
        mSeaHouseAdapter.notifyDataSetChanged()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * A null value counts as no focus.
     */
    override fun checkFocus(): Boolean = mActivityViewModel.mHomeRecommendHasFocus.value == true

    override fun removeItem(position: Int) {
        // The header occupies row 0, so a row position of 5 removes data item 4.
        mAdapter.removeAt(position - 1)
    }

    override fun findFirstCanPlayPosition(): Int = mDatabind.rv.layoutManager.run {
        // findCanPlayItemPosition receives the staggered layout manager together with the feed
        // adapter.
        findCanPlayItemPosition(this as StaggeredGridLayoutManager, mAdapter)
    }

    override fun canInsertAd(): Boolean =
        getAdInsertPosition().let {
            // For example, with an insert position of 10 and 20 items, an ad is allowed unless
            // item 10 is already a LIVE_AD. A result of -1 or an index past the list forbids it.
            it > -1 && mAdapter.data.size > it && mAdapter.data[it].cardType != FeedCardType.LIVE_AD
        }

    override fun getAdInsertPosition(): Int = mDatabind.rv.layoutManager.run {
        val spanCount = (this as StaggeredGridLayoutManager).spanCount
        val firstVisibleItemPositions = IntArray(spanCount)
        // Only the first span's first visible position drives the result below.
        this.findFirstVisibleItemPositions(firstVisibleItemPositions)
        // With zero spans there are no visible positions, so the method returns -1, which
        // canInsertAd rejects.
        if (spanCount == 0) {
            return@run -1
        }
        // Ads go at every 7th slot plus 3; pick the first slot not above the first visible item
        var position = 0
        // With first visible 15 and 40 items, the loop steps 0, 1, 2, 3 and stops because 15 is
        // not above 21, giving 24. The size bound also ends the walk: first visible 50 with 10
        // items stops at 2 because 14 exceeds 10, giving 17, which is past the list, so
        // canInsertAd refuses.
        while (firstVisibleItemPositions[0] > position * 7 && position * 7 <= mAdapter.data.size) {
            position++
        }
        position * 7 + 3
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
