package com.dornevia.kblsdk.base

/**
 * A list cell that can play its live stream while it is the focused cell.
 */
interface Playable {
    fun startPlay()
    fun stopPlay()
}
