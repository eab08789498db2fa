package com.dornevia.kblsdk.data.model.bean

/**
 * 评论的回复
 */
data class RelatedCommentChild(
    val id: Int?,
    val userName: String?,
    val userAvatar: String?,
    val replyUserName: String?,
    val isAuthor: Int?,
    val content: String?,
    val formatDate: String?,
    val thumbUp: Int?,
    val thumbUpNum: Int?,
    val authorThumbUp: Int? = null,
    val userId: String? = null
)
