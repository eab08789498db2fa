package com.dornevia.kblsdk.data.model.bean

/**
 * 反馈图片，url 为空时是添加按钮
 */
data class FeedbackImageBean(
    val url: String?
)
