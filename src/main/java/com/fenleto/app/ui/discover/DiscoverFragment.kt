/*
 * Hosts the discover screen: a ViewPager2 of three pages (follow, recommend, hot rank) with a tab
 * indicator, search and publish buttons, and an overlay that turns a double tap into a recommend
 * refresh. EventBus events also switch tabs and replay the publish animation, so the fragment
 * registers in initView and unregisters in onDestroy. The touch listener and a main-thread Handler
 * share isDoubleClick and singleRunnable to detect the double tap.
 */
package com.fenleto.app.ui.discover

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.ext.bindViewPagerDiscover
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.util.StatusBarUtil
import com.fenleto.app.R
import com.fenleto.app.databinding.FragmentDiscoverBinding
import com.fenleto.app.event.DiscoverChangeTabEvent
import com.fenleto.app.event.DiscoverFocusOnRefreshEvent
import com.fenleto.app.event.DiscoverRecommendRefreshEvent
import com.fenleto.app.event.MainPageChangedTab
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.viewmodel.DiscoverFragmentViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * des 发现
 */

class DiscoverFragment : BaseFragment<DiscoverFragmentViewModel, FragmentDiscoverBinding>() {

    //点击时执行的任务
    private var singleRunnable: Runnable? = null

    /**
     * Runs the reset task that ends the double-tap window.
     */
    private val doubleClickHandler = Handler(Looper.getMainLooper())

    //双击判定的时间间隔
    private val doublePeriodTime: Long = 300

    //是否双击
    private var isDoubleClick: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {

        // Both subscribers are sticky, so registering here delivers any earlier
        // DiscoverChangeTabEvent or MainPageChangedTab at once.
        EventBus.getDefault().register(this)

        mDatabind.apply {
            statusBarSpacer.apply {
                layoutParams.height = StatusBarUtil.getStatusBarHeight(requireContext())
            }
            vp2.init(
                this@DiscoverFragment,
                arrayListOf(NewFocusOnFragment(), DiscoverRecommendFragment(), HotRankFragment())
            )
            searchIv.setOnClickListener {
                RouteUtil.goToDiscoverSearch()
            }

            publishIv.setOnClickListener {
                RouteUtil.goToPublish()
            }

            magicIndicator.bindViewPagerDiscover(
                vp2,
                arrayListOf("关注", "推荐", "热榜")
            )
            // Opens on index 1, the recommend page, with no scroll animation.
            vp2.setCurrentItem(1, false)
            // Swiping is off, so pages change only through setCurrentItem calls, such as the one
            // in changeDiscoverTab.
            vp2.setUserInputEnabled(false)

            //叠加在ViewPager2上的视图，双击时刷新推荐
            holderView.setOnTouchListener { _, _ ->
                if (isDoubleClick) {
                    //双击事件
                    isDoubleClick = false
                    // A second touch inside the window cancels the pending reset so it cannot
                    // clear the flag later, then asks the recommend page to refresh.
                    singleRunnable?.let { doubleClickHandler.removeCallbacks(it) }
                    EventBus.getDefault().post(DiscoverRecommendRefreshEvent())
                } else {
                    isDoubleClick = true
                    // A first touch opens a 300 ms window, and the runnable clears the flag if no
                    // second touch arrives. Example: touches at 0 ms and 200 ms refresh, but
                    // touches at 0 ms and 400 ms do not.
                    singleRunnable = Runnable {
                        isDoubleClick = false
                    }
                    doubleClickHandler.postDelayed(singleRunnable!!, doublePeriodTime) //延迟
                }
                // Returns false so the touch is not consumed here.
                false
            }


        }


    }

    override fun onResume() {
        super.onResume()
        mDatabind.publishIv.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 切换发现页的tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun changeDiscoverTab(event: DiscoverChangeTabEvent) {
        mDatabind.apply {
            magicIndicator.onPageSelected(event.position)
            // Moves the indicator and the pager to the same position, then posts a focus refresh
            // event.
            vp2.setCurrentItem(event.position)
            EventBus.getDefault().post(DiscoverFocusOnRefreshEvent())
        }
    }

    //切换回发现tab的时候播放发布按钮动画
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun mainPageChangedTab(mainPageChangedTab: MainPageChangedTab) {
        // The animation replays only when the main page reports the "discover" tab.
        if (mainPageChangedTab.tabName == "discover") {
            mDatabind.publishIv.playAnimation()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_discover

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
