package com.dornevia.kblsdk.data.model.bean

/**
 * 排行榜
 */
data class RankTotalBean(
    val topTabs: List<TopTab>?,
    val list: List<RankRelateItem>?,
    val banner1: String? = null,
    val banner2: String? = null,
    val icon: String? = null,
    val ruleIcon: String? = null,
    val ruleDetail: String? = null,
    val topRankCommodity: List<CommodityFeedCard>? = null
)
