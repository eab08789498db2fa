/*
 * Fetches the live square's category tabs, SDK config and header data through the shared coroutine
 * HTTP client, publishing results as LiveData. It also moves a LoadService page between loading,
 * success and error states. setLoadSir must be called before any fetch, because every error path,
 * and the first step of getTopData, use that page.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.CategoryData
import com.dornevia.kblsdk.data.model.bean.LiveSquareHeaderResponse
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

open class LiveSquareViewModel:BaseViewModel() {
    /**
     * Set only by setLoadSir; since it is lateinit, reading it earlier throws.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Starts as an empty list, so observers get a non-null value before loadTabs succeeds.
     */
    val tabs =  MutableLiveData<ArrayList<CategoryData>>(arrayListOf<CategoryData>())
    val liveSquareHeaderResponse = MutableLiveData<LiveSquareHeaderResponse>()

    fun setLoadSir(loadSir: LoadService<Any>){
        this.loadSir = loadSir
    }

    fun loadTabs(){
        request(
            request = {HTTP_REQUEST_COROUTINE.getLiveSquareCategory()},
            success = {
                tabs.value = it.categories
            },
            error = {
                loadSir.showError()
            }
        )
    }

    fun getSdkConfig(){
        request(
            request = {HTTP_REQUEST_COROUTINE.getSdkConfig()},
            success = {
                appViewModel.sdkConfig.postValue(it)
            },
            error = {
                loadSir.showError()
            }
        )
    }



    fun getTopData(){
        // Only this fetch shows the loading page, and only its success shows the success page;
        // loadTabs and getSdkConfig touch loadSir only on error.
        loadSir.showLoading()
        request(
            request = {HTTP_REQUEST_COROUTINE.getLiveSquareTopData()},
            success = {
                liveSquareHeaderResponse.value = it
                loadSir.showSuccess()
            },
            error = {
                loadSir.showError()
            }
        )
    }

}
