/*
 * Fetches one page of followed topics from offset, with the page size fixed at 10, inside an async
 * block awaited immediately.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.network.getApiService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadMyFollowTopic(offset: Int) = async {
    val apiService = getApiService()
    val params = HashMap<String, String>()
    params["size"] = "10"
    params["offset"] = offset.toString()
    return@async apiService.getMyFollowTopic(params)
}.await()
