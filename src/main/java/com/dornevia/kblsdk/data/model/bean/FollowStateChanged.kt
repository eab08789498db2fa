package com.dornevia.kblsdk.data.model.bean

/**
 * 关注状态变化
 */
data class FollowStateChanged(
    val anchorId: Int,
    val newState: Int
)
