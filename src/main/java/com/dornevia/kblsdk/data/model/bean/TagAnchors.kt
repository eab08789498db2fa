package com.dornevia.kblsdk.data.model.bean

/**
 * 标签下的主播
 */
data class TagAnchors(
    val tagId: String?,
    val items: ArrayList<LiveSquareHeaderLive>?,
    val tagName: String? = null
)
