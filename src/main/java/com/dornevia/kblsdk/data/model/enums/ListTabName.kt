/*
 * The enum carries only display labels, with no numeric type or lookup.
 */
package com.dornevia.kblsdk.data.model.enums

/**
 * 直播间 / 主播页的列表 tab
 */
enum class ListTabName(
    val displayName: String
) {
    BAOBEI("宝贝"),
    LINGQUAN("领券"),
    BAOKUAN("爆款"),
    DAJIASHUO("大家说"),
    LIMITED("限时秒杀");
}
