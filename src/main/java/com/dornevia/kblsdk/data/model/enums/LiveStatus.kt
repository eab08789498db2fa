/*
 * Maps the integer live status to a state and its label.
 */
package com.dornevia.kblsdk.data.model.enums

/**
 * 直播状态
 */
enum class LiveStatus(
    val type: Int,
    val displayName: String
) {
    NONE(0, "未开播"),
    LIVING(1, "直播中"),
    WAITING(2, "待开播");

    /**
     * A null type also falls to NONE: byType(2) is WAITING, byType(null) is NONE.
     */
    companion object {
        // 没有对应的 type 时按未开播处理
        fun byType(type: Int?): LiveStatus = values().firstOrNull { it.type == type } ?: NONE
    }
}
