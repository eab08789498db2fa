package com.dornevia.kblsdk.data.model.bean

/**
 * 排行榜
 */
data class RankTotalBean(
    val topTabs: List<TopTab>?,
    val list: List<RankRelateItem>?
)
