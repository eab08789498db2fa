/*
 * Binds each row of a category's rank list through the shared bindRankRelateItem, which fills the
 * rank name and up to three commodity slots. The load-more module lets the list grow page by page.
 */
package com.dornevia.kblsdk.ui.fragment.rank.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.RankRelateItem
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.convertToFormatString
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.util.RankIconUtil

/**
 * Ranks of a category of the total rank page, each with its first three commodities.
 */
class RankTotalCommodityAdapter :
    BaseQuickAdapter<RankRelateItem, BaseViewHolder>(R.layout.kbl_sdk_item_rank_more), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RankRelateItem) {
        bindRankRelateItem(holder, item)
    }

    companion object {
        /**
         * One array per slot, with ids in the fixed order container, image, title, sales, badge;
         * bindRankRelateItem reads them by index 0 to 4, so that order must hold.
         */
        private val commodityViews = listOf(
            intArrayOf(R.id.commodity1, R.id.rankGoodsIv1, R.id.rankTitleTv1, R.id.salesTv1, R.id.rankIv),
            intArrayOf(R.id.commodity2, R.id.rankGoodsIv2, R.id.rankTitleTv2, R.id.salesTv2, R.id.rankIv2),
            intArrayOf(R.id.commodity3, R.id.rankGoodsIv3, R.id.rankTitleTv3, R.id.salesTv3, R.id.rankIv3)
        )

        /**
         * Binds a rank card of layout kbl_sdk_item_rank_more: the rank's name and its first three
         * commodities; missing commodities hide their slot.
         */
        fun bindRankRelateItem(holder: BaseViewHolder, item: RankRelateItem) {
            holder.setText(R.id.rankTitleTv, item.title)
            commodityViews.forEachIndexed { index, ids ->
                val commodity = item.commodities?.getOrNull(index)
                holder.setGone(ids[0], commodity == null)
                if (commodity != null) {
                    holder.getView<ImageView>(ids[1]).loadWithGlide(commodity.pic.appendOssProcess342(), 4)
                    holder.setText(ids[2], commodity.title)
                    holder.setText(ids[3], "月销${commodity.volume.convertToFormatString()}")
                    // The slot index is also the badge position, so slots 1 to 3 get
                    // RankIconUtil's gold, silver and bronze badges.
                    RankIconUtil.loadRankImage(holder.getView(ids[4]), index)
                }
            }
        }
    }
}
