/*
 * Formats a nullable count for display, with null shown as 0 and ten thousand and above shortened
 * to 万.
 */
package com.fenleto.app.util

/**
 * 数量展示：不足一万原样显示，一万及以上显示为“x.x万”，如 12345 显示为 1.2万
 */
fun Int?.getBeautyNum(): String {
    val num = this ?: 0
    if (num < 10000) return num.toString()
    // For example, 20000 formats as "2.0万" and the replace trims it to "2万", while 12345 gives
    // "1.2万".
    return String.format("%.1f万", num / 10000f).replace(".0万", "万")
}
