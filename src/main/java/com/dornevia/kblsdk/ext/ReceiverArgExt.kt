package com.dornevia.kblsdk.ext

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.FollowAnchorWithCommodity
import com.dornevia.kblsdk.ui.adapter.FragmentHomeTabNewFocusAdapter
import com.dornevia.kblsdk.ui.adapter.TwoColumnFeedCardAdapter
import com.kingja.loadsir.core.LoadService

// The helpers of CustomViewExt in the other form their callers use: an extension's receiver
// passed as the first argument, or the list of a filter taken as the receiver.

fun showError(loadService: LoadService<*>, message: String = "") = loadService.showError(message)

fun showEmpty(loadService: LoadService<*>) = loadService.showEmpty()

fun showLoading(loadService: LoadService<*>) = loadService.showLoading()

fun showTwoColumnLoading(loadService: LoadService<*>) = loadService.showTwoColumnLoading()

fun showHotRankLoading(loadService: LoadService<*>) = loadService.showHotRankLoading()

fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> = view.loadServiceInit(callback)

fun loadTwoColumnServiceInit(view: View, callback: () -> Unit): LoadService<Any> = view.loadTwoColumnServiceInit(callback)

fun loadHotRankServiceInit(view: View, callback: () -> Unit): LoadService<Any> = view.loadHotRankServiceInit(callback)

fun loadDiscoverRecommendServiceInit(view: View, callback: () -> Unit): LoadService<Any> =
    view.loadDiscoverRecommendServiceInit(callback)

fun loadLiveListServiceInit(view: View, callback: () -> Unit): LoadService<Any> = view.loadLiveListServiceInit(callback)

fun loadCalendarServiceInit(view: View, group: Int, callback: () -> Unit): LoadService<Any> =
    view.loadCalendarServiceInit(group, callback)

fun initStatusBarHeight(fragment: Fragment?, statusBarHolder: View) = fragment.initStatusBarHeight(statusBarHolder)

fun isDarkMode(context: Context?): Boolean = context.isDarkMode()

fun setAdapterAnimation(adapter: BaseQuickAdapter<*, *>, mode: Int) = adapter.setAdapterAnimation(mode)

fun setPriceText24Base14(textView: TextView, price: Double?, camelCase: Boolean = true): TextView =
    textView.setPriceText24Base14(price, camelCase)

fun filterLivingAnchorWithCommodity(adapter: FragmentHomeTabNewFocusAdapter, list: List<FollowAnchorWithCommodity>) =
    adapter.filterLivingAnchorWithCommodity(list)

fun ArrayList<FeedCard>.filterLivingFeedCard(adapter: TwoColumnFeedCardAdapter): ArrayList<FeedCard> =
    filterLivingFeedCard(this, adapter)

fun ArrayList<FeedCard>.filterHotSaleFeedCard(adapter: TwoColumnFeedCardAdapter): ArrayList<FeedCard> =
    filterHotSaleFeedCard(this, adapter)
