package com.dornevia.kblsdk.widget

import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE

/**
 * The requests of a KBLSdkFollowButton: the anchor endpoints, or the user endpoints for a button
 * that is not an anchor's. Each sends the button's id as the target.
 */
internal suspend fun followAnchorRequest(button: KBLSdkFollowButton) = HTTP_REQUEST_COROUTINE.focusOnAnchor(button.anchorId)

internal suspend fun cancelAnchorFollowRequest(button: KBLSdkFollowButton) = HTTP_REQUEST_COROUTINE.cancelFocusOnAnchor(button.anchorId)

internal suspend fun followStoreRequest(button: KBLSdkFollowButton) = HTTP_REQUEST_COROUTINE.focusOnUser(button.anchorId)

internal suspend fun cancelStoreFollowRequest(button: KBLSdkFollowButton) = HTTP_REQUEST_COROUTINE.cancelFocusOnUser(button.anchorId)
