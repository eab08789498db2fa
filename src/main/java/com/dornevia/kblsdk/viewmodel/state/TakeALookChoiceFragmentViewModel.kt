/*
 * Fetches header data and tab data for a choice screen and reports each result on a LoadSir page
 * state. Call init first, because both fetches use the lateinit mLoadSir. Header items are posted
 * to LiveData, and tab data is handed to the caller's callback.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.data.model.bean.FollowAnchorWithCommodity
import com.dornevia.kblsdk.data.model.bean.TopTab
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showError
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

class TakeALookChoiceFragmentViewModel : BaseViewModel() {

    lateinit var mLoadSir: LoadService<Any>

    // 头部数据
    val mHeaderData = MutableLiveData<List<FollowAnchorWithCommodity>>()

    fun init(loadSir: LoadService<Any>) {
        this.mLoadSir = loadSir
    }

    fun getHeaderData() {
        request({ HTTP_REQUEST_COROUTINE.getTakeALookChoiceHeader() }, {
            mLoadSir.showSuccess()
            // A null list still shows success but posts nothing, so observers keep their previous
            // value.
            it.list?.let {
                mHeaderData.postValue(it)
            }
        }, {
            showError(mLoadSir, it.errorMsg)
        })
    }

    fun getTabData(callback: (List<FollowAnchorWithCommodity>, List<TopTab>) -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.getTakeALookChoice(0, 0) }, {
            // The callback runs only when both list and topTabs are non-null; otherwise the page
            // just shows success.
            it.list?.let { list ->
                it.topTabs?.let { topTabs ->
                    callback.invoke(list, topTabs)
                }
            }
            mLoadSir.showSuccess()
        }, {
            showError(mLoadSir, it.errorMsg)
        })

    }
}
