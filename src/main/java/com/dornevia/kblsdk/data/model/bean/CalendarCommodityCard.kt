package com.dornevia.kblsdk.data.model.bean

/**
 * 带主播信息的直播商品卡片
 */
data class CalendarCommodityCard(
    val commodityType: Int?,
    val commodityId: String?,
    val liveId: Long,
    var subscribe: Int?,
    val title: String?,
    val description: String?,
    val anchor: Anchor?,
    val liveStartTime: Long?,
    val coupon: Double,
    val subsidy: Double,
    val pic: String?,
    val commodityStatistics: CommodityStatistics?,
    val recommendReason: String?,
    val price: Double?,
    val priceDesc: String?,
    val liveStatus: Int?
)
