package com.dornevia.kblsdk.data.model.bean

/**
 * 直播间往期优惠
 */
data class LiveRoomRankCouponListBean(
    val coupons: List<LiveRoomRankItemCoupon>
)
