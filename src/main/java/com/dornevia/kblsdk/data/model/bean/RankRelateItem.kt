package com.dornevia.kblsdk.data.model.bean

/**
 * 排行榜推荐榜单
 */
data class RankRelateItem(
    val id: Long?
)
