package com.dornevia.kblsdk.data.model.bean

/**
 * 文章所属的话题
 */
data class ArticleTopic(
    val id: Int,
    val title: String?
)
