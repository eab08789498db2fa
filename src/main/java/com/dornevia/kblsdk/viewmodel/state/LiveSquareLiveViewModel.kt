/*
 * Pages a feed of live cards for one category into a two-column adapter, tracking the next page's
 * offset. setCurrentCategory must be called before getData, because category, adapter and loadSir
 * are unset until then. A refresh resets the offset. The first page replaces the list, and later
 * pages are filtered and appended. Each response also updates the LoadService page state or the
 * adapter's load-more state, and always clears isRefreshField.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.filterLivingFeedCard
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ui.adapter.TwoColumnFeedCardAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService
import kotlin.properties.Delegates

class LiveSquareLiveViewModel : BaseViewModel(), LoadMoreModule {

    private lateinit var adapter: TwoColumnFeedCardAdapter
    /**
     * Reading this before setCurrentCategory throws, so getData fails if called first.
     */
    private var category: Int by Delegates.notNull()
    /**
     * Advances by each non-empty page's size.
     */
    private var offset = 0
    private lateinit var loadSir: LoadService<Any>

    val isRefreshField = MutableLiveData(false)
    var isLoadedData = MutableLiveData(false)
    @JvmName("isRefreshFieldData") fun isRefreshField() = isRefreshField
    @JvmName("isLoadedDataData") fun isLoadedData() = isLoadedData

    fun setCurrentCategory(
        category: Int,
        adapter: TwoColumnFeedCardAdapter,
        loadSir: LoadService<Any>
    ) {
        this.category = category
        this.adapter = adapter
        this.loadSir = loadSir
    }

    fun getData(isRefresh: Boolean = false) {
        if (isRefresh) {
            offset = 0
        }
        // Snapshot used by the callbacks to tell a first-page response from a later page.
        val requestOffset = offset

        request({
            HTTP_REQUEST_COROUTINE.getLivingFeedCard(offset, category)
        }, {
            val livingFeedCardList: ArrayList<FeedCard>? = it.list
            livingFeedCardList?.let {
                loadSir.showSuccess()
                if (livingFeedCardList.size > 0) {
                    // Offset 0 means a first page, so the list is replaced rather than appended.
                    val isRefresh = requestOffset == 0
                    if (isRefresh) {
                        adapter.setList(livingFeedCardList)
                    } else {
                        // Appended cards are first passed through filterLivingFeedCard together
                        // with the adapter.
                        adapter.addData(
                            livingFeedCardList.filterLivingFeedCard(
                                adapter
                            )
                        )
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    // Advances by the raw page size, not the filtered count. For example, offset
                    // 20 plus 10 cards gives 30.
                    this.offset = requestOffset + livingFeedCardList.size;
                    isLoadedData.value = true
                } else {
                    // An empty page ends further loading. A null list changes nothing here except
                    // clearing the refresh flag.
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
            isRefreshField.value = false
        }, {
            isRefreshField.value = false
            // A failed first page shows the LoadService error state, while a failed later page
            // marks load-more as failed so it can be retried.
            if (requestOffset == 0) {
                loadSir.showError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        })
    }
}
