/*
 * Requests one page of the two-column live feed from apiService. The caller's offset and category
 * are sent as decimal strings.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.network.apiService

import java.util.ArrayList
import java.util.HashMap

suspend fun getLivingFeedCardFeed(
    offset: Int,
    category: Int
): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> {
    val params = HashMap<String, String>()
    params["offset"] = offset.toString()
    // The page size is always 10 here, while getLiveFlowListData takes its size from the caller.
    params["size"] = "10"
    params["category"] = category.toString()
    return apiService.getLiveTwoColumnFeed(params)
}
