/*
 * Shows a feed of FeedCard items as live room rows and live ad rows, and mixes in LoadMoreModule
 * for paging. The adapter starts with no data. The init block maps each card's type code to a
 * layout, and convert then routes each card by its cardType. The card's obj is cast to the bean
 * that matches that type and handed to a custom item view. The fragment, the callback and
 * isHomeTabLook are passed to every live room row, while openTab reaches only the row at position
 * 0.
 */
package com.dornevia.kblsdk.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseAdapterFragment
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.data.model.bean.SlideLiveRoomBean
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.ui.fragment.liveroomlist.LiveRoomAdItemView
import com.dornevia.kblsdk.ui.fragment.liveroomlist.LiveRoomItemView
import com.dornevia.kblsdk.viewmodel.state.LiveRoomListFragmentViewModel

class LiveRoomListAdapter(
    private val fragment: BaseAdapterFragment<LiveRoomListFragmentViewModel, *>,
    private val openTab: Int = -1,
    private val isHomeTabLook: Boolean = false,
    private val mCommodityShowCallback: (Boolean) -> Unit
) :
    BaseDelegateMultiAdapter<FeedCard, BaseViewHolder>(null), LoadMoreModule {

    init {
        // Item view type is taken from the card type
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedCard>() {
            override fun getItemType(data: List<FeedCard>, position: Int): Int {
                return data[position].cardType.type
            }
        })
        // Only two card types get a layout here, so these are the only types convert fills in.
        getMultiTypeDelegate()?.apply {
            addItemType(
                FeedCardType.SLIDE_LIVE_ROOM_CARD.type,
                R.layout.kbl_sdk_item_live_room_rv
            )
            addItemType(
                FeedCardType.LIVE_AD.type,
                R.layout.kbl_sdk_item_live_room_rv_ad
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeedCard) {
        // Card types other than the two registered ones fall through to the empty else branch and
        // are left unbound.
        when (item.cardType) {
            FeedCardType.SLIDE_LIVE_ROOM_CARD -> {
                handleNormalLiveRoom(holder, item)
            }

            FeedCardType.LIVE_AD -> {
                handleAdLiveRoom(holder, item)
            }

            else -> {

            }
        }
    }

    private fun handleAdLiveRoom(holder: BaseViewHolder, item: FeedCard) {
        // This cast assumes every LIVE_AD card carries a LiveAd in obj. Any other payload throws
        // ClassCastException while the row is being bound.
        val liveAd = item.obj as LiveAd
        holder.getView<LiveRoomAdItemView>(R.id.adView)
            .setData(liveAd, holder.layoutPosition)
    }

    private fun handleNormalLiveRoom(holder: BaseViewHolder, item: FeedCard) {
        val slideLiveRoomBean = item.obj as SlideLiveRoomBean
        // openTab is passed only when layoutPosition is 0, and every other row gets -1. For
        // example, with openTab 2 the first row receives 2 and the second row receives -1.
        holder.getView<LiveRoomItemView>(R.id.playableView)
            .setData(
                slideLiveRoomBean.liveId,
                fragment,
                slideLiveRoomBean,
                holder.layoutPosition,
                if (holder.layoutPosition == 0) openTab else -1,
                mCommodityShowCallback,
                isHomeTabLook
            )
    }


}
