/*
 * Holds one anchor's live-room data; only followState is a var, so it alone can be changed after
 * construction.
 */
package com.dornevia.kblsdk.data.model.bean

/**
 * Every parameter has a default, so LiveAnchor() gives empty strings, isBusiness 0 and followState
 * 0.
 */
data class LiveAnchor(
    //直播封面
    val liveCover: String? = "",
    //直播流
    val liveStream: String? = "",
    //主播头像
    val anchorAvatar: String? = "",
    //主播名称
    val anchorName: String? = "",
    //主播ID
    val anchorId: String? = "",
    //主播个性签名
    val anchorSignature: String? = "",
    //主播平台
    val anchorPlatform: String? = "",
    val isBusiness: Int? = 0,
    var followState: Int = 0
)
