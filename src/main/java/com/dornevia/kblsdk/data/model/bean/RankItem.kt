package com.dornevia.kblsdk.data.model.bean

/**
 * 榜单
 */
data class RankItem(
    val id: Long?,
    val name: String?,
    val pic: String?
)
