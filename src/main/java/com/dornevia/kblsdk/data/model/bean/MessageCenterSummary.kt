package com.dornevia.kblsdk.data.model.bean

/**
 * 消息中心一类消息的未读数、最新一条的内容和时间（秒）
 */
data class MessageCenterSummary(
    val unreadCount: String?,
    val content: String?,
    val unreadTime: String?
)
