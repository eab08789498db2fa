package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 直播间
 */
@Parcelize
data class Live(
    val id: Long?,
    val title: String?,
    val stream: String?,
    val cover: Image?,
    val liveStatus: Int?,
    val topicId: String? = null
) : Parcelable
