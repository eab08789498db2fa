package com.dornevia.kblsdk.event

/**
 * position is the row of the list that opened the detail page, or -1 when none did.
 */
data class SubscribeEvent(val position: Int, val type: Int, val isSubscribed: Boolean)
