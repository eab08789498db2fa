/*
 * Fetches the live commodity carousel through the shared apiService, with no parameters, and
 * returns its response as it comes.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.HomeSearchBuyItTypeData
import com.dornevia.kblsdk.network.apiService

suspend fun getLiveCommodityCarouselList(): ApiResponse<List<HomeSearchBuyItTypeData>> {
    return apiService.getLiveCommodityCarousel()
}
