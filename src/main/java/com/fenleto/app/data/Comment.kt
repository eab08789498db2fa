package com.fenleto.app.data

/**
 * 文档下的评论
 */
data class Comment(
    val userName: String?,
    val content: String?
)
