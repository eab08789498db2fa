package com.fenleto.app.data

/**
 * 按分组的话题
 */
data class ReviewListData(
    val name: String?,
    var topics: List<ReviewData>
)
