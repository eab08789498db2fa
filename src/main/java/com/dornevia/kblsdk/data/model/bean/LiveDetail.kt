package com.dornevia.kblsdk.data.model.bean

/**
 * 直播间详情
 */
data class LiveDetail(
    val anchor: Anchor?,
    val liveStatus: Int?
)
