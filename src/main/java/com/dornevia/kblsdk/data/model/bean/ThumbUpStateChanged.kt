package com.dornevia.kblsdk.data.model.bean

/**
 * 点赞状态变化
 */
data class ThumbUpStateChanged(
    val id: Int?,
    val isThumbUp: Boolean,
    val thumbUpNumBeauty: String,
    val thumbUpNum: Int?
)
