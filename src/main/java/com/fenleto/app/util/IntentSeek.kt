/*
 * Reads route parameters from an Intent, with 0, -1 or an empty string when a value is missing.
 */
package com.fenleto.app.util

import android.content.Intent

/**
 * 路由参数有的以 Int、Long 放入，有的以 Double 放入，数字统一按 Number 读取，缺省为 0
 */
private fun Intent.seekNumber(key: String): Number = extras?.get(key) as? Number ?: 0

/**
 * Unlike the other readers this reads only a Long extra; getLongExtra gives 0 when the key is
 * absent or holds another type.
 */
fun seekRankId(intent: Intent): Long = intent.getLongExtra("rankId", 0L)

/**
 * toInt truncates a Double, so an extra of 12.7 reads as 12.
 */
fun Intent.seekAnchorId(): Int = seekNumber("anchorId").toInt()

fun Intent.seekLiveId(): Long = seekNumber("liveId").toLong()

/**
 * 没有 openTab 时为 -1：不自动打开商品面板
 */
fun Intent.seekOpenTab(): Int = (extras?.get("openTab") as? Number)?.toInt() ?: -1

/**
 * A missing key gives an empty string, never null.
 */
fun Intent.seekCommodityId(): String = getStringExtra("commodityId") ?: ""

fun Intent.seekTitle(): String = getStringExtra("title") ?: ""
