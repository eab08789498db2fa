package com.dornevia.kblsdk.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dornevia.kblsdk.ui.adapter.CommodityDetailPageAdapter
import com.dornevia.kblsdk.viewmodel.state.CommodityPageItemViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 *@description 商品详情页的间距：只给两列的推荐商品留边
 * @param edge space between a recommended commodity and the side of the list
 * @param gap space between the two columns, and below each recommended commodity
 */
class CommodityDetailPageSpaceItemDecoration(
    private val adapter: CommodityDetailPageAdapter,
    private val edge: Int,
    private val gap: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Full-width rows keep no offsets. A commodity in the left column gets the edge on its left
     * and half the gap on its right, one in the right column the mirror of that.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // SwipeRecyclerView puts its own header views before the adapter's rows.
        val position = parent.getChildAdapterPosition(view) - ((parent as? SwipeRecyclerView)?.headerCount ?: 0)
        if (position < 0 ||
            adapter.getItemViewType(position) != CommodityPageItemViewModel.DOUBLE_COMMODITY
        ) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val leftColumn = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex != 1
        outRect.left = if (leftColumn) edge else gap / 2
        outRect.right = if (leftColumn) gap / 2 else edge
        outRect.top = 0
        outRect.bottom = gap
    }
}
