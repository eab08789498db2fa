package com.dornevia.kblsdk.data.model.bean

/**
 * 点赞消息
 */
data class MessageThumbUp(
    val thumbupUserId: String?,
    val documentId: String?,
    val avatar: String? = null,
    val nickName: String? = null,
    val createTime: String? = null,
    val cover: String? = null
)
