package com.dornevia.kblsdk.data.model.bean

/**
 * 弹幕：request 为 true 时按 method 请求 url 取弹幕，否则用 defaultList
 */
data class BarrageNewData(
    val request: Boolean?,
    val url: String?,
    val method: String?,
    val defaultList: List<BarrageV2>?
)
