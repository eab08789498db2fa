package com.dornevia.kblsdk.util

/**
 * Function form of [playerHolder], for callers that ask for it by its getter name.
 */
fun getPlayerHolder(): LiveRoomPlayerHolder = playerHolder
