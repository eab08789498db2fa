package com.dornevia.kblsdk.data.model.bean

/**
 * 粉丝消息
 */
data class MessageFans(
    val userId: String?,
    val avatar: String? = null,
    val nickName: String? = null,
    val createTime: String? = null,
    val follow: Int? = null
)
