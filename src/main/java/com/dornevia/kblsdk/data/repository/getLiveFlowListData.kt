/*
 * Builds a string map of query parameters, one fixed key for each argument, and sends it through
 * apiService.getLiveFlow.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.network.apiService

import java.util.ArrayList
import java.util.HashMap

suspend fun getLiveFlowListData(
    commodityId: String,
    liveId: Long,
    size: Int,
    offset: Int
): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> {
    val params = HashMap<String, String>()
    params["commodityId"] = commodityId
    // Numbers become decimal strings, so liveId 42 is sent as "42" and offset 0 as "0".
    params["liveId"] = liveId.toString()
    params["size"] = size.toString()
    params["offset"] = offset.toString()
    return apiService.getLiveFlow(params)
}
