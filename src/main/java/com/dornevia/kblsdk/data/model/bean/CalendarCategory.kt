package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 预热流分组，children 为分组下的分类
 */
@Parcelize
data class CalendarCategory(
    val id: Int,
    val name: String?,
    val children: List<CalendarCategory>?
) : Parcelable {
    val subCategory: List<CalendarCategory>? get() = children
}
