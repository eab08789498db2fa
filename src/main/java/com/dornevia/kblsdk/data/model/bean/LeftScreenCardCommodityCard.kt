package com.dornevia.kblsdk.data.model.bean

/**
 * 负一屏商品小卡
 */
data class LeftScreenCardCommodityCard(
    val pic: String?,
    val price: Double?,
    val originPrice: Double?,
    val secKillIcon: DayAndNightImgBg?
)
