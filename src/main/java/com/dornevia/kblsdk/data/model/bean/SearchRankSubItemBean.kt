package com.dornevia.kblsdk.data.model.bean

/**
 * 搜索榜条目
 */
data class SearchRankSubItemBean(
    val name: String?,
    val id: Long? = null
)
