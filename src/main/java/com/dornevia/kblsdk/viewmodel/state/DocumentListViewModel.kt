/*
 * Loads a user's document lists page by page into the adapter from initData, picking the endpoint
 * by tab and keeping the offset between calls.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showPage
import com.dornevia.kblsdk.ui.adapter.DocumentListAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class DocumentListViewModel : BaseViewModel() {
    private var mOffset = 0
    private var mUserId = ""
    private var mTabIndex = 0
    /**
     * getData before initData makes its callback throw UninitializedPropertyAccessException on
     * this field.
     */
    private lateinit var mAdapter: DocumentListAdapter

    /**
     * Must run before getData. Tab 0 lists the user's own documents, 1 the collected ones and 2
     * the ones the user liked.
     */
    fun initData(userId: String, tabIndex: Int, adapter: DocumentListAdapter) {
        mUserId = userId
        mTabIndex = tabIndex
        mAdapter = adapter
    }

    fun getData(isRefresh: Boolean = false, callback: (() -> Unit)? = null) {
        if (isRefresh) {
            mOffset = 0
        }
        request({
            // Any tab other than 1 or 2, not just 0, lists the user's own documents.
            when (mTabIndex) {
                1 -> HTTP_REQUEST_COROUTINE.getUserCollectedDocument(mOffset, mUserId)
                2 -> HTTP_REQUEST_COROUTINE.getUserThumbUpDocument(mOffset, mUserId)
                else -> HTTP_REQUEST_COROUTINE.getThirdUserDocument(mOffset, mUserId)
            }
        }, {
            // Runs on both outcomes, before the adapter is touched.
            callback?.invoke()
            mAdapter.showPage(it.list, isRefresh)
            mOffset += it.dataOrListSize
        }, {
            callback?.invoke()
            // The offset stays, so the next load-more asks for the same page.
            mAdapter.loadMoreModule.loadMoreFail()
        })
    }
}
