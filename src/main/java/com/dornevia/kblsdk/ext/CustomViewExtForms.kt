package com.dornevia.kblsdk.ext

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.ui.adapter.TwoColumnFeedCardAdapter
import com.kingja.loadsir.core.LoadService

/*
 * The other call form of functions in CustomViewExt, for callers that pass the receiver as the
 * first argument, or the first argument as the receiver.
 */

fun loadServiceInit(view: View, callback: () -> Unit) = view.loadServiceInit(callback)

fun loadCalendarServiceInit(view: View, group: Int, callback: () -> Unit) = view.loadCalendarServiceInit(group, callback)

fun loadTwoColumnServiceInit(view: View, callback: () -> Unit) = view.loadTwoColumnServiceInit(callback)

fun loadLiveListServiceInit(view: View, callback: () -> Unit) = view.loadLiveListServiceInit(callback)

fun initStatusBarHeight(fragment: Fragment?, statusBarHolder: View) = fragment.initStatusBarHeight(statusBarHolder)

fun showLoading(loadService: LoadService<*>) = loadService.showLoading()

fun showTwoColumnLoading(loadService: LoadService<*>) = loadService.showTwoColumnLoading()

fun isDarkMode(context: Context?) = context.isDarkMode()

fun LinearLayoutManager.singleColumnCardFindCanPlayItemPosition(adapter: BaseQuickAdapter<*, *>, hasHeader: Boolean = true) =
    singleColumnCardFindCanPlayItemPosition(this, adapter, hasHeader)

fun StaggeredGridLayoutManager.findCanPlayItemPosition(adapter: BaseQuickAdapter<FeedCard, BaseViewHolder>) =
    findCanPlayItemPosition(this, adapter)

fun StaggeredGridLayoutManager.findCanPlayItemPosition(adapter: TwoColumnFeedCardAdapter) =
    findCanPlayItemPosition(this, adapter)
