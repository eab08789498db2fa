/*
 * Loads one channel's list page by page into an adapter. setAdapter must be called first and
 * loadSir assigned, because both are lateinit and read in the callbacks. offset counts the items
 * loaded so far and is sent as the next page's offset, so pages of 10, 10 and 4 request offsets 0,
 * 10 and 20 and end at 24. A page shorter than PAGE_SIZE ends load-more.
 */
package com.fenleto.app.viewmodel

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornevia.kblsdk.ext.showEmpty
import com.dornevia.kblsdk.ext.showError
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.fenleto.app.adapter.DiscoverRecommendSubAdapter
import com.fenleto.app.net.NetWorkManager
import com.kingja.loadsir.core.LoadService

class DiscoverRecommendSubFragmentViewModel : BaseViewModel() {
    /** 栏目 id，由页面参数传入 */
    var channelId = -1
    /**
     * Read only on refresh results: on success, and on failure when the adapter is empty.
     */
    lateinit var loadSir: LoadService<Any>

    private lateinit var adapter: DiscoverRecommendSubAdapter
    private lateinit var swipeRefresh: SwipeRefreshLayout

    /** 已加载的条数，作为下一页的 offset */
    private var offset = 0

    /**
     * 须在 getDiscoverRecommendList 之前调用
     */
    fun setAdapter(adapter: DiscoverRecommendSubAdapter, swipeRefresh: SwipeRefreshLayout) {
        this.adapter = adapter
        this.swipeRefresh = swipeRefresh
    }

    /**
     * isRefresh 为 true 时从第一页重新加载，否则加载下一页
     */
    fun getDiscoverRecommendList(isRefresh: Boolean) {
        // Reset before the request, so a refresh always asks for the first page.
        if (isRefresh) offset = 0
        request({
            NetWorkManager.netApi.getDiscoverRecommendList(
                hashMapOf("channelId" to channelId, "offset" to offset, "size" to PAGE_SIZE)
            )
        }, {
            swipeRefresh.isRefreshing = false
            val list = it.list.orEmpty()
            if (isRefresh) {
                adapter.setList(list)
                if (list.isEmpty()) loadSir.showEmpty() else loadSir.showSuccess()
            } else {
                adapter.addData(list)
            }
            // Advanced by the count actually received, not by PAGE_SIZE.
            offset += list.size
            // 不足一页说明没有更多
            if (list.size < PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }, {
            // Stopped on failure too; an error page appears only for a refresh with nothing shown,
            // and any other failure marks load-more as failed.
            swipeRefresh.isRefreshing = false
            // offset 不变，重试时请求同一页
            if (isRefresh && adapter.data.isEmpty()) loadSir.showError(it.errorMsg) else adapter.loadMoreModule.loadMoreFail()
        })
    }

    companion object {
        /**
         * Both the size sent to the server and the short-page test that ends load-more.
         */
        private const val PAGE_SIZE = 10
    }
}
