package com.dornevia.kblsdk.data.model.bean

/**
 * 收藏状态变化
 */
data class CollectedStateChanged(
    val id: String,
    val isCollected: Int,
    val collectedNum: Int
)
