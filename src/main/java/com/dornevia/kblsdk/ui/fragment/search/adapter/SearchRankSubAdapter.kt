/*
 * Renders one entry of a rank list: its name, its 1-based rank number, a color and text size that
 * set the first three rows apart from the rest, and a divider under every row but the last. All of
 * this styling comes from holder.layoutPosition.
 */
package com.dornevia.kblsdk.ui.fragment.search.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.SearchRankSubItemBean

class SearchRankSubAdapter(data: MutableList<SearchRankSubItemBean>) :
    BaseQuickAdapter<SearchRankSubItemBean, BaseViewHolder>(R.layout.kbl_sdk_item_search_rank_item, data) {
    override fun convert(holder: BaseViewHolder, item: SearchRankSubItemBean) {
        holder.setText(R.id.titleTv, item.name)
        val rankTv = holder.getView<TextView>(R.id.rankTv)
        // Position 0 shows "1" and position 4 shows "5".
        rankTv.text = (holder.layoutPosition + 1).toString()
        val colorId = when (holder.layoutPosition) {
            0 -> Color.parseColor("#FF2954")
            1 -> Color.parseColor("#FB4E19")
            2 -> Color.parseColor("#DBAF24")
            else -> Color.parseColor("#7F808A")
        }
        rankTv.setTextColor(colorId)

        // Both branches set a size because a recycled holder keeps the last one it was given.
        if (holder.layoutPosition > 2) {
            rankTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        } else {
            rankTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }
        // With 5 entries, only position 4 hides its divider.
        holder.getView<View>(R.id.divider).visibility = (if (holder.layoutPosition == data.size - 1) View.GONE else View.VISIBLE
                )
    }
}
