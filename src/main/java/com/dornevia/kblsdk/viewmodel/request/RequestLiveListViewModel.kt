/*
 * Pages through a live feed for a commodity and live id, and publishes each result to mDataState
 * as a ListDataUiState. The offset is shared across calls: a refresh resets it to 0, and each
 * success advances it, so the next non-refresh call fetches the following page of size 10. On
 * success the cards are tagged and ad cards are removed; on failure the state carries an empty
 * list and the error message.
 */
package com.dornevia.kblsdk.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.network.stateCallback.ListDataUiState
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

import java.util.ArrayList
import java.util.UUID

class RequestLiveListViewModel : BaseViewModel() {

    var offset = 0

    val size = 10

    var mDataState: MutableLiveData<ListDataUiState<FeedCard>> = MutableLiveData()

    fun getLiveListData(commodityId: String, liveId: Long, isRefresh: Boolean) {
        if (isRefresh) {
            offset = 0
        }

        request({
            HTTP_REQUEST_COROUTINE.getLiveFlow(
                commodityId,
                liveId,
                size,
                offset
            )
        }, {

            // The offset grows by the raw response count before ads are filtered out, so ad cards
            // still move it; for example, offset 10 plus 10 returned gives 20.
            offset += it.dataOrListSize
            val isEmpty = it.isEmpty()
            // Any non-empty page reports more, even one shorter than size.
            val hasMore = !it.isEmpty()
            val isFirstEmpty = isRefresh && it.isEmpty()
            // Tag every card with a random id, then drop ad cards
            val listResult: ArrayList<FeedCard> =
                if (it.list.isNullOrEmpty()) ArrayList() else ArrayList(it.list!!.apply {
                    forEach { card -> card["mockId"] = UUID.randomUUID() }
                }.filter { card -> card["cardType"].toString() != FeedCardType.AD.type.toString() })
            val dataState =
                ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = hasMore,
                    isFirstEmpty = isFirstEmpty,
                    listData = listResult
                )
            mDataState.value = dataState
        }, {
            // The offset is left unchanged here, so a retry requests the same page.
            val listResult: ArrayList<FeedCard> = ArrayList()
            val dataState =
                ListDataUiState(
                    false,
                    it.errorMsg,
                    isRefresh = isRefresh,
                    listData = listResult
                )
            mDataState.value = dataState
        })
    }

}
