package com.dornevia.kblsdk.data.model.bean

/**
 * 文档
 */
data class DocumentBean(
    val id: String?,
    val title: String?,
    val cover: Image?,
    val user: UserInfoBean?,
    val thumbUpNum: Int?,
    val isThumbUp: Int?
)
