/*
 * Holds a followed-feed post with its author, pictures, goods, topics and comments. The like flag
 * and like count are var, so they can be changed in place after a tap.
 */
package com.fenleto.app.data

import com.blankj.utilcode.util.TimeUtils

/**
 * 关注页文档
 */
data class FocusOnData(
    val id: String?,
    val user: User?,
    val title: String?,
    val content: String?,
    val createTime: String?,
    val pics: MutableList<FocusOnPic>?,
    val isCollect: Int?,
    val collectNum: Int?,
    var thumbUp: Int?,
    var thumbUpNum: Int,
    val commentNum: Int?,
    val commodities: List<Commodities>?,
    val topics: List<ReviewData>?,
    val comments: List<Comment>?
) {
    /**
     * Read-only alias that returns thumbUp's current value.
     */
    val isThumbUp: Int?
        get() = thumbUp

    /**
     * createTime 形如 2023-01-02 03:04:05，显示为“刚刚”“3分钟前”这类相对时间
     */
    fun getCreateTimeFormat(): String = TimeUtils.getFriendlyTimeSpanByNow(createTime)
}
