package com.dornevia.kblsdk.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 *@description 列表item间距
 * @param space gap between two columns, split between the items beside it
 * @param topBottom gap below every item
 * @param firstNeedTop whether the first row also gets topBottom above it
 * @param leftRight inset on both sides of every item
 */
class SpaceItemDecoration(
    private val space: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean,
    private val leftRight: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = when (val manager = parent.layoutManager) {
            is StaggeredGridLayoutManager -> manager.spanCount
            is GridLayoutManager -> manager.spanCount
            else -> 1
        }
        val half = if (spanCount > 1) space / 2 else 0
        outRect.left = leftRight + half
        outRect.right = leftRight + half
        outRect.bottom = topBottom
        outRect.top = if (firstNeedTop && parent.getChildAdapterPosition(view) in 0 until spanCount) topBottom else 0
    }
}
