/*
 * Requests one page of hot-sale feed cards for a category. The public extension delegates to a
 * private helper, which turns the three integers into string query parameters for the API service.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.network.getApiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private suspend fun fetchHotSaleFeed(offset: Int, size: Int, category: Int): ApiResponse<ApiPagerResponse<java.util.ArrayList<FeedCard>>> {
    // Every value goes in as a decimal string, e.g. offset 20, size 10, category 3 become "20",
    // "10", "3".
    val params = HashMap<String, String>()
    params["offset"] = offset.toString()
    params["size"] = size.toString()
    params["category"] = category.toString()

    return getApiService()
        .getHotSaleFeed(params)
}

suspend fun HttpRequestManager.getHotSaleFeedCard(
    offset: Int,
    size: Int,
    category: Int
): ApiResponse<ApiPagerResponse<java.util.ArrayList<FeedCard>>> {
    return coroutineScope {
        async {
            fetchHotSaleFeed(offset, size, category)
        }.await()
    }
}
