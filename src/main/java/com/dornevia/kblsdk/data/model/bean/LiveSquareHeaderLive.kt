package com.dornevia.kblsdk.data.model.bean

/**
 * 直播广场顶部直播间
 */
data class LiveSquareHeaderLive(
    val liveId: Long,
    val anchorName: String?,
    val cover: Image?,
    val stream: String? = null,
    val commodityPic: String? = null,
    val commodityTitle: String? = null,
    val commodityPrice: Double? = null
)
