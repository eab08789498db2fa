package com.dornevia.kblsdk.data.model.bean

/**
 * 直播间弹幕
 */
data class Barrages(
    val list: List<BarrageV2>?
)
