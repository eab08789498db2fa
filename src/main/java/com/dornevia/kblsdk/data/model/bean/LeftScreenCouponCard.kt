package com.dornevia.kblsdk.data.model.bean

/**
 * 负一屏商品红包卡
 */
data class LeftScreenCouponCard(
    val pic: String?,
    val price: Double?,
    val desc: String?
)
