/*
 * Pages one group and sub category's calendar list into homeDataState, ten items per request from
 * the current offset.
 */
package com.dornevia.kblsdk.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.toListDataUiState
import com.dornevia.kblsdk.network.stateCallback.ListDataUiState
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class RequestCalendarChildViewModel : BaseViewModel() {
    private var offset = 0
    private val size = 10

    val homeDataState = MutableLiveData<ListDataUiState<FeedCard>>()

    /**
     * One page of the calendar list of a group and its sub category; a refresh starts again from
     * the first page.
     */
    fun getCalendarData(isRefresh: Boolean, groupId: Int, categoryId: Int) {
        if (isRefresh) {
            offset = 0
        }
        request({ HTTP_REQUEST_COROUTINE.getCalendarList(groupId, categoryId, size, offset) }, {
            // After a first page of 10 the next call asks from offset 10; on failure the offset
            // stays, so a retry repeats that page.
            offset += it.dataOrListSize
            homeDataState.value = it.toListDataUiState(isRefresh)
        }, {
            // Carries isRefresh so a failed refresh is told apart from a failed later page.
            homeDataState.value = ListDataUiState(false, it.errorMsg, isRefresh = isRefresh)
        })
    }
}
