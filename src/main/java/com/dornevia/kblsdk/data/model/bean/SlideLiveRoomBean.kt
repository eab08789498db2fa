/*
 * Describes one live room: its anchor, platform, stream, cover and app info.
 */
package com.dornevia.kblsdk.data.model.bean

/**
 * followState is the only var field and the only non-null one.
 */
data class SlideLiveRoomBean(
    val anchorName:String?,
    val anchorAvatar:String?,
    val platformName:String?,
    val liveId:Long?,
    val liveStream:String?,
    val liveCover:String?,
    val appInfo:AppInfoBean?,
    val anchorId: String?,
    var followState:Int,
    val notify: Int?,
)
