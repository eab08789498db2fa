/*
 * Shows one channel's recommended items in a two-column staggered grid that reloads, pages and
 * opens article details. initView registers for events, wires a LoadService and the adapter into
 * the view model and sets up the list, while lazyLoadData starts the first load. Pull-to-refresh
 * and DiscoverRecommendRefreshEvent both post DiscoverRecommendColumnChange, and
 * DiscoverRefreshEvent reloads directly. The bus registration made in initView is undone in
 * onDestroy.
 */
package com.fenleto.app.ui.discover

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.ext.loadDiscoverRecommendServiceInit
import com.dornevia.kblsdk.ext.showDiscoverRecommendLoading
import com.dornevia.kblsdk.ui.activity.CommodityDetailActivity
import com.kingja.loadsir.core.LoadService
import com.fenleto.app.R
import com.fenleto.app.adapter.DiscoverRecommendSubAdapter
import com.fenleto.app.databinding.FragmentDiscoverRecommendSubBinding
import com.fenleto.app.event.DiscoverRecommendColumnChange
import com.fenleto.app.event.DiscoverRecommendRefreshEvent
import com.fenleto.app.event.DiscoverRefreshEvent
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.viewmodel.DiscoverRecommendSubFragmentViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverRecommendSubFragment : BaseFragment<DiscoverRecommendSubFragmentViewModel, FragmentDiscoverRecommendSubBinding>() {

    private lateinit var loadSir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Bundle.getInt already yields 0 for a missing key, so -1 appears only when no arguments
        // bundle exists.
        mViewModel.channelId = arguments?.getInt("channelId")?:-1
        // The retry callback shows the loading state again and requests the list with true, the
        // same call lazyLoadData makes.
        loadSir = mDatabind.swipeRefresh.loadDiscoverRecommendServiceInit {
            //点击重试
            loadSir.showDiscoverRecommendLoading()
            mViewModel.getDiscoverRecommendList(true)
        }
        // The view model gets this same LoadService instance, so both sides drive one status view.
        mViewModel.loadSir = loadSir
        mViewModel.setAdapter(discoverAdapter, mDatabind.swipeRefresh)

        // Pulling to refresh does not call the view model here; it only posts
        // DiscoverRecommendColumnChange.
        mDatabind.swipeRefresh.setOnRefreshListener {
            EventBus.getDefault().post(DiscoverRecommendColumnChange())
        }

        mDatabind.rv.apply {
            layoutManager = CommodityDetailActivity.MockStaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
                // With GAP_HANDLING_NONE the layout manager no longer shifts items on its own to
                // close gaps between spans.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            adapter = discoverAdapter
        }

        // Calls the hidden StaggeredGridLayoutManager.checkForGaps on every scroll
        val checkForGapMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps").apply {
            isAccessible = true
        }
        mDatabind.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The Boolean result is discarded, so only the call's side effect matters.
                checkForGapMethod.invoke(mDatabind.rv.layoutManager) as Boolean
            }
        })

    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        loadSir.showDiscoverRecommendLoading()
        mViewModel.getDiscoverRecommendList(true)
    }


    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun layoutId(): Int = R.layout.fragment_discover_recommend_sub

    /**
     * First read in initView when handed to the view model, so it is built there.
     */
    private val discoverAdapter: DiscoverRecommendSubAdapter by lazy {
        DiscoverRecommendSubAdapter(arrayListOf(),mViewModel).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                item.id?.apply {
                    RouteUtil.goToArticleDetail(this.toString(),true)
                }?:ToastUtils.showShort("图文id不能为空")
            }
            // Paging passes false, unlike the retry and lazy-load paths, which pass true.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getDiscoverRecommendList(false)
            }
        }
    }

    /**
     * Being sticky, the last posted event is delivered as soon as register runs in initView.
     */
    @Subscribe(sticky = true, priority = 0, threadMode = ThreadMode.MAIN)
    fun refreshEvent(discoverRefreshEvent: DiscoverRefreshEvent) {
        mViewModel.getDiscoverRecommendList(true)
    }

    @Subscribe(sticky = true, priority = 0, threadMode = ThreadMode.MAIN)
    fun discoverRefreshEvent(discoverRefreshEvent: DiscoverRecommendRefreshEvent) {

        EventBus.getDefault().post(DiscoverRecommendColumnChange())
    }

}
