package com.dornevia.kblsdk.data.model.bean

/**
 * 相似商品
 */
data class SimilarGoodsItem(
    val itemId: String?,
    val link: String?,
    val pic: String?,
    val title: String?,
    val price: Double?,
    val priceDesc: String?,
    val coupon: Double?
) {
    /**
     * 没有商品 id 的是列表为空时的占位项，返回 1
     */
    fun isEmptyType(): Int = if (itemId.isNullOrEmpty()) 1 else 0
}
