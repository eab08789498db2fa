/*
 * Wraps getLiveCommodityCarouselList in a coroutineScope and awaits it at once. The caller gets
 * the same carousel response, or its exception.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.HomeSearchBuyItTypeData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getLiveCommodityCarousel(): ApiResponse<List<HomeSearchBuyItTypeData>> =
    coroutineScope { async { getLiveCommodityCarouselList() }.await() }
