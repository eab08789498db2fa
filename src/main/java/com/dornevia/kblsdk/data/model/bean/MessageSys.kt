package com.dornevia.kblsdk.data.model.bean

/**
 * 系统消息
 */
data class MessageSys(
    val title: String?,
    val content: String?,
    val createTime: String? = null,
    val cover: String? = null
)
