/*
 * Requests one page of predict feed cards from the API service and returns the raw paged response
 * unchanged, with no error handling of its own.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.network.getApiService

import java.util.ArrayList
import java.util.HashMap

suspend fun fetchPredictFeedCard(
    offset: Int,
    size: Int,
    category: Int
): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> {
    return getApiService().getPredictFeed(
        HashMap<String, String>().apply {
            // Every value goes in as a string because the request map only holds String values.
            put("offset", offset.toString())
            put("size", size.toString())
            put("category", category.toString())
        })
}
