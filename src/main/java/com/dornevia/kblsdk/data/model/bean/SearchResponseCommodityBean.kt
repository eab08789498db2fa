package com.dornevia.kblsdk.data.model.bean

/**
 * 口令搜索到的商品
 */
data class SearchResponseCommodityBean(
    val commodityId: String?,
    val liveId: Long?,
    val pic: String?,
    val title: String?,
    val pasteContent: String?,
    val spotPrice: Double?,
    val tljFace: Double?,
    val couponAmount: Double?
)
