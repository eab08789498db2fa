package com.dornevia.kblsdk.data.model.enums

/**
 * 广告位类型，对应 AdCardView 的 kbl_sdk_ad_type 属性
 */
enum class AdTypeEnum(
    val type: Int
) {
    DOUBLE_FEED(1),
    COMMODITY_DETAIL(2),
    LIVE_FLOW(3),
    ANCHOR_HOME(4),
    HOME_LUCKY_BAG(5);

    companion object {
        // 没有对应的 type 时按双列信息流处理
        fun byType(type: Int): AdTypeEnum = values().firstOrNull { it.type == type } ?: DOUBLE_FEED
    }
}
