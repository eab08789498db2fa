package com.dornevia.kblsdk.data.model.bean

/**
 * 直播间链接
 */
data class LiveLinkBean(
    val link: String?
)
