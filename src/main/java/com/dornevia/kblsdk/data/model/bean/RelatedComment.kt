package com.dornevia.kblsdk.data.model.bean

/**
 * 文章评论
 */
data class RelatedComment(
    val id: Int?,
    val userName: String?,
    val userAvatar: String?,
    val isAuthor: Int?,
    val authorThumbUp: Int?,
    val content: String?,
    val formatDate: String?,
    val thumbUp: Int?,
    val thumbUpNum: Int?,
    var replyNum: Int,
    var children: List<RelatedCommentChild>?
)
