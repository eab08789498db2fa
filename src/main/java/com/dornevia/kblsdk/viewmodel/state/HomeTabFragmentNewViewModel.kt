package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class HomeTabFragmentNewViewModel : BaseViewModel() {
    /**
     * Placeholder text of the search bar.
     */
    val mSearchTitle = MutableLiveData<String>()

    /**
     * Shows the first hot search word in the search bar; with none the bar keeps its text.
     */
    fun getHotSearch(callback: () -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.getHomeSearchPlaceholder() }, {
            it.firstOrNull()?.placeholder?.let { placeholder -> mSearchTitle.value = placeholder }
            callback()
        }, {
            callback()
        })
    }
}
