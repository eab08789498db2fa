/*
 * Fetches hot-sale category tabs and the SDK config through coroutine requests and shows their
 * progress on a LoadService page. setLoadSir must be called first, because getCategory always uses
 * loadSir and getSdkConfig uses it on failure.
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

class LiveHotSaleViewModel : BaseViewModel() {
    /**
     * Declared lateinit, so reading it before setLoadSir runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadSir: LoadService<Any>
    val tabs: MutableLiveData<ArrayList<CategoryData>> = MutableLiveData(arrayListOf())

    fun setLoadSir(loadSir: LoadService<Any>) {
        this.loadSir = loadSir
    }

    fun getCategory() {
        showLoading(loadSir)
        request({ HTTP_REQUEST_COROUTINE.getHotSaleCategory() }, {
            tabs.value = it
            loadSir.showSuccess()
        },{
            showError(loadSir)
        })
    }

    fun getSdkConfig() {
        request({ HTTP_REQUEST_COROUTINE.getSdkConfig() }, {
            // Uses postValue, so the shared config is handed to the main thread rather than set
            // directly.
            appViewModel.sdkConfig.postValue(it)
        },{
            showError(loadSir)
        })
    }
}
