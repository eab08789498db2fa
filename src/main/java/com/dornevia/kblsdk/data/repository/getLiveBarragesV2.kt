/*
 * Runs the aliased fetchLiveBarragesV2 call for the topic inside a coroutineScope and waits for
 * it. It returns that ApiResponse unchanged, and any exception it throws reaches the caller.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.BarrageNewData
import com.dornevia.kblsdk.data.repository.fetchLiveBarragesV2 as getLiveBarragesV2ListData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getLiveBarragesV2(topicId: String): ApiResponse<BarrageNewData> =
    coroutineScope { async { getLiveBarragesV2ListData(topicId) }.await() }
