package com.dornevia.kblsdk.ext

import android.content.Intent
import android.os.Bundle
import com.dornevia.kblsdk.data.model.bean.CategoryData
import com.dornevia.kblsdk.data.model.bean.LiveSquareHeaderLive

/**
 * Routes put the same key with different types (a live id arrives as Long, Int, Double or
 * String), so numbers are read from any of them.
 */
private fun Bundle?.seekNumber(key: String): Number? = when (val value = this?.get(key)) {
    is Number -> value
    is String -> value.toDoubleOrNull()
    else -> null
}

private fun Bundle?.seekText(key: String): String? = when (val value = this?.get(key)) {
    null -> null
    is Number -> value.trimEndZero()
    else -> value.toString()
}

/**
 * Channel tabs of the all-anchor page, in channel id order.
 */
private val allAnchorChannels = listOf("全部", "淘宝", "抖音", "快手", "小红书", "微信", "bilibili", "微博")

@Suppress("UNCHECKED_CAST")
fun Bundle?.seekActivitiesTagAnchors(): ArrayList<LiveSquareHeaderLive>? =
    this?.get("anchors") as? ArrayList<LiveSquareHeaderLive>

fun Bundle?.seekTagId(): String? = seekText("tagId")

/**
 * The channel id of the "tab" argument; an unknown or missing tab is 0, all channels.
 */
fun seekAllAnchorChannelId(bundle: Bundle?): Int =
    allAnchorChannels.indexOf(bundle?.getString("tab")).coerceAtLeast(0)

fun seekAnchorId(bundle: Bundle?): Int = bundle.seekNumber("anchorId")?.toInt() ?: 0

fun seekAnchorName(bundle: Bundle?): String = bundle.seekText("anchorName") ?: ""

fun seekAnchorOpenTab(bundle: Bundle?): Int = bundle.seekOpenTab()

fun Bundle?.seekOpenTab(): Int = seekNumber("openTab")?.toInt() ?: -1

fun Bundle?.seekCategory(): CategoryData? = this?.get("category") as? CategoryData

@JvmName("seekCategoryOf")
fun seekCategory(bundle: Bundle?): CategoryData? = bundle.seekCategory()

fun seekCommodityId(bundle: Bundle?): String = bundle.seekText("commodityId") ?: ""

fun Intent.seekCommodityId(): String = seekCommodityId(extras)

fun seekDocumentId(bundle: Bundle?): String = bundle.seekText("documentId") ?: ""

fun seekEnableRecommend(bundle: Bundle?): Boolean = bundle?.getBoolean("enableRecommend") ?: false

fun Bundle?.seekLiveId(): Long = seekNumber("liveId")?.toLong() ?: 0L

@JvmName("seekLiveIdOf")
fun seekLiveId(bundle: Bundle?): Long = bundle.seekLiveId()

fun Intent.seekLiveId(): Long = extras.seekLiveId()

fun Bundle?.seekRankId(): Long = seekNumber("rankId")?.toLong() ?: 0L

fun seekSearchKeyWord(bundle: Bundle): String? = bundle.getString("searchKeyWord")

fun seekSearchKeyWord(intent: Intent): String? = intent.getStringExtra("searchKeyWord")

/**
 * The subsidy id, under either of the two keys the routes use; "" when there is none.
 */
fun Bundle?.seekSubsidyId(): String = seekText("subsidyId") ?: seekText("subsidy_id") ?: ""

fun Bundle?.seekTabIndex(): Int = seekNumber("tabIndex")?.toInt() ?: 0

fun seekTabIndex(intent: Intent): Int = intent.extras.seekTabIndex()

fun seekTitle(bundle: Bundle?): String = bundle.seekText("title") ?: ""

fun Bundle?.seekUserId(): String = seekText("userId") ?: ""

fun seekUserId(intent: Intent): String = intent.extras.seekUserId()
