package com.dornevia.kblsdk.data.model.bean

/**
 * 订阅状态变化
 */
data class SubscribeStateChanged(
    val commodityId: String,
    val liveId: Long?,
    val state: Int
)
