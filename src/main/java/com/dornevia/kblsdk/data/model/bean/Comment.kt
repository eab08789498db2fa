package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 全网评论
 */
@Parcelize
data class Comment(
    val avatar: String?,
    val nick: String?,
    val date: String?,
    val content: String?
) : Parcelable
