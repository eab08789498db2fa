package com.dornevia.kblsdk.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * An 8 dp gap above every item of a vertical list except the first.
 */
class CustomLinearItemDecoration : RecyclerView.ItemDecoration() {
    private val gap = ConvertUtils.dp2px(8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = gap
    }
}
