package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 全网评论标签
 */
@Parcelize
data class CommentTags(
    val total: Int?,
    val tags: List<Tag>?
) : Parcelable {
    /**
     * 标签名和提到它的评论数
     */
    @Parcelize
    data class Tag(
        val tag: String?,
        val count: Int?
    ) : Parcelable
}
