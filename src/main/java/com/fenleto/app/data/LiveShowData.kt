package com.fenleto.app.data

/**
 * 直播间
 */
data class LiveShowData(
    val liveId: Long?,
    val title: String?,
    val cover: String?,
    val anchorName: String?
)
