/*
 * Pages one tab's list into an adapter, moving offset forward by each page's size. Call init
 * before getTabData, since mTab throws if it is read before it is set.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showEmpty
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ui.adapter.FragmentHomeTabNewFocusAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService
import kotlin.properties.Delegates

class TakeALookChoiceSubFragmentViewModel : BaseViewModel() {


    lateinit var mAdapter: FragmentHomeTabNewFocusAdapter

    lateinit var mLoadSir: LoadService<Any>

    var offset = 0


    private var mTab by Delegates.notNull<Int>()


    fun init(tab: Int, adapter: FragmentHomeTabNewFocusAdapter, loadSir: LoadService<Any>) {
        this.mTab = tab
        this.mAdapter = adapter
        this.mLoadSir = loadSir
        // Starting at the adapter's current item count lets a reused adapter continue after the
        // rows it already holds.
        this.offset = adapter.data.size
    }


    fun getTabData(isRefresh: Boolean = false, callback: (() -> Unit)? = null) {
        if (isRefresh) {
            offset = 0
        }
        request({ HTTP_REQUEST_COROUTINE.getTakeALookChoice(mTab, offset = offset) }, {
            if (isRefresh) {
                mAdapter.setList(it.list)
            } else if (it.list != null) mAdapter.addData(it.list!!)
            // A null or empty page ends load-more. Otherwise offset moves forward, so offset 20
            // plus 10 new items becomes 30.
            if (it.list == null || it.list!!.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd()
            else {
                mAdapter.loadMoreModule.loadMoreComplete()
                offset += it.list!!.size
            }
            // The empty view appears only on a refresh with no items. An empty load-more keeps the
            // existing rows visible.
            if (isRefresh && it.list.isNullOrEmpty()) showEmpty(mLoadSir)
            else mLoadSir.showSuccess()
            // The callback runs only on success, never after an error.
            callback?.invoke()
        }, {
            showError(mLoadSir, it.errorMsg)
        })
    }
}
