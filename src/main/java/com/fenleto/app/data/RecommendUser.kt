package com.fenleto.app.data

/**
 * 推荐关注的用户
 */
data class RecommendUser(
    val id: String?,
    val name: String?,
    val avatar: String?,
    val follow: Int
)
