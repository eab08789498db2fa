package com.fenleto.app.data

/**
 * 主播的话题
 */
data class ReviewResponseData(
    val total: Int?,
    val list: List<ReviewData>?
)
