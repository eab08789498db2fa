package com.dornevia.kblsdk.data.model.bean

/**
 * 负一屏直播小卡
 */
data class LeftScreenRichCard(
    val cover: String?,
    val desc: String? = null
)
