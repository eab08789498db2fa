/*
 * Maps an integer link type to how a jump is opened.
 */
package com.dornevia.kblsdk.data.model.enums

/**
 * 跳转类型：原生页、内置网页、外部浏览器
 */
enum class LinkType(
    val type: Int
) {
    NATIVE(1),
    INNER_WEB(2),
    OUTTER_WEB(3);

    companion object {
        /**
         * Returns null for a null or unmatched type.
         */
        fun byType(type: Int?): LinkType? = values().firstOrNull { it.type == type }
    }
}
