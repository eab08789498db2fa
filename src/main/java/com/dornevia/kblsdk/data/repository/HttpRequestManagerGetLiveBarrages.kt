/*
 * Fetches the barrage messages of a live room by topic id, sending the id as the only request
 * parameter.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.Barrages
import com.dornevia.kblsdk.network.getApiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取直播间弹幕信息
 */
private suspend fun fetchBarrages(topicId: String): ApiResponse<Barrages> {
    val params = HashMap<String, String>()
    params["topicId"] = topicId
    return getApiService().getLiveBarrages(params)
}

suspend fun HttpRequestManager.getLiveBarrages(topicId: String): ApiResponse<Barrages> {
    // coroutineScope rethrows the child coroutine's failure here, so callers see the API error
    // directly.
    return coroutineScope {
        async {
            fetchBarrages(topicId)
        }.await()
    }
}
