package com.dornevia.kblsdk.data.model.bean

/**
 * 四合一榜单组卡片
 */
data class RankGroupCard(
    val title: String?,
    val list: List<RankItem>
)
