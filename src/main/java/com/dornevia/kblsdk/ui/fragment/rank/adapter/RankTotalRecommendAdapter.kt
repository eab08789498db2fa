/*
 * Binds commodity cards into a banner view. Each page gets fixed scaled sizes for its cover and
 * info areas, then the card's cover image, price, category title and an optional rank label. The
 * scaled sizes are computed once when the adapter is created and reapplied on every bind, while
 * list exposes the banner's current items to callers.
 */
package com.dornevia.kblsdk.ui.fragment.rank.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.CommodityFeedCard
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ext.setPriceTextBigDef20
import com.dornevia.kblsdk.util.isNullOr0
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

@SuppressLint("SetTextI18n")
class RankTotalRecommendAdapter: BaseBannerAdapter<CommodityFeedCard>() {

    /**
     * Base cover width 80, cover height 88 and info height 112 all pass through getScaleSize, so
     * they follow its scaling.
     */
    private val mCoverSize = 80.getScaleSize()
    private val mCoverHeight = 88.getScaleSize()
    private val mInfoHeight = 112.getScaleSize()

    val list: List<CommodityFeedCard> get() {
        return (mList)
    }

    override fun bindData(
        holder: BaseViewHolder<CommodityFeedCard>?,
        data: CommodityFeedCard?,
        position: Int,
        pageSize: Int
    ) {
        holder?.apply {
            findViewById<View>(R.id.imgCv).layoutParams.apply {
                width = mCoverSize
                height = mCoverHeight
            }
            findViewById<View>(R.id.contentCv).layoutParams.height = mInfoHeight
            // A null card still gets the resized views but leaves their earlier content in place.
            if (data != null) {
                findViewById<ImageView>(R.id.coverIv).loadWithGlide(data.pic)
                findViewById<TextView>(R.id.priceTv).setPriceTextBigDef20(data.price, true, 16)
                // If cateName is null, the title is cleared.
                findViewById<TextView>(R.id.titleTv).text = data.cateRank?.cateName ?: ""
                findViewById<TextView>(R.id.rankTv).apply {
                    // The label shows only for a non-null, non-zero top; for example top = 3 gives
                    // 第3名, while null or 0 hides it.
                    if (!data.cateRank?.top.isNullOr0()) {
                        isVisible = true
                        text = "第${data.cateRank?.top}名"
                    } else {
                        isVisible = false
                    }
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.kbl_sdk_item_rank_total_recommend
    }
}
