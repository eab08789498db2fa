/*
 * Runs fetchLivingFeedCard in an async child of the caller's scope and awaits it at once,
 * returning its result.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.repository.getLivingFeedCardFeed as fetchLivingFeedCard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadLivingFeedCard(offset: Int, category: Int) = async {
    fetchLivingFeedCard(offset, category)
}.await()
