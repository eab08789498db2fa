/*
 * Suspends while the carousel state is fetched from the shared apiService, and hands back the
 * ApiResponse unchanged.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.CarouselStateBean
import com.dornevia.kblsdk.network.apiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun checkCarouselState(): ApiResponse<CarouselStateBean> = coroutineScope {
    // The async child is awaited immediately, so a failed request is rethrown to the caller.
    val data = async {
         apiService.checkCarouselState()
    }
    data.await()
}
