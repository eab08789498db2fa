package com.fenleto.app.data

/**
 * 文档图片
 */
data class FocusOnPic(
    val url: String?,
    val width: Int?,
    val height: Int?
)
