package com.dornevia.kblsdk.data.model.bean

/**
 * 关注的主播
 */
data class HomeTabHeaderFocusBean(
    val anchorId: String?,
    val anchorName: String?,
    val anchorAvatar: String?,
    val fansNum: String?,
    val liveId: Long?,
    var followState: Int
)
