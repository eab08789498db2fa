package com.fenleto.app.data

/**
 * 按首字母分组的主播
 */
data class ResponseAllAnchor(
    val letter: String?,
    val anchors: List<User>?
)
