package com.dornevia.kblsdk.data.model.bean

/**
 * 搜索框里轮播的直播商品
 */
data class HomeSearchBuyItTypeData(
    val commodityId: String?,
    val liveId: Long?,
    val pic: String?,
    val title: String?,
    val titleDesc: String?
)
