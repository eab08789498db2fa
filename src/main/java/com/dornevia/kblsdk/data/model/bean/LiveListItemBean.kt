package com.dornevia.kblsdk.data.model.bean

/**
 * 聚合页卡片
 */
data class LiveListItemBean(
    val commodityId: String?,
    val liveId: Long?,
    val platformIcon: String?,
    val liveAnchor: LiveAnchor?,
    var similarList: List<LiveListSimilarItemBean>?
)
