/*
 * Wraps live-room HTTP calls for a list screen: each method hands a HTTP_REQUEST_COROUTINE call to
 * request and forwards the parsed result to a caller callback. getLiveRoomList also updates the
 * adapter and LoadService passed to setLoadSir, which must be called first because reading the
 * lateinit adapter earlier throws. Refresh results replace the list and report page state through
 * LoadService; load-more results append and report through the adapter's load-more module.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.kblsdk.data.model.bean.DayAndNightImgBg
import com.dornevia.kblsdk.data.model.bean.LeftScreenCardCommodityCard
import com.dornevia.kblsdk.data.model.bean.LiveLinkBean
import com.dornevia.kblsdk.data.model.bean.LiveRoomTabContentBean
import com.dornevia.kblsdk.data.model.bean.SecondKillGoodsBean
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showEmpty
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ui.adapter.LiveRoomListAdapter
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

class LiveRoomListFragmentViewModel : LiveAdViewModel() {

    /**
     * Nullable, and every use goes through a safe call, so with a null LoadService the page-state
     * changes are silently skipped.
     */
    private var mLoadSir: LoadService<Any>? = null
    private lateinit var mAdapter: LiveRoomListAdapter

    fun setLoadSir(loadSir: LoadService<Any>?, adapter: LiveRoomListAdapter) {
        this.mLoadSir = loadSir
        this.mAdapter = adapter
    }

    /**
     * onSuccess gets the response's nextId and runs only when the list is non-null, never on empty
     * pages with a null list or on failure.
     */
    fun getLiveRoomList(liveId: Long?, isRefresh: Boolean, onSuccess: ((Long?) -> Unit)? = null) {
        request(
            { HTTP_REQUEST_COROUTINE.getLiveRoomList(liveId) },
            {
                if (it.list != null) {
                    mLoadSir?.showSuccess()
                    // Ad cards are not shown in the live room list
                    val list = it.list!!.filter { it.cardType != FeedCardType.AD }
                    if (isRefresh) mAdapter.setList(list)
                    else mAdapter.addData(list)
                    // Checks the unfiltered response list, so a page holding only AD cards still
                    // counts as non-empty and calls loadMoreComplete.
                    if (it.list.isNullOrEmpty()) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else
                        mAdapter.loadMoreModule.loadMoreComplete()
                    onSuccess?.invoke(it.nextId)
                } else if (isRefresh) {
                    mLoadSir?.showEmpty()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            },
            {
                // Falls back to a fixed message when the exception has none; load-more failures
                // use loadMoreFail instead of replacing the page.
                if (isRefresh) mLoadSir?.showError(it.message ?: "\u7f51\u7edc\u9519\u8bef")
                else mAdapter.loadMoreModule.loadMoreFail()
            }
        )
    }

    /**
     * 获取直播间弹窗列表数据（购买列表）
     */
    fun getLiveRoomPop(
        liveId: Long,
        onSuccess: (List<SecondKillGoodsBean>) -> Unit
    ) {
        request(
            { HTTP_REQUEST_COROUTINE.getLiveRoomPop(liveId) },
            {
                // A null list skips onSuccess entirely, so the caller gets no callback.
                it.list?.let {
                    onSuccess(it)
                }
            },
        )
    }

    /**
     * 实时榜
     */
    fun getLiveRoomHotRankHover(
        liveId: Long,
        onSuccess: (List<LeftScreenCardCommodityCard>, String?, DayAndNightImgBg?) -> Unit
    ) {
        request(
            { HTTP_REQUEST_COROUTINE.getLiveRoomHotRankHover(liveId) },
            {
                // sales and hoverBanner may still be null even when the list is present.
                it.list?.let { list ->
                    onSuccess(list, it.sales, it.hoverBanner)
                }
            },
        )
    }

    /**
     * 获取全部tab页面数据，购物功能有关（商品收藏，商品购物车），子分类tab，直播间榜单数据，直播间公告数据
     */
    fun getTabAllData(
        liveId: Long,
        tabId: Int = 0,
        onSuccess: (LiveRoomTabContentBean) -> Unit
    ) {
        request(
            { HTTP_REQUEST_COROUTINE.getLiveRoomTabContentList(liveId, tabId) },
            {
                onSuccess(it)
            },
        )
    }

    /**
     * 抖音获取直播url
     */
    fun getDyLiveLink(liveId: Long, onSuccess: ((LiveLinkBean) -> Unit)? = null) {
        request(
            { HTTP_REQUEST_COROUTINE.getDyLiveLink(liveId) },
            {
                onSuccess?.invoke(it)
            },
        )
    }
}
