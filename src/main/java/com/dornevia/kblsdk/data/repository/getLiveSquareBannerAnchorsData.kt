/*
 * Puts the tag id in a map under the single key tagId and sends it to
 * apiService.getLiveSquareBannerAnchor. It returns that response unchanged.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.BannerTagAnchors
import com.dornevia.kblsdk.network.apiService

import java.util.HashMap

suspend fun getLiveSquareBannerAnchorsData(tagId: String): ApiResponse<BannerTagAnchors> {
    val params = HashMap<String, String>()
    params["tagId"] = tagId
    return apiService.getLiveSquareBannerAnchor(params)
}
