/*
 * Loads the prediction category list into tabs and the SDK config into the shared appViewModel,
 * moving the LoadSir page between loading, success and error states. setLoadSir must run first,
 * because both fetches use the lateinit loadSir: getCategory at once, getSdkConfig only on
 * failure.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.CategoryData
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

class LivePredictViewModel : BaseViewModel() {
    private lateinit var loadSir: LoadService<Any>

    val tabs: MutableLiveData<ArrayList<CategoryData>> = MutableLiveData(ArrayList())
    fun setLoadSir(loadSir: LoadService<Any>) {
        this.loadSir = loadSir
    }

    /**
     * 获取分类list
     */
    fun getCategory() {
        loadSir.showLoading()
        request(
            { HTTP_REQUEST_COROUTINE.getPredictCategory() }, {
                val tempDate = it.list
                // A response whose list is null counts as a failure, so the page shows the error
                // state and tabs keeps its previous value.
                if (tempDate != null) {
                    tabs.value = tempDate
                    loadSir.showSuccess()
                } else {
                    loadSir.showError()
                }
            }, {
                loadSir.showError()
            }
        )
    }

    /**
     * 获取SDK 配置
     */
    fun getSdkConfig() {
        request(
            { HTTP_REQUEST_COROUTINE.getSdkConfig() }, {
                // postValue queues the update to the main thread, so observers of sdkConfig
                // receive it there.
                appViewModel.sdkConfig.postValue(it)
            }, {
                loadSir.showError()
            }
        )
    }
}
