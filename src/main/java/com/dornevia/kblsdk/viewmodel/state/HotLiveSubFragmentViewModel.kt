package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showEmpty
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ext.showPage
import com.dornevia.kblsdk.ui.adapter.MoreLivingAdapter
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

/**
 * One category tab of the live square: its hot lives, page by page.
 */
class HotLiveSubFragmentViewModel : LiveAdViewModel() {
    private var mOffset = 0
    private var mTab = -1
    private lateinit var mAdapter: MoreLivingAdapter
    private lateinit var mLoadSir: LoadService<*>

    /**
     * Must run before getData. A tab of -1 is the category-less list.
     */
    fun init(adapter: MoreLivingAdapter, tab: Int, loadSir: LoadService<*>) {
        mAdapter = adapter
        mTab = tab
        mLoadSir = loadSir
    }

    /**
     * A refresh starts from the first page; an empty first page shows the empty view. The
     * callback runs after a successful page is shown.
     */
    fun getData(isRefresh: Boolean = true, callback: (() -> Unit)? = null) {
        if (isRefresh) {
            mOffset = 0
        }
        request({ HTTP_REQUEST_COROUTINE.getSeaHouseHotLive(mTab, mOffset) }, {
            mAdapter.showPage(it.list, isRefresh)
            mOffset += it.dataOrListSize
            if (isRefresh && it.isEmpty()) mLoadSir.showEmpty() else mLoadSir.showSuccess()
            callback?.invoke()
        }, {
            if (isRefresh) mLoadSir.showError(it.errorMsg) else mAdapter.loadMoreModule.loadMoreFail()
        })
    }
}
