package com.dornevia.kblsdk.data.model.bean

/**
 * 搜索榜
 */
data class SearchRankItemBean(
    val name: String?,
    val ranks: List<SearchRankSubItemBean>?,
    val id: Long? = null
)
