/*
 * Fetches one page of recommended live feed cards for a category by sending the page size, offset
 * and category id to the API service.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.network.getApiService

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadGoodsEmptyRecommendLiving(
    offset: Int,
    category: Int
): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> =
    async {
        val apiService = getApiService()
        // Size is fixed at 10 per request, and offset and category are turned into strings so the
        // map stays String to String.
        val map = hashMapOf(
            "size" to "10",
            "offset" to offset.toString(),
            "categoryId" to category.toString()
        )
        apiService.getGoodsEmptyRecommendLiving(map)
    }.await()
