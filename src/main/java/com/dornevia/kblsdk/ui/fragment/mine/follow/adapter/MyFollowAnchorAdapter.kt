/*
 * Binds each followed anchor into a paged list row: an avatar with a live marker, the name, the
 * fan count after the text 粉丝, and a follow button tied to the hosting fragment. LoadMoreModule
 * lets the list add further pages to the same adapter.
 */
package com.dornevia.kblsdk.ui.fragment.mine.follow.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.HomeTabHeaderFocusBean
import com.dornevia.kblsdk.ext.getBeautyNum
import com.dornevia.kblsdk.ui.fragment.mine.follow.AnchorFollowFragment
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.widget.KBLSDKAnchorAvatar
import com.dornevia.kblsdk.widget.KBLSDKFollowLivingAnchorBtn

class MyFollowAnchorAdapter(private val fragment: AnchorFollowFragment) :
    BaseQuickAdapter<HomeTabHeaderFocusBean, BaseViewHolder>(R.layout.kbl_sdk_item_follow_anchor), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: HomeTabHeaderFocusBean) {
        // The live marker is on only when isNullOr0 is false for liveId, so an item with no live
        // id shows a plain avatar.
        holder.getView<KBLSDKAnchorAvatar>(R.id.avatarIv).setData(
            headUrl = item.anchorAvatar,
            isLiving = !item.liveId.isNullOr0()
        )
        holder.setText(R.id.anchorNameTv, item.anchorName)
        holder.setText(R.id.descTv, "粉丝" + item.fansNum.getBeautyNum())
        // A fixed 1 is passed as the follow state for every row, while MyFollowAnchorHeaderAdapter
        // passes each item's own followState.
        holder.getView<KBLSDKFollowLivingAnchorBtn>(R.id.followBtn).setFocusState(item.anchorId,1,fragment)
    }
}
