package com.dornevia.kblsdk.ext

import com.blankj.utilcode.util.ConvertUtils

/**
 * A shop or live platform, found by a keyword of its icon URL, with the width in dp of its
 * label icon.
 */
private enum class IconPlatform(val keyword: String, val platformName: String, val iconWidthDp: Int) {
    TMALL("tmall", "天猫", 28),
    TAOBAO("taobao", "淘宝", 28),
    JD("jd", "京东", 28),
    PDD("pdd", "拼多多", 40),
    DOUYIN("douyin", "抖音", 28),
    KUAISHOU("kuaishou", "快手", 28);

    companion object {
        fun of(icon: String?): IconPlatform? = icon?.lowercase()?.let { url -> values().firstOrNull { url.contains(it.keyword) } }
    }
}

private const val DEFAULT_ICON_WIDTH_DP = 28

/**
 * Width of one U+2000 space in a 14 sp title, in dp.
 */
private const val TITLE_SPACE_WIDTH_DP = 7

fun String?.getPlatformIconUrl(): String? = appendOssProcess("image/resize,h_48")

@JvmName("getPlatformIconUrlOf")
fun getPlatformIconUrl(icon: String?): String? = icon.getPlatformIconUrl()

fun String?.getPlatformCircleIconUrl(): String? = appendOssProcess("image/circle,r_100")

@JvmName("getPlatformCircleIconUrlOf")
fun getPlatformCircleIconUrl(icon: String?): String? = icon.getPlatformCircleIconUrl()

/**
 * Width in px of the platform's label icon.
 */
fun String?.getPlatformIconWidth(): Int =
    ConvertUtils.dp2px((IconPlatform.of(this)?.iconWidthDp ?: DEFAULT_ICON_WIDTH_DP).toFloat())

@JvmName("getPlatformIconWidthOf")
fun getPlatformIconWidth(icon: String?): Int = icon.getPlatformIconWidth()

/**
 * The platform's name, or "" when the icon is not one of a known platform.
 */
fun String?.getRealPlatformName(): String = IconPlatform.of(this)?.platformName ?: ""

@JvmName("getRealPlatformNameOf")
fun getRealPlatformName(icon: String?): String = icon.getRealPlatformName()

/**
 * Leading spaces that keep a title clear of the platform icon drawn over its start, with a 4 dp
 * gap after the icon.
 */
fun String?.getGoodsTitlePre(): String {
    val widthDp = (IconPlatform.of(this)?.iconWidthDp ?: DEFAULT_ICON_WIDTH_DP) + 4
    return "\u2000".repeat((widthDp + TITLE_SPACE_WIDTH_DP - 1) / TITLE_SPACE_WIDTH_DP)
}
