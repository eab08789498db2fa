/*
 * Requests live-stream ad cards for a scene. Shared ad parameters from AdReportManager are
 * extended with the scene id and the device OAID, then sent to the API service.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.device.DeviceManager
import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.network.getApiService
import com.dornevia.kblsdk.util.AdReportManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 请求广告
 */
private suspend fun fetchLiveAd(sceneId: String): ApiResponse<ApiPagerResponse<List<FeedCard>>> {
    val params = AdReportManager.buildAdParams()
    // These two keys are written after the shared parameters, so they replace any same-named
    // entries that buildAdParams returned.
    params["sceneId"] = sceneId
    params["oaid"] = DeviceManager.getOAID()
    return getApiService().getLiveAd(params)
}

suspend fun HttpRequestManager.getLiveAd(sceneId: String): ApiResponse<ApiPagerResponse<List<FeedCard>>> {
    return coroutineScope {
        async {
            fetchLiveAd(sceneId)
        }.await()
    }
}
