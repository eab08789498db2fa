/*
 * Runs a paged keyword search for one result tab and feeds each page into a load-more list adapter
 * and a loading-state view. setSearchKeyWord must run before getSearchData, because it sets the
 * lateinit adapter and load service and picks the tab's starting sort code. Each request sends the
 * word, offset, page size 10 and sort code, and the offset then grows by the size of the returned
 * page.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ui.adapter.MoreLivingAdapter
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

class SearchResultSubFragmentViewModel : LiveAdViewModel() {

    private var mTabIndex = 0
    lateinit var mAdapter: MoreLivingAdapter
    lateinit var mLoadSir: LoadService<Any>
    /**
     * Number of items loaded so far, sent as the start of the next page and reset to 0 on refresh.
     */
    private var offset: Int = 0

    private var currentSort = ""

    fun setSearchKeyWord(
        adapter: MoreLivingAdapter,
        tabIndex: Int,
        loadSir: LoadService<Any>
    ) {
        mAdapter = adapter
        mLoadSir = loadSir
        mTabIndex = tabIndex
        // Tab 1 starts with sort "2", tab 2 with "4", and any other tab with "0".
        currentSort = when (tabIndex) {
            1 -> "2"
            2 -> "4"
            else -> "0"
        }
    }

    fun getSearchData(
        mKeyWord: String?,
        isRefresh: Boolean = false,
        isSB: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        if (isRefresh) {
            offset = 0
        }
        // Passing isSB flips the sort before the request, which lets the same tab be re-queried in
        // the other order.
        if (isSB) {
            currentSort = getSort()
        }
        request(
            request = {
                val map = hashMapOf<String, String>()
                map["word"] = mKeyWord.toString()
                map["offset"] = offset.toString()
                map["size"] = 10.toString()
                map["sort"] = currentSort
                HTTP_REQUEST_COROUTINE.searchCommodity(map)
            },
            success = {
                callback?.invoke()
                if (it.list != null) {
                    // A refresh replaces the adapter's list, and any other call appends to it.
                    if (isRefresh) {
                        mAdapter.setList(it.list)
                    } else {
                        mAdapter.addData(it.list!!)
                    }
                    // A non-empty page advances the offset, so an offset of 20 plus 10 items
                    // becomes 30, while an empty page ends load-more.
                    if (it.list?.isNotEmpty() == true) {
                        offset += it.list!!.size
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    // A null list leaves the adapter and offset unchanged.
                    showError(mLoadSir, "响应结构错误")
                }
                mLoadSir.showSuccess()
            },
            error = {
                showError(mLoadSir, it.errorMsg)
            }
        )
    }

    /**
     * Alternates between two codes per tab, so on tab 1 a currentSort of "2" returns "1" and the
     * next call returns "2" again, and tab 2 alternates "4" and "3".
     */
    private fun getSort(): String {
        return when (mTabIndex) {
            1 -> {
                if (currentSort == "2") {
                    "1"
                } else {
                    "2"
                }
            }
            2 -> {
                if (currentSort == "4") {
                    "3"
                } else {
                    "4"
                }
            }
            else -> "0"
        }
    }
}
