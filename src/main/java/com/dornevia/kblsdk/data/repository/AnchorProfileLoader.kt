/*
 * Loads an anchor's profile for a given id by running one repository request inside the caller's
 * coroutine scope.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.repository.getAnchorProfile as anchorProfileListData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadAnchorProfile(anchorId: Int): ApiResponse<AnchorProfileResponse> =
    async {
        // Calls getAnchorProfile under its import alias and awaits the result.
        anchorProfileListData(anchorId)
    }.await()
