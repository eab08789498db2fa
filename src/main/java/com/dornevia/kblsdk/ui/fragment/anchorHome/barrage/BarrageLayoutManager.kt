/*
 * Makes smooth scrolling in a vertical list move slower and end with the target item aligned to
 * the top. smoothScrollToPosition builds a new LinearSmoothScroller on each call and hands it to
 * startSmoothScroll. The scroller borrows its direction from this manager and its speed from
 * millSecondsPer.
 */
package com.dornevia.kblsdk.ui.fragment.anchorHome.barrage

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class BarrageLayoutManager(context: Context?) : LinearLayoutManager(context) {
    // slow down scroll speed.
    private val millSecondsPer = 500f

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(
            recyclerView?.context
        ) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // The scroller takes its direction vector for the target position from this layout
                // manager.
                return this@BarrageLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // Gives milliseconds per pixel: at 480 dpi this is 500 / 480 ≈ 1.04 ms, so 1000
                // pixels take about 1042 ms.
                return millSecondsPer / displayMetrics!!.densityDpi
            }

            override fun getVerticalSnapPreference(): Int {
                // The target's top edge settles at the list's start, not just inside the visible
                // area.
                return SNAP_TO_START
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }


}
