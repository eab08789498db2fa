package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 排行榜推荐榜单
 */
@Parcelize
data class RankRelateItem(
    val id: Long?,
    val title: String? = null,
    val commodities: List<CommodityFeedCard>? = null
) : Parcelable
