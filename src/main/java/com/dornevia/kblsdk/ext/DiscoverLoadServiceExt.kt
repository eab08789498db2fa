package com.dornevia.kblsdk.ext

import android.view.View
import com.kingja.loadsir.core.LoadService

/**
 * Forms of the discover page's LoadService helpers that take the view or service as the first
 * argument instead of as the receiver.
 */
fun loadHotRankServiceInit(view: View, callback: () -> Unit): LoadService<Any> =
    view.loadHotRankServiceInit(callback)

fun showHotRankLoading(loadService: LoadService<*>) = loadService.showHotRankLoading()

fun loadDiscoverRecommendServiceInit(view: View, callback: () -> Unit): LoadService<Any> =
    view.loadDiscoverRecommendServiceInit(callback)
