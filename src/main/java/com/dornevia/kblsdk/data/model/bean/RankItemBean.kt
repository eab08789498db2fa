package com.dornevia.kblsdk.data.model.bean

/**
 * 排行榜商品
 */
data class RankItemBean(
    val commodityId: String?,
    val liveId: Long?,
    val platformIcon: String?,
    val cateRank: CateRank?,
    val pic: String?,
    val title: String?,
    val description: String?,
    val price: Double?,
    val priceDesc: String?,
    val originalPrice: Double?,
    val volumeFmt: String?,
    val coupon: Double?,
    val tags: List<String>?
)
