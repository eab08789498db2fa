package com.dornevia.kblsdk.data.model.bean

/**
 * 主页限时秒杀
 */
data class HomeTabLimitedBean(
    val covers: List<Image>?,
    val deadline: Long?
)
