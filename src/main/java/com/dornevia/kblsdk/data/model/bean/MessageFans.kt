package com.dornevia.kblsdk.data.model.bean

/**
 * 粉丝消息
 */
data class MessageFans(
    val userId: String?
)
