/*
 * Suspends while the ad setting is loaded from apiService, returning the ApiResponse as received.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.ad.AdSetting
import com.dornevia.kblsdk.network.apiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getAdSetting(): ApiResponse<AdSetting> = coroutineScope {
    // Awaited at once, so the caller waits for the request and any failure propagates.
    val deferred = async { apiService.getAdSetting() }
    deferred.await()
}
