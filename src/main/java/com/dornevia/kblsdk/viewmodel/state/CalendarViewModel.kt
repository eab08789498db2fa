package com.dornevia.kblsdk.viewmodel.state

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.data.model.bean.CalendarCategory
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.toListDataUiState
import com.dornevia.kblsdk.network.stateCallback.ListDataUiState
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class CalendarViewModel : BaseViewModel() {
    val categoryDataState = MutableLiveData<ListDataUiState<CalendarCategory>>()

    /**
     * Id of the group whose sub categories are shown as pages.
     */
    val selectedGroup = ObservableField<Int>()

    /**
     * Index of the selected sub category page.
     */
    val selectedGroupIndex = ObservableInt()

    /**
     * The groups of the live calendar, each with its sub categories.
     */
    fun getGroupAndCategories(isRefresh: Boolean) {
        request({ HTTP_REQUEST_COROUTINE.getCalendarGroupAndCategories() }, {
            categoryDataState.value = it.toListDataUiState(isRefresh)
        }, {
            categoryDataState.value = ListDataUiState(false, it.errorMsg, isRefresh = isRefresh)
        })
    }
}
