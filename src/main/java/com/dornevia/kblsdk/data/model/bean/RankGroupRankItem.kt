package com.dornevia.kblsdk.data.model.bean

/**
 * 排行榜组里的一个榜单
 */
data class RankGroupRankItem(
    val liveId: Long?,
    val commodityId: String?,
    val cards: List<LiveRoomRankCommodity>?,
    val banner: DayAndNightImgBg?,
    var isShowMore: Boolean = false
)
