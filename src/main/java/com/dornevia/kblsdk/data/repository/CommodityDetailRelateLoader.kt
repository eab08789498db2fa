/*
 * Requests commodity details related to one commodity by building a string parameter map from its
 * id and an optional live id, then awaiting the API service call within the caller's scope.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse
import com.dornevia.kblsdk.network.getApiService

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadCommodityDetailRelate(
    commodityId: String,
    liveId: Long
): ApiResponse<ApiPagerResponse<ArrayList<CommodityDetailResponse>>> =
    async {
        val apiService = getApiService()
        val map = HashMap<String, String>()
        map["commodityId"] = commodityId
        // liveId is only sent when it is positive
        if (liveId > 0) {
            // For example, a liveId of 0 or -1 leaves only commodityId in the map.
            map["liveId"] = liveId.toString()
        }
        apiService.getCommodityDetailRelate(map)
    }.await()
