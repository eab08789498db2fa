package com.dornevia.kblsdk.data.model.bean

/**
 * 轮播状态
 */
data class CarouselStateBean(
    val state: Int?
)
