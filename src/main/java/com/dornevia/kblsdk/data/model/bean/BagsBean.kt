package com.dornevia.kblsdk.data.model.bean

/**
 * 直播间福袋，show 为是否展示秒杀
 */
data class BagsBean(
    val show: Boolean?
)
