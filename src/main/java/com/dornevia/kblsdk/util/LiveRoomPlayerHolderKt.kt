package com.dornevia.kblsdk.util

/**
 * Top-level shortcut; it resolves to the same single instance.
 */
val playerHolder: LiveRoomPlayerHolder by lazy {
    LiveRoomPlayerHolder.instance
}
