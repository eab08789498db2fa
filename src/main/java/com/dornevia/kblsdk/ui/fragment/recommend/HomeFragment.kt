/*
 * Builds the recommendation feed screen. It shows a two-column staggered grid of feed cards from
 * RequestHomeViewModel, with pull-to-refresh, a load-more footer, a calendar toolbar menu and an
 * ad slot. initView wires the views and click routing, and lazyLoadData starts the first refresh.
 * createObserver passes each homeDataState to the adapter through loadListData, routes banner
 * clicks by link type and reapplies the app colour theme. getHomeData(true) reloads from the start
 * and getHomeData(false) fetches the next page.
 */
package com.dornevia.kblsdk.ui.fragment.recommend

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.CommodityFeedCard
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.data.model.enums.LinkType
import com.dornevia.kblsdk.data.model.enums.LiveStatus
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.databinding.KblSdkFragmentHomeBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initFloatBtn
import com.dornevia.kblsdk.ext.initFooter
import com.dornevia.kblsdk.ext.loadListData
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.setUiTheme
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ui.activity.CommodityDetailActivity
import com.dornevia.kblsdk.ui.adapter.RecommendAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.request.RequestHomeViewModel
import com.dornevia.kblsdk.viewmodel.state.HomeViewModel
import com.dornevia.kblsdk.widget.recyclerview.DefineLoadMoreView
import com.dornevia.kblsdk.widget.recyclerview.SpaceItemDecoration
import com.dornevia.mvvm.ext.request
import com.dornevia.mvvm.ext.view.gone
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.kbl_sdk_fragment_home.*
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeFragment : BaseFragment<HomeViewModel, KblSdkFragmentHomeBinding>() {
    /**
     * Assigned in initView and read by lazyLoadData and createObserver, so initView must run
     * before either of them.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Assigned by initFooter in initView; the theme observer in createObserver restyles it.
     */
    private lateinit var footView:DefineLoadMoreView

    /**
     * Starts with an empty list and is built on first use; it is given mViewModel and the fragment
     * lifecycle.
     */
    private val recommendAdapter: RecommendAdapter by lazy { RecommendAdapter(arrayListOf(),mViewModel,lifecycle) }
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        // Retry callback for the load-state view: it shows loading again and requests a fresh
        // first page.
        loadsir = loadServiceInit(swipeRefresh){
            loadsir.showLoading()
            requestHomeViewModel.getHomeData(true)
        }

        ///////////////   设置导航
        toolbar.apply {
            init("推荐")
            inflateMenu(R.menu.kbl_sdk_home_calendar_menu)
            setOnMenuItemClickListener {menuItem ->
                if (menuItem.itemId == R.id.todo_add){
                    ARouter.getInstance().build("/fenleto/calendar").navigation()
                }
                true
            }
        }

        //////////////////设置Adapter
        val layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL).apply {
            // With GAP_HANDLING_NONE the layout manager never moves items between spans by itself;
            // the scroll listener below forces a re-layout instead.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        recyclerView.init(layoutManager,recommendAdapter).run {
            addItemDecoration(
                SpaceItemDecoration(
                    AutoSizeUtils.dp2px(requireContext(), 4F),
                    AutoSizeUtils.dp2px(requireContext(), 9F),
                    false
                )
            )
            // The footer's load-more callback asks for the next page, not a refresh.
            footView = initFooter(
                {requestHomeViewModel.getHomeData(false)}
            )

            initFloatBtn(floatbtn)
            setHasFixedSize(false)
            setBackgroundColor(Color.WHITE)
            setPadding(
                AutoSizeUtils.dp2px(requireContext(), 8F), 0,
                AutoSizeUtils.dp2px(requireContext(), 7F), 0
            )
            // Re-layout the staggered grid once scrolling settles back near the top
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // lastScrollY adds up every dy, so it tracks the distance from the starting
                // position. scrollOver50 latches true once that distance passes 50 px and is never
                // reset.
                var lastScrollY = 0
                var scrollOver50 = false
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Example: scroll down 300 px, then back up 260 px. lastScrollY becomes 40
                        // and scrollOver50 is true, so on idle the strategy flips to moving items
                        // and back to none, which re-lays out the spans. Because the flag stays
                        // set, every later idle below 50 px does this again.
                        if (lastScrollY < 50 && scrollOver50) {
                            layoutManager.gapStrategy =
                                (StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS)
                            layoutManager.gapStrategy =
                                (StaggeredGridLayoutManager.GAP_HANDLING_NONE)
                        }
                    }
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastScrollY = lastScrollY.plus(dy)
                    scrollOver50 = (lastScrollY > 50).or(scrollOver50)
                }
            })
        }

        //下拉刷新
        swipeRefresh.init{
            requestHomeViewModel.getHomeData(true)
        }

        recommendAdapter.apply {
            // Only COMMODITY cards act on a tap; other card types return without navigating.
            setOnItemClickListener{ _, _, position ->
                val item = data[position]
                when(item.cardType){
                    FeedCardType.COMMODITY -> {
                        val commodityFlowCard = item.getObj<CommodityFeedCard>()
                        // A live card opens the live flow with liveId and commodityId, or an empty
                        // string if commodityId is null. Otherwise the detail activity opens, and
                        // it requires a non-null commodityId.
                        if(commodityFlowCard.liveStatus == LiveStatus.LIVING.type){
                            ARouter.getInstance()
                                .build("/fenleto/liveflow")
                                .withLong("liveId",commodityFlowCard.liveId)
                                .withString("commodityId",commodityFlowCard.commodityId ?:"")
                                .navigation()
                        }else{
                            CommodityDetailActivity.launch(
                                requireActivity(),
                                true,
                                commodityFlowCard.commodityId!!,
                                commodityFlowCard.liveId
                            )
                        }

                    }
                    else -> return@setOnItemClickListener
                }
            }
            // The anchor view id must be registered here, or the child click listener below never
            // fires for it.
            addChildClickViewIds(R.id.live_anchor_ll)
            setOnItemChildClickListener{ _, view, position ->
                val feedCard = data[position]
                if (view.id == R.id.live_anchor_ll) {
                    // Reads the card as a CommodityFeedCard and passes its anchor id, or 0 when
                    // the card has no anchor.
                    ARouter.getInstance()
                        .build("/fenleto/anchor")
                        .withInt("anchorId",feedCard.getObj<CommodityFeedCard>().anchor?.id ?: 0)
                        .navigation(requireActivity())
                }
            }
        }

        //广告位
        ad_bag.run {
            // Loads the "home" ad template. On success the card is bound into ad_bag. On failure
            // the error is logged, the slot is hidden and the float button drops back to offset 0.
            mViewModel.request({ HTTP_REQUEST_COROUTINE.getAdTemplate("home") },{
                ad_bag.setViewModel(mViewModel)
                ad_bag.setFeedCard(it)
            },{
                LogUtils.e("KBLSDK",it)
                floatbtn.translationY = 0f
                ad_bag.gone()
            })
            // Closing the ad also drops the float button back to 0, matching the failure path.
            setOnClickClose{
                floatbtn.translationY = 0f
                gone()
            }
        }
        // Runs at once, before the ad request returns. The -240 offset holds only while the ad
        // slot is showing.
        floatbtn.translationY = -240F
    }

    /**
     * First load of the feed, shown behind the loading state.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        requestHomeViewModel.getHomeData(true)
    }

    override fun createObserver() {
        requestHomeViewModel.homeDataState.observe(viewLifecycleOwner) {
            loadListData(it, recommendAdapter, loadsir, recyclerView, swipeRefresh)
            // After a refresh that returns null or fewer than five items while more pages exist,
            // the next page is requested 500 ms later so the grid fills. For example, a refresh
            // with 3 items and hasMore triggers one load-more call.
            if(it.isRefresh &&it.hasMore && (it.listData == null || it.listData.size < 5)){
                recyclerView.postDelayed({
                    requestHomeViewModel.getHomeData(false)
                },500)
            }
        }
        recommendAdapter.apply {
            bannerItemClick.observe(viewLifecycleOwner){
                it?.let {
                    // Clearing the value before handling it means a re-attached observer never
                    // replays the same click; the let then skips the null.
                    recommendAdapter.bannerItemClick.setValue(null)
                    LogUtils.d(it)
                    val linkType = LinkType.byType(it.linkType)
                    when(linkType){
                        LinkType.NATIVE -> {
                            NavigationHelper.gotoDeeplink(requireActivity(),it.deeplink)
                        }
                        LinkType.INNER_WEB -> {
                            NavigationHelper.gotoWebView(it.link)
                        }
                        LinkType.OUTTER_WEB -> {
                            NavigationHelper.gotoOutsideBrowser(requireActivity(),it.link)
                        }
                        else -> {
                            // Unsupported link types only show a toast in debug builds; release
                            // builds ignore the click.
                            if(AppUtils.isAppDebug()){
                                ToastUtils.showShort("跳转类型暂不支持")
                            }
                        }
                    }
                }
            }
        }

        // Observed with the fragment itself as owner. Each colour is applied to the toolbar, float
        // button, refresh layout, load-state view and footer.
        appViewModel.appColor.observe(this){
            setUiTheme(it,toolbar
                , floatbtn
                , swipeRefresh
                , loadsir
                , footView
            )
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
