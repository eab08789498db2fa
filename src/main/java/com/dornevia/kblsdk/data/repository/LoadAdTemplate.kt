/*
 * Loads the ad template feed card for the given page through apiService and returns the response
 * unchanged.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.network.apiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getAdTemplate(page: String): ApiResponse<FeedCard> = coroutineScope {
    val deferred = async {
        // A single "page" entry, passed through without validation, so an empty page string is
        // sent as is.
        val params: HashMap<String, Any> = hashMapOf("page" to page)
        apiService.getAdTemplate(params)
    }
    deferred.await()
}
