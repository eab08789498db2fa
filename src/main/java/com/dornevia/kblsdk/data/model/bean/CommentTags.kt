package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 全网评论标签
 */
@Parcelize
data class CommentTags(
    val total: Int?,
    val tags: List<String>?
) : Parcelable
