/*
 * Binds followed anchors into avatar items and forces each avatar to a fixed scaled square size
 * and right margin on every bind.
 */
package com.dornevia.kblsdk.ui.fragment.look.adapter

import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.FollowAnchorWithCommodity
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.widget.KBLSDKAnchorAvatar

internal class TakeALookChoiceHeaderAnchorAvatarAdapter: BaseQuickAdapter<FollowAnchorWithCommodity, BaseViewHolder>(R.layout.kbl_sdk_item_take_a_look_choice_header_anchor_avatar) {
    private val mRightMargin = 8.getScaleSize()
    private val mSize = 44.getScaleSize()
    override fun convert(holder: BaseViewHolder, item: FollowAnchorWithCommodity) {
        holder.getView<KBLSDKAnchorAvatar>(R.id.anchorAvatar).apply {
            (layoutParams as FrameLayout.LayoutParams).apply {
                rightMargin = mRightMargin
                width = mSize
                height = mSize
            }
            // The second flag is the negation of isNullOr0 on liveId, and the third flag is always
            // false.
            setData(item.anchorAvatar, !isNullOr0(item.liveId), false)
        }
    }
}
