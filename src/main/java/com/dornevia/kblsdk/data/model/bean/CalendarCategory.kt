package com.dornevia.kblsdk.data.model.bean

/**
 * 预热流分组，children 为分组下的分类
 */
data class CalendarCategory(
    val id: Int,
    val name: String?,
    val children: List<CalendarCategory>?
)
