package com.fenleto.app.data

/**
 * 文档关联的商品，index 为被点击时的位置
 */
data class Commodities(
    val commodityId: String?,
    val liveId: Long?,
    val pic: String?,
    val title: String?,
    val price: Double?,
    var index: Int = 0
)
