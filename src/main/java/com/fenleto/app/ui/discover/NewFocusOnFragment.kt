/*
 * Shows a paged list kept on the view model. The list supports pull to refresh, load more at its
 * end, and a retry hook after errors. Taps on an item, its comments and its goods open detail
 * pages. Taps on an item's images go through a single/double tap detector: one tap waits
 * DOUBLE_CLICK_TIME before opening the image viewer, and a second tap inside that window cancels
 * it and likes the item instead. EventBus registration lasts from initView to onDestroyView.
 */
package com.fenleto.app.ui.discover

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.ext.loadFocusOnServiceInit
import com.dornevia.kblsdk.ext.showFocusOnLoading
import com.kingja.loadsir.core.LoadService
import com.fenleto.app.R
import com.fenleto.app.adapter.FocusOnDataAdapter
import com.fenleto.app.data.Commodities
import com.fenleto.app.data.FocusOnData
import com.fenleto.app.data.FocusOnPic
import com.fenleto.app.databinding.FragmentDiscoverRecommendSubBinding
import com.fenleto.app.event.DiscoverFocusOnRefreshEvent
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.viewmodel.DocumentZanCallback
import com.fenleto.app.viewmodel.FocusOnFragmentViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发现页的关注：所关注用户发布的图文。单击图片看大图，双击图片点赞
 */
class NewFocusOnFragment : BaseFragment<FocusOnFragmentViewModel, FragmentDiscoverRecommendSubBinding>() {

    /**
     * Assigned in initView, so lazyLoadData must run after initView.
     */
    private lateinit var loadSir: LoadService<Any>

    private val doubleClickHandler = Handler(Looper.getMainLooper())

    /** 等待双击判定的单击，为 null 时下一次点击是第一击 */
    private var singleClickRunnable: Runnable? = null

    // 与推荐子页同为可下拉刷新的列表，共用其布局
    override fun layoutId(): Int = R.layout.fragment_discover_recommend_sub

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The retry lambda reads loadSir only when tapped, and by then this assignment has
        // finished.
        loadSir = mDatabind.swipeRefresh.loadFocusOnServiceInit {
            //点击重试
            loadSir.showFocusOnLoading()
            getData(true)
        }
        mViewModel.loadSir = loadSir
        // The adapter is kept on the view model, and commentClickListener reads the list back from
        // there by position.
        mViewModel.focusOnAdapter = FocusOnDataAdapter(
            arrayListOf(), mViewModel, goodsClickListener, bannerClickListener, commentClickListener
        ).apply {
            setOnItemClickListener { _, _, position -> goToArticleDetail(data[position]) }
            // getData gets true from pull to refresh, retry, the first load and refresh events,
            // and false only from load more.
            loadMoreModule.setOnLoadMoreListener { getData(false) }
        }
        mDatabind.swipeRefresh.setOnRefreshListener { getData(true) }
        mDatabind.rv.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rv.adapter = mViewModel.focusOnAdapter
    }

    override fun lazyLoadData() {
        loadSir.showFocusOnLoading()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        mViewModel.getFocusOnList(isRefresh, mDatabind.swipeRefresh)
    }

    private fun goToArticleDetail(data: FocusOnData) {
        data.id?.let { RouteUtil.goToArticleDetail(it) }
    }

    private val goodsClickListener = object : FocusOnDataAdapter.OnGoodsItemClickListener {
        override fun onGoodsItemClick(commodities: Commodities) {
            RouteUtil.goToGoodsDetail(commodities.commodityId, commodities.liveId)
        }
    }

    private val commentClickListener = object : FocusOnDataAdapter.OnCommentItemClickListener {
        override fun onCommentItemClickListener(position: Int) {
            // getOrNull skips a position that is no longer in the list, for example after a
            // refresh has shortened it.
            mViewModel.focusOnAdapter.data.getOrNull(position)?.let { goToArticleDetail(it) }
        }
    }

    private val bannerClickListener = object : FocusOnDataAdapter.OnBannerItemClickListener {
        override fun onBannerItemClickListener(
            lottieAnimationView: LottieAnimationView,
            focusOnPics: MutableList<FocusOnPic>?,
            position: Int,
            data: FocusOnData,
            dataPosition: Int,
        ) {
            // No pending runnable means this is a first tap, so the image viewer is scheduled. A
            // pending runnable means a second tap within the window, so the viewer is cancelled
            // and the item is liked instead. Example: taps at 0 and 200 ms give a like. Taps at 0
            // and 400 ms open the viewer at 300 ms, and the second tap starts a new wait.
            val pending = singleClickRunnable
            if (pending == null) {
                singleClickRunnable = Runnable {
                    // Cleared before navigating, so the next tap counts as a first tap again.
                    singleClickRunnable = null
                    RouteUtil.gotoViewImagesPage(requireActivity(), focusOnPics.orEmpty().mapNotNull { it.url }, position)
                }.also { doubleClickHandler.postDelayed(it, DOUBLE_CLICK_TIME) }
                return
            }
            doubleClickHandler.removeCallbacks(pending)
            singleClickRunnable = null
            thumbUp(data, DocumentZanCallback(true, lottieAnimationView, mViewModel, dataPosition))
        }
    }

    /**
     * 已赞过的不再请求；未登录先去登录
     */
    private fun thumbUp(data: FocusOnData, callback: DocumentZanCallback) {
        val id = data.id
        // A missing id, or isThumbUp already 1, stops here with no request, so double-tapping a
        // liked item does nothing.
        if (id == null || data.isThumbUp == 1) return
        if (!RouteUtil.hasLogin()) {
            RouteUtil.goToLoginPage()
            return
        }
        mViewModel.thumbUp(id, callback)
    }

    /**
     * 发现页切换 tab 后刷新关注列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: DiscoverFocusOnRefreshEvent) {
        getData(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Drops a single-tap action still waiting to run, so it cannot open the viewer after the
        // view is gone. Resetting the field makes the next tap a first tap.
        doubleClickHandler.removeCallbacksAndMessages(null)
        singleClickRunnable = null
    }

    companion object {
        /** 两次点击间隔在此之内算双击 */
        private const val DOUBLE_CLICK_TIME = 300L
    }
}
