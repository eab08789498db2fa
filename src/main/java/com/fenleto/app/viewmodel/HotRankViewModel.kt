/*
 * Loads the hot ranking once and splits it into a head part of HotRankAdapter.TOP_COUNT items and
 * the rest.
 */
package com.fenleto.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.ext.showEmpty
import com.dornevia.kblsdk.ext.showError
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.fenleto.app.adapter.HotRankAdapter
import com.fenleto.app.data.HotRankData
import com.fenleto.app.net.NetWorkManager
import com.fenleto.app.ui.widget.AppSmartRefreshLayout
import com.kingja.loadsir.core.LoadService

class HotRankViewModel : BaseViewModel() {
    /** 前三名，展示在头部 */
    val topRanks = MutableLiveData<List<HotRankData>>()

    /** 第四名起的列表 */
    val hotRanks = MutableLiveData<List<HotRankData>>()

    fun getHotRankData(loadSir: LoadService<Any>, refreshLayout: AppSmartRefreshLayout) {
        request({ NetWorkManager.netApi.getHotRankData() }, {
            // Called on both paths, so the pull-to-refresh always finishes.
            refreshLayout.finishRefresh()
            // An empty ranking shows the empty state, and both LiveData still receive empty lists.
            if (it.isEmpty()) loadSir.showEmpty() else loadSir.showSuccess()
            // take and drop split by position, so a ranking shorter than TOP_COUNT leaves hotRanks
            // empty.
            topRanks.value = it.take(HotRankAdapter.TOP_COUNT)
            hotRanks.value = it.drop(HotRankAdapter.TOP_COUNT)
        }, {
            refreshLayout.finishRefresh()
            // Failure shows the error page with the server message and keeps the old LiveData
            // values.
            loadSir.showError(it.errorMsg)
        })
    }
}
