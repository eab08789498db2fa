package com.dornevia.kblsdk.data.model.bean

/**
 * 粉丝
 */
data class MyFansBean(
    val userId: String?,
    val name: String?,
    val avatar: String?,
    val follow: Int?,
    val signature: String?
)
