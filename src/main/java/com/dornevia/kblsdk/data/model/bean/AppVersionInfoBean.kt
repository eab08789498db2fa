package com.dornevia.kblsdk.data.model.bean

/**
 * 版本信息
 */
data class AppVersionInfoBean(
    val version: String?,
    val content: String?,
    val downloadUrl: String?,
    val forceUpdate: Int?,
    val update: Boolean?,
    val url: String?
)
