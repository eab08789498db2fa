package com.dornevia.kblsdk.data.model.bean

/**
 * 默认头像
 */
data class DefaultAvatarBean(
    val url: String?,
    var selected: Boolean = false
)
