/*
 * Binds one rank group row: it shows a banner that depends on the theme, then builds a new
 * LiveRoomRankCommodityAdapter for the group's cards and attaches it to the nested partTitleRv. In
 * the "all" tab, only the first three cards show while the item's isShowMore flag is false. A
 * footer flips that flag and swaps the nested list between three cards and all of them. A tap on a
 * card's discount area requests a subsidy through the view model, then posts analytics and follows
 * the returned deeplink. A tap anywhere else on the card posts analytics and opens the live list
 * for that commodity. Each bind creates a new nested adapter, so expansion survives rebinding only
 * through isShowMore on the data item.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.LiveRoomRankCommodity
import com.dornevia.kblsdk.data.model.bean.RankGroupRankItem
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.databinding.KblSdkPartRankFooterBinding
import com.dornevia.kblsdk.ext.isDarkMode
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.LoadDian9TuUtil
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.dornevia.mvvm.ext.util.getLayoutInflater

/**
 * isTabAll turns on the three-card limit and the expand footer, and mViewModel is used only to
 * launch the subsidy request.
 */
class LiveRoomRankGroupItemAdapter(
    data: MutableList<RankGroupRankItem>,
    private val mViewModel: BaseViewModel,
    private val isTabAll: Boolean
) :
    BaseQuickAdapter<RankGroupRankItem, BaseViewHolder>(
        R.layout.kbl_sdk_item_fragment_all_small_title_part_list,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: RankGroupRankItem) {
        // A row whose cards are null gets no banner, list or listeners set in this pass.
        if (item.cards != null) {
            // cards is a separate mutable copy of the group's cards, and the footer later passes
            // it to setList to restore the full list.
            val cards = item.cards!!.toMutableList()
            // In dark mode the banner's dark URL is used, otherwise its value; a null banner or
            // empty URL hides the image.
            val bannerUrl = if (isDarkMode(context)) {
                item.banner?.dark
            } else {
                item.banner?.value
            }
            holder.getView<ImageView>(R.id.smallIv).apply {
                if (bannerUrl.isNullOrEmpty()) {
                    isVisible = false
                } else {
                    isVisible = true
                    LoadDian9TuUtil.loadDian9Tu(context, this, bannerUrl)
                }
            }
            val partTitleRv = holder.getView<RecyclerView>(R.id.partTitleRv)

            // The "all" tab only shows the top three until expanded
            val shownCards =
                if (isTabAll && !item.isShowMore) cards.filterIndexed { index, _ -> index < 3 }.toMutableList() else cards.toMutableList()
            // Example: in the "all" tab with 5 cards and isShowMore false, the nested adapter gets
            // the cards at indexes 0 to 2.
            val rankCommodityAdapter = LiveRoomRankCommodityAdapter(shownCards)

            // Only taps on discountLl reach the child-click listener, and taps elsewhere on the
            // card go to the item-click listener below.
            rankCommodityAdapter.addChildClickViewIds(R.id.discountLl)
            rankCommodityAdapter.setOnItemChildClickListener { _, _, position ->
                rankCommodityAdapter.data[position].apply {
                    // Cards with a null or empty commodityId ignore the discount tap.
                    if (!this.commodityId.isNullOrEmpty()) {
                        mViewModel.request({
                            // The second lambda receives the acquireSubsidy response as `it`,
                            // which supplies appInfo, redirectUrl and the platform name.
                            HTTP_REQUEST_COROUTINE.acquireSubsidy(this.commodityId, 0, 0)
                        }, {
                            val platformWithAppInfo =
                                it.appInfo?.let { app -> AnalyticsHelper.getPlatformNameWithAppInfo(app) }
                            AnalyticsHelper.postAnalytics(
                                hashMapOf(
                                    "page" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                                    "pos" to position.toString(),
                                    "type" to "2",
                                    "cardType" to AnalyticsCardType.CARD_TYPE_COUPON.typeName,
                                    "platform" to (platformWithAppInfo ?: ""),
                                    "liveId" to (this.liveId?.toString() ?: ""),
                                    "commodityId" to this.commodityId,
                                    "from" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                                    "to" to (platformWithAppInfo ?: "")
                                )
                            )
                            NavigationHelper.goToDeeplinkWithAppInfo(
                                it.redirectUrl,
                                it.appInfo,
                                EventPageName.PAGE_NAME_LIVE_ROOM.typeName
                            )

                        })
                    }
                }
            }
            rankCommodityAdapter.setOnItemClickListener { _, _, position ->
                val item = rankCommodityAdapter.data[position]
                AnalyticsHelper.postAnalytics(
                    hashMapOf(
                        "page" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                        "pos" to position.toString(),
                        "type" to "2",
                        "cardType" to AnalyticsCardType.CARD_TYPE_COMMODITY.typeName,
                        "liveId" to (item.liveId?.toString() ?: ""),
                        "commodityId" to (item.commodityId ?: ""),
                        "from" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                        "to" to EventPageName.PAGE_NAME_LIVE_LIST.typeName
                    )
                )
                NavigationHelper.goToLiveList(item.commodityId)
            }

            if (isTabAll) {
                // Example: 4 cards get a footer, while 3 or fewer get no footer because there is
                // nothing to expand.
                if (cards.size > 3) {
                    val layoutInflater = getLayoutInflater(partTitleRv.context)
                    if (layoutInflater != null) {
                        val footerBinding = KblSdkPartRankFooterBinding.inflate(layoutInflater)
                        // The footer's label and arrow start from the stored isShowMore state, so
                        // a rebound expanded row still shows the collapse state.
                        if (item.isShowMore) {
                            footerBinding.lookMoreTv.text = "收起"
                            footerBinding.arrowIv.rotation = 180f
                        }
                        footerBinding.container.setOnClickListener {
                            // The row is looked up by its current layoutPosition, not the captured
                            // item, so the toggle targets whatever item now sits in this row.
                            val dataItem = data[holder.layoutPosition]
                            dataItem.isShowMore = !dataItem.isShowMore
                            if (dataItem.isShowMore) {
                                footerBinding.lookMoreTv.text = "收起"
                                footerBinding.arrowIv.rotation = 180f
                                // Expanding hands back the full copy, and collapsing rebuilds the
                                // first-three slice the same way shownCards does.
                                rankCommodityAdapter.setList(cards)
                            } else {
                                footerBinding.lookMoreTv.text = "查看更多"
                                footerBinding.arrowIv.rotation = 0f
                                val collapsedCards =
                                    cards.filterIndexed { index, _ -> index < 3 }.toMutableList()
                                rankCommodityAdapter.setList(collapsedCards)
                            }
                            rankCommodityAdapter.notifyItemChanged(holder.layoutPosition)
                        }
                        rankCommodityAdapter.addFooterView(footerBinding.root)
                    }
                } else {
                    rankCommodityAdapter.removeAllFooterView()
                }
            }
            // The adapter is attached only after its listeners and footer are set up.
            partTitleRv.adapter = rankCommodityAdapter
        }

    }
}
