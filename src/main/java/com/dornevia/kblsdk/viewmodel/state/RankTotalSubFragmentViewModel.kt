package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showEmpty
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ext.showPage
import com.dornevia.kblsdk.ui.fragment.rank.adapter.RankTotalCommodityAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

/**
 * The ranks of one category tab of the total rank page.
 */
class RankTotalSubFragmentViewModel : BaseViewModel() {
    private var mOffset = 0
    private var mCateId = 0
    private lateinit var mAdapter: RankTotalCommodityAdapter
    private lateinit var mLoadSir: LoadService<*>

    /**
     * Must run before getRankList.
     */
    fun init(adapter: RankTotalCommodityAdapter, cateId: Int, loadSir: LoadService<*>) {
        mAdapter = adapter
        mCateId = cateId
        mLoadSir = loadSir
    }

    /**
     * A refresh starts from the first page. The callback runs when the request ends, whatever
     * its outcome.
     */
    fun getRankList(isRefresh: Boolean = false, callback: (() -> Unit)? = null) {
        if (isRefresh) {
            mOffset = 0
        }
        request({ HTTP_REQUEST_COROUTINE.getTotalRankList(mOffset, mCateId) }, {
            callback?.invoke()
            val list = it.list.orEmpty()
            mAdapter.showPage(list, isRefresh)
            mOffset += list.size
            if (isRefresh && list.isEmpty()) mLoadSir.showEmpty() else mLoadSir.showSuccess()
        }, {
            callback?.invoke()
            if (isRefresh) mLoadSir.showError(it.errorMsg) else mAdapter.loadMoreModule.loadMoreFail()
        })
    }
}
