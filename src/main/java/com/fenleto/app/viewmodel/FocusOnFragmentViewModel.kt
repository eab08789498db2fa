/*
 * Loads the followed-topics list page by page, and sends likes for documents. A refresh resets
 * offset to 0 and takes a new timestamp in seconds; later pages reuse both the running offset and
 * that timestamp. focusOnAdapter and loadSir are lateinit and must be assigned before results
 * arrive. A page shorter than PAGE_SIZE ends load-more.
 */
package com.fenleto.app.viewmodel

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.ext.showEmpty
import com.dornevia.kblsdk.ext.showError
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.fenleto.app.adapter.FocusOnDataAdapter
import com.fenleto.app.net.NetWorkManager
import com.kingja.loadsir.core.LoadService

class FocusOnFragmentViewModel : BaseViewModel() {
    /**
     * 关注列表的 adapter，点赞动画结束后据此更新对应条目
     */
    lateinit var focusOnAdapter: FocusOnDataAdapter
    /**
     * Read only on refresh results: on success, and on failure when the adapter is empty.
     */
    lateinit var loadSir: LoadService<Any>

    /** 已加载的条数，作为下一页的 offset */
    private var offset = 0

    /** 第一页请求时的秒数，翻页时沿用，新发布的图文不会打乱分页 */
    private var timestamp = 0

    /**
     * isRefresh 为 true 时从第一页重新加载，否则加载下一页
     */
    fun getFocusOnList(isRefresh: Boolean, swipeRefresh: SwipeRefreshLayout) {
        if (isRefresh) {
            offset = 0
            // Seconds since the epoch as an Int, taken only on refresh, so every later page sends
            // the first page's timestamp.
            timestamp = (System.currentTimeMillis() / 1000).toInt()
        }
        // offset and timestamp are read when the request runs, after the reset above.
        request({ NetWorkManager.netApi.getFocusOnTopic(offset, PAGE_SIZE, timestamp) }, {
            swipeRefresh.isRefreshing = false
            val list = it.list.orEmpty()
            if (isRefresh) {
                focusOnAdapter.setList(list)
                if (list.isEmpty()) loadSir.showEmpty() else loadSir.showSuccess()
            } else {
                focusOnAdapter.addData(list)
            }
            // Pages of 10 and then 3 leave offset at 13 and end load-more.
            offset += list.size
            // 不足一页说明没有更多
            if (list.size < PAGE_SIZE) focusOnAdapter.loadMoreModule.loadMoreEnd() else focusOnAdapter.loadMoreModule.loadMoreComplete()
        }, {
            // Both paths stop the refresh indicator.
            swipeRefresh.isRefreshing = false
            // offset 不变，重试时请求同一页
            if (isRefresh && focusOnAdapter.data.isEmpty()) loadSir.showError(it.errorMsg) else focusOnAdapter.loadMoreModule.loadMoreFail()
        })
    }

    /**
     * 图文点赞，成功后由 callback 播放动画并更新条目
     */
    fun thumbUp(documentId: String, callback: DocumentZanCallback) {
        // A null result becomes an empty map, so the callback always receives a map.
        request({ NetWorkManager.netApi.documentZan(hashMapOf("id" to documentId)) }, {
            @Suppress("UNCHECKED_CAST")
            callback((it as Map<String, Any>?).orEmpty())
        }, {
            // On failure only a toast appears; the callback is not called.
            ToastUtils.showShort("点赞失败")
        })
    }

    companion object {
        /**
         * Both the page size sent to the server and the short-page test.
         */
        private const val PAGE_SIZE = 10
    }
}
