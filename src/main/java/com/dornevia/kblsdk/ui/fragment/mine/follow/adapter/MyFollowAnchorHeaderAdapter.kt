/*
 * Binds anchor rows into the kbl_sdk_item_follow_anchor_recommend layout with the same avatar,
 * name and fan count as the followed-anchor rows. It adds a separate live label and seeds each
 * follow button with the item's own followState. Without LoadMoreModule, this adapter does not
 * page.
 */
package com.dornevia.kblsdk.ui.fragment.mine.follow.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.HomeTabHeaderFocusBean
import com.dornevia.kblsdk.ext.getBeautyNum
import com.dornevia.kblsdk.ui.fragment.mine.follow.AnchorFollowFragment
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.widget.KBLSDKAnchorAvatar
import com.dornevia.kblsdk.widget.KBLSDKFollowLivingAnchorBtn

class MyFollowAnchorHeaderAdapter(private val fragment: AnchorFollowFragment) :
    BaseQuickAdapter<HomeTabHeaderFocusBean, BaseViewHolder>(R.layout.kbl_sdk_item_follow_anchor_recommend) {
    override fun convert(holder: BaseViewHolder, item: HomeTabHeaderFocusBean) {
        holder.getView<KBLSDKAnchorAvatar>(R.id.avatarIv).setData(
            headUrl = item.anchorAvatar,
            isLiving = !item.liveId.isNullOr0()
        )
        // The label is hidden under the same test that turns the avatar's live marker off, so the
        // label and the avatar agree for every item.
        holder.setGone(R.id.livingFlagTv, item.liveId.isNullOr0())
        holder.setText(R.id.anchorNameTv, item.anchorName)
        holder.setText(R.id.descTv, "粉丝" + item.fansNum.getBeautyNum())
        // The fragment goes to the button along with the anchor id and follow state, so the button
        // works against the screen that owns this list.
        holder.getView<KBLSDKFollowLivingAnchorBtn>(R.id.followBtn)
            .setFocusState(item.anchorId, item.followState, fragment)
    }
}
