package com.dornevia.kblsdk.data.model.bean

/**
 * 直播日历商品卡片
 */
data class ComplexCommodityFeedCard(
    val commodityType: Int?,
    val commodityId: String?,
    val liveId: Long?,
    var subscribe: Int?,
    val pic: String?,
    val title: String?,
    val description: String?,
    val price: Double?,
    val priceDesc: String?,
    val coupon: Double?,
    val subsidy: Double?
)
