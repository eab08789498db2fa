package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse
import com.dornevia.kblsdk.data.model.bean.CommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.SubsidyResponse
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.toListDataUiState
import com.dornevia.kblsdk.network.stateCallback.ListDataUiState
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class CommodityDetailViewModel : BaseViewModel() {
    private var mOffset = 0
    private val mSize = 10

    val commodityDetailDataState = MutableLiveData<CommodityDetailResponse>()
    val commodityRecommendDataState = MutableLiveData<ListDataUiState<CommodityFeedCard>>()

    /**
     * Loads the detail and then the first page of recommendations. A failed detail is reported as
     * a failed first recommendation page, so the page shows its error view.
     */
    fun queryCommodityDetailData(commodityId: String, liveId: Long, subsidyId: String) {
        request({ HTTP_REQUEST_COROUTINE.getCommodityDetail(commodityId, liveId, subsidyId) }, {
            commodityDetailDataState.value = it
            queryRecommendCommodities(commodityId, liveId, subsidyId, true)
        }, {
            commodityRecommendDataState.value = ListDataUiState(false, it.errorMsg, isRefresh = true)
        })
    }

    fun queryRecommendCommodities(commodityId: String, liveId: Long, subsidyId: String, isRefresh: Boolean) {
        if (isRefresh) {
            mOffset = 0
        }
        request({
            HTTP_REQUEST_COROUTINE.getRecommendCommoditiesOnDetailPage(commodityId, liveId, subsidyId, mOffset, mSize)
        }, {
            // The offset advances by what the server returned, so the next page starts after it.
            mOffset += it.dataOrListSize
            commodityRecommendDataState.value = it.toListDataUiState(isRefresh)
        }, {
            commodityRecommendDataState.value = ListDataUiState(false, it.errorMsg, isRefresh = isRefresh)
        })
    }

    fun acquireSubsidy(
        commodity: CommodityDetailResponse,
        success: (SubsidyResponse) -> Unit,
        error: (String) -> Unit
    ) {
        request({
            HTTP_REQUEST_COROUTINE.acquireSubsidy(commodity.commodityId ?: "", commodity.liveId, commodity.tljId)
        }, success, { error(it.errorMsg) })
    }

    /**
     * Flips the live reminder of the commodity: 0 subscribes, anything else unsubscribes.
     */
    fun subscribe(commodity: CommodityDetailResponse, success: () -> Unit, error: (String) -> Unit) {
        request({
            HTTP_REQUEST_COROUTINE.subscribeCommodityLive(
                commodity.commodityId ?: "",
                commodity.liveId,
                if (commodity.subscribe == 0) 1 else 0
            )
        }, { success() }, { error(it.errorMsg) })
    }
}
