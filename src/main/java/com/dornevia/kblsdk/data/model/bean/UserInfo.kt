package com.dornevia.kblsdk.data.model.bean

/**
 * KBLSDK 登录用户
 */
data class UserInfo(
    val token: String?,
    val userId: String?,
    val nickName: String?,
    val avatar: String?
)
