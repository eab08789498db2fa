package com.dornevia.kblsdk.data.model.bean

/**
 * 广场 banner 标签下的直播间
 */
data class BannerTagAnchors(
    val tagId: String?,
    val lives: List<LiveSquareHeaderLive>?
)
