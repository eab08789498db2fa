package com.fenleto.app.data

/**
 * 发现页热榜
 */
data class HotRankData(
    val id: Int?,
    val title: String?,
    val user: User?
)
