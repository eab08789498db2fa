package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品卡片
 */
@Parcelize
data class CommodityFeedCard(
    val commodityId: String?,
    val liveId: Long,
    val liveStatus: Int?,
    val pic: String?,
    val title: String?,
    val description: String?,
    val price: Double,
    val priceDesc: String?,
    val coupon: Double,
    val subsidy: Double,
    val volume: Int?,
    val commodityPlatform: String?,
    val cateRank: CateRank?,
    val anchor: Anchor?,
    var isShowNotLikeMask: Boolean = false
) : Parcelable
