package com.dornevia.kblsdk.data.model.bean

/**
 * 聚合页卡片
 */
data class LiveListItemBean(
    val commodityId: String?,
    val liveId: Long?,
    val platformIcon: String?,
    val title: String?,
    val pic: String?,
    val imgs: List<String>,
    val description: String?,
    val tags: List<String>?,
    val cateRank: CateRank?,
    val volume: String?,
    val price: Double?,
    val priceDesc: String?,
    val originalPrice: Double?,
    val coupon: Double?,
    val subsidy: Double?,
    val totalDiscount: Double?,
    val liveAnchor: LiveAnchor?,
    var similarList: List<LiveListSimilarItemBean>?
)
