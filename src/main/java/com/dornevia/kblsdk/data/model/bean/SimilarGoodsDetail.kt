package com.dornevia.kblsdk.data.model.bean

/**
 * 找相似的原商品
 */
data class SimilarGoodsDetail(
    val commodityId: String?,
    val pic: String?,
    val title: String?,
    val price: Double?,
    val description: String? = null,
    val coupon: Double? = null,
    val priceDesc: String? = null,
    val link: String? = null,
    val commodityLink: String? = null,
    val platform: Int? = null,
    val liveId: Long? = null
)
