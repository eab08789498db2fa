/*
 * Flat data for one live-commodity card; its only behaviour is a read-only view of the mutable
 * not-like mask flag.
 */
package com.dornevia.kblsdk.data.model.bean

/**
 * 通用的直播商品卡
 */
data class GenericLiveCommodityCard(
    val commodityId: String?,
    val liveId: Long?,
    val title: String?,
    val pic: String?,
    val platformIcon: String?,
    val description: String?,
    val price: Double?,
    val priceDesc: String?,
    val originalPrice: Double?,
    val coupon: Double?,
    val subsidy: Double?,
    val volume: String?,
    val volumeFmt: String?,
    val cateRank: CateRank?,
    var showNotLikeMask: Boolean? = false
) {
    /**
     * Reads through to showNotLikeMask, so it reflects every later assignment to that var.
     */
    val isShowNotLikeMask: Boolean?
        get() = showNotLikeMask
}
