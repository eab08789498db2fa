package com.dornevia.kblsdk.data.model.bean

/**
 * 直播广场顶部
 */
data class LiveSquareHeaderResponse(
    val lives: List<LiveSquareHeaderLive>?,
    val anchors: ArrayList<TagAnchors>?,
    val banners: BannerFeedCard? = null
)
