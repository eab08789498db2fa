/*
 * Fetches search placeholder entries and publishes a randomly picked one as the search box title
 * through LiveData, falling back to a fixed prompt for an empty list or null placeholder; request
 * errors go to the caller's callback.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.data.model.bean.HomeSearchViewTypeData
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class TakeALookViewModel : BaseViewModel() {

    /**
     * Holds a fixed default title until the first successful fetch replaces it.
     */
    val mSearchTitle: MutableLiveData<String> = MutableLiveData("搜索")

    fun getHotSearch(callback: (String) -> Unit) {
        request({
            HTTP_REQUEST_COROUTINE.getHomeSearchPlaceholder()
        }, { list ->
            mSearchTitle.postValue(getRandomTitle(list))
        }, {
            callback(it.errorMsg)
        })
    }

    private fun getRandomTitle(list: List<HomeSearchViewTypeData>): String {
        if (list.isNotEmpty()) {
            val index = list.indices.random()
            val item = list[index]
            return item.placeholder ?: "请输入想要搜索的内容"
        }
        return "请输入想要搜索的内容"
    }

}
