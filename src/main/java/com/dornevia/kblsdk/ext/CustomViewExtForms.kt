package com.dornevia.kblsdk.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.ui.adapter.TwoColumnFeedCardAdapter

/*
 * The receiver form of CustomViewExt's find-can-play helpers, for callers that call them on the
 * layout manager (the other forms are in ReceiverArgExt).
 */

fun LinearLayoutManager.singleColumnCardFindCanPlayItemPosition(adapter: BaseQuickAdapter<*, *>, hasHeader: Boolean = true) =
    singleColumnCardFindCanPlayItemPosition(this, adapter, hasHeader)

fun StaggeredGridLayoutManager.findCanPlayItemPosition(adapter: BaseQuickAdapter<FeedCard, BaseViewHolder>) =
    findCanPlayItemPosition(this, adapter)

fun StaggeredGridLayoutManager.findCanPlayItemPosition(adapter: TwoColumnFeedCardAdapter) =
    findCanPlayItemPosition(this, adapter)
