/*
 * Pages the logged-in user's fans into the adapter from setAdapter, keeping the offset between
 * calls and moving it only on success.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showPage
import com.dornevia.kblsdk.ui.adapter.MyFansAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class FansFragmentViewModel : BaseViewModel() {
    private var mOffset = 0
    private lateinit var mAdapter: MyFansAdapter

    /**
     * Must run before the first getThirdFans.
     */
    fun setAdapter(adapter: MyFansAdapter) {
        mAdapter = adapter
    }

    /**
     * One page of the logged-in user's fans.
     */
    fun getThirdFans(isRefresh: Boolean = false, callback: (() -> Unit)? = null) {
        if (isRefresh) {
            mOffset = 0
        }
        // Read on every call; with no config or route delegate the request goes out with an empty
        // id.
        val userId = KBLSDK.instance.config?.routeDelegate?.userId ?: ""
        request({ HTTP_REQUEST_COROUTINE.getThirdUserFans(mOffset, userId) }, {
            callback?.invoke()
            mAdapter.showPage(it.list, isRefresh)
            mOffset += it.dataOrListSize
        }, {
            callback?.invoke()
            // The offset stays, so the next load-more repeats the same page; the callback has
            // already run.
            mAdapter.loadMoreModule.loadMoreFail()
        })
    }
}
