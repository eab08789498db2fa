package com.dornevia.kblsdk.util

/**
 * How a jump left the app: an app download or a deeplink jump.
 */
enum class EventLinkType(val typeName: String) {
    EVENT_LINK_DOWNLOAD("download"),
    EVENT_LINK_JUMP("jump")
}
