package com.fenleto.app.data

/**
 * 发现页推荐文档
 */
data class DiscoverRecommendItemData(
    val id: Int?,
    val title: String?,
    val cover: FocusOnPic?,
    val user: User?,
    val thumbUpNum: Int?,
    val thumbUp: Int?
)
