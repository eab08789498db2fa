/*
 * Loads the anchor profile used by the anchor home page, sending the id to apiService and
 * returning the response as received.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.network.apiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getAnchorHomeAnchorProfile(anchorId: Int): ApiResponse<AnchorProfileResponse> = coroutineScope {
    val listData = async {
        // Type inference makes this a HashMap of String to Int, so the id is sent as a number, not
        // text.
        val params = hashMapOf("anchorId" to anchorId)
        apiService.getAnchorHomeAnchorProfile(params)
    }
    listData.await()
}
