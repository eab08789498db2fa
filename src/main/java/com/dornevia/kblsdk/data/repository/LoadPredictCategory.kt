/*
 * Fetches the predict categories, with no parameters, from an async block awaited at once.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.network.getApiService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadPredictCategory() = async {
    return@async getApiService().getPredictCategory()
}.await()
