package com.dornevia.kblsdk.data.model.bean

/**
 * 直播间排行榜分组
 */
data class LiveRoomRankGroupBean(
    val ranks: List<RankGroup>?
)
