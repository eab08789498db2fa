/*
 * Fetches one page of home-tab recommended feed cards as a plain suspend call to the API service.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.network.getApiService

import java.util.ArrayList

/**
 * Category is always sent as -1 and size as 10, so only the offset changes between calls.
 */
internal suspend fun homeTabListData(offset: Int): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> =
    getApiService().getHomeTabRecommend(
        hashMapOf(
            "size" to "10",
            "category" to "-1",
            "offset" to offset.toString()
        )
    )
