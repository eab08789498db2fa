package com.dornevia.kblsdk.data.model.bean

/**
 * 消息中心
 */
data class UserCenterMessageData(
    val totalUnreadCount: Int?,
    val system: MessageCenterSummary? = null
)
