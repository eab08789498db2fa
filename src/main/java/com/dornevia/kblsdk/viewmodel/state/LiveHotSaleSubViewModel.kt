/*
 * Loads hot-sale feed cards for one category into a two-column adapter, ten per page.
 * initViewModel must run first, since the notNull category and lateinit fields throw until set. A
 * refresh shows loading, resets the offset and replaces the list. Later pages are filtered with
 * the adapter before being appended, and a short or empty page ends load-more.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.filterHotSaleFeedCard
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ext.showTwoColumnLoading
import com.dornevia.kblsdk.ui.adapter.TwoColumnFeedCardAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService
import kotlin.properties.Delegates

class LiveHotSaleSubViewModel : BaseViewModel() {
    private val size = 10
    /**
     * Start of the next page. It grows by the size of each full page as returned, before
     * filtering.
     */
    private var offset = 0
    private var category: Int by Delegates.notNull()
    private lateinit var adapter: TwoColumnFeedCardAdapter
    private lateinit var loadSir: LoadService<Any>
    val isRefreshField = MutableLiveData(false)

    fun initViewModel(category: Int, adapter: TwoColumnFeedCardAdapter, loadSir: LoadService<Any>) {
        this.category = category
        this.adapter = adapter
        this.loadSir = loadSir
    }

    fun getHotLiveFeedCard(isRefresh: Boolean) {
        if (isRefresh) {
            loadSir.showTwoColumnLoading()
            offset = 0
        }
        request({ HTTP_REQUEST_COROUTINE.getHotSaleFeedCard(offset,category, size) },
            {
                it.list?.let {list->
                    if (isRefresh) {
                        adapter.setList(list)
                        loadSir.showSuccess()
                    } else {
                        adapter.addData(list.filterHotSaleFeedCard(adapter))
                    }
                    when {
                        // With size 10, a page of 7 calls loadMoreEnd and leaves offset unchanged.
                        // A page of 10 moves offset from 0 to 10.
                        list.isNullOrEmpty() || list.size < size -> {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                        else -> adapter.loadMoreModule.loadMoreComplete().also {
                            offset += list.size
                        }
                    }
                }
                // Reached after any successful response, even when list is null. The error path
                // leaves this value as it is.
                isRefreshField.value = false
            }, {
                // A failed load-more also shows the error page. Offset stays put, so a retry asks
                // for the same page.
                loadSir.showError()
            })
    }
}
