/*
 * Loads two paged lists for the follow tab: followed anchors for the header adapter and followed
 * anchors' commodities for the main adapter. init must run before either loader, because the
 * adapters and the load service are lateinit and would throw if read first. Each loader keeps its
 * own offset. A refresh resets that offset to zero, and each successful page moves it forward by
 * the number of items returned. An empty page ends load-more. A failure shows a toast and the
 * error page.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.filterLivingAnchorWithCommodity
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ui.adapter.FragmentHomeTabNewFocusAdapter
import com.dornevia.kblsdk.ui.adapter.HomeTabHeaderFocusAdapter
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

class HomeTabFocusFragmentViewModel : LiveAdViewModel() {
    /**
     * Count of header items loaded so far, sent as the next page offset.
     */
    private var mHeaderOffset = 0
    /**
     * Same paging counter for the commodity list, kept apart from the header offset.
     */
    private var mOffset = 0
    private lateinit var mHomeTabHeaderFocusAdapter: HomeTabHeaderFocusAdapter
    private lateinit var mFragmentHomeTabNewFocusAdapter: FragmentHomeTabNewFocusAdapter
    private lateinit var mLoadSir: LoadService<Any>

    val isHeaderListNotEmpty = MutableLiveData(false)
    /**
     * JvmName gives this function a JVM name that does not clash with the property's own
     * isHeaderListNotEmpty() getter. It returns the same LiveData instance.
     */
    @JvmName("isHeaderListNotEmptyData") fun isHeaderListNotEmpty() = isHeaderListNotEmpty

    fun init(
        homeTabHeaderFocusAdapter: HomeTabHeaderFocusAdapter,
        fragmentHomeTabNewFocusAdapter: FragmentHomeTabNewFocusAdapter,
        loadSir: LoadService<Any>
    ) {
        mHomeTabHeaderFocusAdapter = homeTabHeaderFocusAdapter
        mFragmentHomeTabNewFocusAdapter = fragmentHomeTabNewFocusAdapter
        mLoadSir = loadSir
    }

    /**
     * 请求用户关注列表主播
     */
    fun getHeaderAnchorFollowList(
        isRefresh: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        if (isRefresh) {
            mHeaderOffset = 0
        }
        request(
            { HTTP_REQUEST_COROUTINE.getAnchorFollowList(mHeaderOffset) },
            {
                // The callback runs first on both success and failure, for example to stop a
                // refresh indicator.
                callback?.invoke()
                // A null list leaves the adapter and the offset unchanged, but the success page is
                // still shown.
                it.list?.let { res ->
                    if (isRefresh) {
                        mHomeTabHeaderFocusAdapter.setList(res)
                        // The empty flag is updated only on refresh, so appended pages never
                        // change it.
                        this.isHeaderListNotEmpty.postValue(res.isNotEmpty())
                    } else
                        mHomeTabHeaderFocusAdapter.addData(res)
                    if (res.size > 0) {
                        mHomeTabHeaderFocusAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        // An empty page marks load-more as finished.
                        mHomeTabHeaderFocusAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                    // Example: offset 0 and a page of 20 items give offset 20 for the next
                    // request.
                    mHeaderOffset +=  res.size
                }
                mLoadSir.showSuccess()
            },
            {
                callback?.invoke()
                ToastUtils.showShort(it.errorMsg)
                mLoadSir.showError()
            })
    }

    /**
     * 获取当前关注的主播正在直播和即将直播的所有商品
     */
    fun getAnchorFollowWithCommodity(
        isRefresh: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        if (isRefresh) {
            mOffset = 0
        }
        request(
            { HTTP_REQUEST_COROUTINE.getAnchorFollowWithCommodity(mOffset) },
            {
                callback?.invoke()
                it.list?.let { res ->
                    if (isRefresh)
                        // Only a refresh replaces the list. Later pages are passed, together with
                        // the adapter, to filterLivingAnchorWithCommodity instead of being added
                        // directly.
                        mFragmentHomeTabNewFocusAdapter.setList(res)
                    else
                        filterLivingAnchorWithCommodity(mFragmentHomeTabNewFocusAdapter, res)
                    if (res.size > 0) {
                        mFragmentHomeTabNewFocusAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mFragmentHomeTabNewFocusAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                    // The offset grows by the raw page size returned by the server, whatever
                    // filterLivingAnchorWithCommodity does with the page.
                    mOffset +=  res.size
                }
                mLoadSir.showSuccess()
            },
            {
                callback?.invoke()
                ToastUtils.showShort(it.errorMsg)
                mLoadSir.showError()
            })
    }
}
