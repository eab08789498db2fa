/*
 * Fetches an anchor's profile from apiService by id, building the request parameters inside a
 * coroutine scope and returning the response unchanged.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.network.apiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getAnchorProfile(anchorId: Int): ApiResponse<AnchorProfileResponse> = coroutineScope {
    val listData = async {
        val paramsMap = hashMapOf<String, String>()

        // The id goes in as its decimal text because this map holds only Strings, e.g. 42 becomes
        // "42".
        paramsMap.put("anchorId", anchorId.toString())

        apiService.getAnchorProfile(paramsMap)
    }
    listData.await()
}
