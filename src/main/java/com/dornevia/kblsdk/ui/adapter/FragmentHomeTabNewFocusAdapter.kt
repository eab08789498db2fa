/*
 * Binds each followed anchor who is live to a card with avatar, name, platform, viewer count, a
 * follow button, a live player and two commodity slots. The follow button gets the host fragment,
 * and the player gets the home-focus page name along with the live's data. The slots are filled
 * from the anchor's right cards filtered to the commodity type, and any slot left empty is hidden.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.FollowAnchorWithCommodity
import com.dornevia.kblsdk.data.model.bean.LeftScreenCardCommodityCard
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.ext.loadCircleImage
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ext.setPriceTextBigDef20
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.widget.KBLSDKFollowLivingAnchorBtn
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer

/**
 * Followed anchors that are live: the anchor, the live's player and up to two of its commodities.
 */
class FragmentHomeTabNewFocusAdapter(private val fragment: BaseFragment<*, *>) :
    BaseQuickAdapter<FollowAnchorWithCommodity, BaseViewHolder>(R.layout.kbl_sdk_item_anchor_live_and_focus_card),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FollowAnchorWithCommodity) {
        holder.getView<ImageView>(R.id.anchorAvatarIv).loadCircleImage(item.anchorAvatar)
        holder.setText(R.id.anchorNameTv, item.anchorName)
        holder.setText(R.id.platformTv, item.platformName)
        holder.setText(R.id.lookNumTv, "${item.viewCount}观看")
        // A missing follow state is passed as 0. A null anchor id stays null and does not become
        // the text "null".
        holder.getView<KBLSDKFollowLivingAnchorBtn>(R.id.followBtn).setFocusState(item.anchorId?.toString(), item.followState ?: 0, fragment)
        holder.getView<KBLSDKLivePlayer>(R.id.live_player).setPicAndStream(
            item.liveCover,
            item.liveStream,
            item.liveId,
            pageName = EventPageName.PAGE_NAME_HOME_FOCUS,
            platformName = item.platformName
        )
        // Example: right cards [commodity A, another type, commodity B, commodity C] give A and B,
        // and C is not shown. With only one match, the second slot is hidden.
        val commodities = item.rightCards.orEmpty().filter { it.cardType == FeedCardType.LEFT_SCREEN_CARD_COMMODITY }
        bindCommodity(holder, commodities.getOrNull(0), R.id.commodity1, R.id.goodsIv1, R.id.priceTv1)
        bindCommodity(holder, commodities.getOrNull(1), R.id.commodity2, R.id.goodsIv2, R.id.priceTv2)
    }

    /**
     * A missing commodity hides its card.
     */
    private fun bindCommodity(holder: BaseViewHolder, card: FeedCard?, cardId: Int, coverId: Int, priceId: Int) {
        // The visibility is set before the cast, so a recycled row never keeps a card visible for
        // a missing commodity.
        holder.setGone(cardId, card == null)
        val commodity = card?.obj as? LeftScreenCardCommodityCard ?: return
        holder.getView<ImageView>(coverId).loadWithGlide(commodity.pic)
        holder.getView<TextView>(priceId).setPriceTextBigDef20(commodity.price, true, 16)
    }
}
