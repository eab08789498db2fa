/*
 * Fetches live-room barrages through the V2 endpoint, which returns BarrageNewData. Unlike the
 * other fetch helpers here, fetchLiveBarragesV2 is public and can be called without
 * HttpRequestManager.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.BarrageNewData
import com.dornevia.kblsdk.network.getApiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun fetchLiveBarragesV2(topicId: String): ApiResponse<BarrageNewData> {
    val params = HashMap<String, String>()
    // topicId is sent unchanged, so an empty id is still sent.
    params["topicId"] = topicId
    return getApiService().getLiveBarragesV2(params)
}

suspend fun HttpRequestManager.getLiveBarragesV2(topicId: String): ApiResponse<BarrageNewData> {
    return coroutineScope {
        async {
            fetchLiveBarragesV2(topicId)
        }.await()
    }
}
