/*
 * Binds each followed anchor's avatar and name into one cell of a load-more list. The avatar is
 * drawn as live whenever the item carries a live id.
 */
package com.dornevia.kblsdk.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.HomeTabHeaderFocusBean
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.widget.KBLSDKAnchorAvatar

/**
 * The strip of followed anchors above the focus feed; anchors on air are marked as live.
 */
class HomeTabHeaderFocusAdapter :
    BaseQuickAdapter<HomeTabHeaderFocusBean, BaseViewHolder>(R.layout.kbl_sdk_item_home_tab_header_focus), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HomeTabHeaderFocusBean) {
        // isNullOr0 is negated, so a null or 0 live id draws the plain avatar, and any other value
        // marks the anchor as on air.
        holder.getView<KBLSDKAnchorAvatar>(R.id.avatarIv).setData(
            headUrl = item.anchorAvatar,
            isLiving = !item.liveId.isNullOr0()
        )
        holder.setText(R.id.anchorNameTv, item.anchorName)
    }
}
