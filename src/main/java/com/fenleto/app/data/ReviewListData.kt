/*
 * Selection is declared in the class body, so equals, hashCode, copy and toString all ignore it.
 */
package com.fenleto.app.data

/**
 * 按分组的话题；selected 为分组标题是否选中，只在页面内使用
 */
data class ReviewListData(
    val name: String?,
    var topics: List<ReviewData>
) {
    private var selected = false

    fun isSelected() = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
