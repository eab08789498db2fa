package com.dornevia.kblsdk.data.model.bean

/**
 * 商品榜
 */
data class RankResponseBean(
    val title: String?,
    val fontColor: String?,
    val banner: String?,
    val topIcon: String?,
    val bottomIcon: String?,
    val ruleIcon: String?,
    val ruleDetail: String?,
    val list: List<FeedCard>?
)
