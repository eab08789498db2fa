/*
 * Wraps getLiveSquareBannerAnchorsData in a coroutineScope and awaits it at once. The caller gets
 * its banner anchors response, or its exception.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.BannerTagAnchors
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getLiveSquareBannerAnchors(tagId: String): ApiResponse<BannerTagAnchors> =
    coroutineScope { async { getLiveSquareBannerAnchorsData(tagId) }.await() }
