/*
 * Pages through one kind of message and feeds each page to the adapter given to setType. getData
 * picks the request by mType, and any type other than 0 to 2 gets system messages. mOffset counts
 * the items fetched so far, so each call continues where the last one stopped.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showPage
import com.dornevia.kblsdk.ui.fragment.message.adapter.MessageDetailAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

/**
 * One kind of message: 0 likes, 1 comments, 2 new fans, 3 system messages.
 */
class MessageDetailViewModel : BaseViewModel() {
    private var mType = -1
    private var mOffset = 0
    private lateinit var mAdapter: MessageDetailAdapter

    /**
     * Must run before getData.
     */
    fun setType(type: Int, adapter: MessageDetailAdapter) {
        mType = type
        mAdapter = adapter
    }

    fun getTitle(): String = when (mType) {
        0 -> "收到的赞"
        1 -> "评论"
        2 -> "新增粉丝"
        else -> "系统消息"
    }

    /**
     * Takes the type as an argument rather than reading mType, so it works even before setType.
     */
    fun getEmptyDesc(type: Int): String = when (type) {
        0 -> "还没有收到赞，快去发布精彩内容吧！"
        1 -> "还没有收到评论，快去发布精彩内容吧！"
        2 -> "还没有粉丝，再来一段精彩的表演吧！"
        else -> "暂无系统消息"
    }

    fun getData(isRefresh: Boolean = false, callback: (() -> Unit)? = null) {
        if (isRefresh) {
            mOffset = 0
        }
        request({
            when (mType) {
                0 -> HTTP_REQUEST_COROUTINE.getMessageThumbUp(mOffset)
                1 -> HTTP_REQUEST_COROUTINE.getMessageComment(mOffset)
                2 -> HTTP_REQUEST_COROUTINE.getMessageFans(mOffset)
                else -> HTTP_REQUEST_COROUTINE.getMessageSystem(mOffset)
            }
        }, {
            callback?.invoke()
            mAdapter.showPage(it.list, isRefresh)
            // The offset grows by the count the response reports: after a first page of 20, the
            // next request starts at 20.
            mOffset += it.dataOrListSize
        }, {
            callback?.invoke()
            // A failed refresh is also reported to the adapter as a failed load-more.
            mAdapter.loadMoreModule.loadMoreFail()
        })
    }
}
