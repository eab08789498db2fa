package com.dornevia.kblsdk.data.model.bean

/**
 * 直播列表找相似的商品
 */
data class LiveListSimilarItemBean(
    val extra: String?,
    val pic: String?,
    val title: String?,
    val price: Double?
)
