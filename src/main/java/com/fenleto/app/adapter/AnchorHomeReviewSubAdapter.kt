/*
 * Binds each ReviewIconData to a short coloured tag: the text is cut to two characters and shown
 * on a per-item copy of a rounded background, tinted with the item's colour.
 */
package com.fenleto.app.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenleto.app.R
import com.fenleto.app.data.ReviewIconData

class AnchorHomeReviewSubAdapter(data: MutableList<ReviewIconData>):
    BaseQuickAdapter<ReviewIconData, BaseViewHolder>(R.layout.item_anchor_home_review_item_tag_item, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewIconData) {
        // A null iconText clears the recycled holder's tag.
        if (item.iconText != null) {
            item.iconText?.let {
                val textView = holder.getView<TextView>(R.id.tagTv)
                // mutate 后颜色只作用于当前条目，不影响共享的背景资源
                val resource = context.resources.getDrawable(R.drawable.bg_corners6_ff5365).mutate()
                val drawable = resource as GradientDrawable
                item.iconColor?.let {
                    // Color.parseColor needs a form such as #FF5365 and throws
                    // IllegalArgumentException on an unparsable string; a null colour keeps the
                    // drawable's own colour.
                    drawable.setColor(Color.parseColor(item.iconColor))
                }
                // Only the first two characters are shown, so "ABCD" becomes "AB", while one or
                // two characters show unchanged.
                if (it.length > 2) {
                    textView.text = it.subSequence(0, 2)
                } else {
                    textView.text = it
                }
                textView.background = drawable
            }
        } else {
            val textView = holder.getView<TextView>(R.id.tagTv)
            textView.text = null
            textView.background = null
        }
    }
}
