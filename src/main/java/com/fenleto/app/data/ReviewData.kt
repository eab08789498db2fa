package com.fenleto.app.data

/**
 * 话题
 */
data class ReviewData(
    val id: Int,
    val title: String?,
    val participateNum: Int,
    val visitNum: Int,
    val pics: List<FocusOnPic>
)
