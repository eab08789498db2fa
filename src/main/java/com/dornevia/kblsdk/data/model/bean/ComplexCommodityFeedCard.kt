package com.dornevia.kblsdk.data.model.bean

/**
 * 直播日历商品卡片
 */
data class ComplexCommodityFeedCard(
    val commodityType: Int?,
    val commodityId: String?,
    val liveId: Long?,
    var subscribe: Int?
)
