package com.fenleto.app.data

/**
 * 推荐话题
 */
data class TopicData(
    val id: Int?,
    val title: String?
)
