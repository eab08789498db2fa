package com.dornevia.kblsdk.data.model.bean

/**
 * 文章里挂的商品
 */
data class ArticleCommodity(
    val commodityId: String,
    val liveId: Long?,
    val pic: String?,
    val title: String?,
    val price: Double?
)
