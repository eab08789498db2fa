package com.dornevia.kblsdk.data.model.bean

/**
 * 评论消息
 */
data class MessageComment(
    val commentUserId: String?,
    val documentId: String?,
    val avatar: String? = null,
    val nickName: String? = null,
    val createTime: String? = null,
    val content: String? = null,
    val cover: String? = null
)
