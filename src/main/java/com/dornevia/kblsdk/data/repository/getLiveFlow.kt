/*
 * Passes the live-flow paging arguments unchanged to getLiveFlowListData and returns its page of
 * FeedCard results.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.FeedCard

import java.util.ArrayList

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getLiveFlow(
    commodityId: String,
    liveId: Long,
    size: Int,
    offset: Int
): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = coroutineScope {
    // Because the async is awaited at once, this suspends until the request ends, and a failure in
    // it is rethrown here.
    async { getLiveFlowListData(commodityId, liveId, size, offset) }.await()
}
