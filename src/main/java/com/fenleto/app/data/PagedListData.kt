package com.fenleto.app.data

/**
 * 分页列表
 */
data class PagedListData<T>(
    val list: List<T>?,
    val offset: Int?,
    val size: Int?,
    val total: Int?
)
