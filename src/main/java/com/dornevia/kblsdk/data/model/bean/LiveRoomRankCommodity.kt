package com.dornevia.kblsdk.data.model.bean

/**
 * 直播间排行榜商品
 */
data class LiveRoomRankCommodity(
    val commodityId: String?,
    val liveId: Long?,
    val pic: String?,
    val title: String?,
    val description: String?,
    val price: Double?,
    val priceDesc: String?,
    val originalPrice: Double?,
    val volume: String?,
    val coupon: Double?,
    val subsidy: Double?,
    val totalDiscount: Double?,
    val tags: List<String>?,
    val cateRank: CateRank?
)
