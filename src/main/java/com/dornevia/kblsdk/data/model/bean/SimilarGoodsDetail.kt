package com.dornevia.kblsdk.data.model.bean

/**
 * 找相似的原商品
 */
data class SimilarGoodsDetail(
    val commodityId: String?,
    val pic: String?,
    val title: String?,
    val price: Double?
)
