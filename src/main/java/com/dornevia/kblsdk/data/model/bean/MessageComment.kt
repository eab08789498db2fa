package com.dornevia.kblsdk.data.model.bean

/**
 * 评论消息
 */
data class MessageComment(
    val commentUserId: String?,
    val documentId: String?
)
