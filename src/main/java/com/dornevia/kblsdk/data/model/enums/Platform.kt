/*
 * Maps an integer platform code to a platform and display name; OTHER has an empty label.
 */
package com.dornevia.kblsdk.data.model.enums

/**
 * 商品 / 主播所在平台
 */
enum class Platform(
    val type: Int,
    val displayName: String
) {
    OTHER(0, ""),
    TAOBAO(1, "淘宝"),
    DOUYIN(2, "抖音"),
    KUAISHOU(3, "快手"),
    XIAOHONGSHU(4, "小红书"),
    WEIXIN(5, "微信"),
    BILIBILI(6, "bilibili"),
    WEIBO(7, "微博");

    companion object {
        /**
         * Null or unmatched codes give OTHER, so byType(9) returns OTHER.
         */
        fun byType(type: Int?): Platform = values().firstOrNull { it.type == type } ?: OTHER
    }
}
