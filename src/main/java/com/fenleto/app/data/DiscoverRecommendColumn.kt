package com.fenleto.app.data

/**
 * 发现页推荐栏目
 */
data class DiscoverRecommendColumn(
    val id: Int?,
    val name: String?
)
