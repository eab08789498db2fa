package com.dornevia.mvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE

/**
 * Base of every view model. Requests run in viewModelScope through the request extensions, so they
 * stop when the view model is cleared.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Follows an anchor. Views that hold their fragment's view model only as this base type send
     * it through here.
     */
    suspend fun followAnchor(anchorId: String) = HTTP_REQUEST_COROUTINE.followAnchorNew(anchorId)

    suspend fun unfollowAnchor(anchorId: String) = HTTP_REQUEST_COROUTINE.unFollowAnchorNew(anchorId)
}
