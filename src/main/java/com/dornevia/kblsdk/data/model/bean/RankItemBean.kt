package com.dornevia.kblsdk.data.model.bean

/**
 * 排行榜商品
 */
data class RankItemBean(
    val commodityId: String?,
    val liveId: Long?,
    val platformIcon: String?,
    val cateRank: CateRank?
)
