package com.dornevia.kblsdk.data.model.bean

/**
 * 直播广告bean
 */
data class LiveAd(
    val liveId: Long? = 0,
    val cover: String? = "",
    val avatar: String? = "",
    val anchorName: String? = "",
    val title: String?,
    val liveStream: String? = "",
    val viewCount: String? = "",
    val platformName: String? = "",
    val isAd: Int? = 0,
    val platformIcon: String? = "",
    val commodity: FeedCard? = null,//商品信息
    val appInfo: AppInfoBean? = null,
    val deeplink: String? = null,
    val adId: Int? = 0,
    val clickThroughUrl: String?,
    var impressionTrackingUrl: MutableList<String>? = null,
    var clickTrackingUrl: MutableList<String>? = null,
    var videoStartTrackingUrl: MutableList<String>? = null,
    var videoMidpointTrackingUrl: MutableList<String>? = null,
    var videoCompleteTrackingUrl: MutableList<String>? = null,
    var hasPlayed: Boolean = false
)
