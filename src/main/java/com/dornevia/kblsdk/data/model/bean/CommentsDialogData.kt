package com.dornevia.kblsdk.data.model.bean

/**
 * 评论列表
 */
data class CommentsDialogData(
    val total: Int?,
    val list: List<RelatedComment>?
)
