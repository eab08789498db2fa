/*
 * Holds the content of a live-room tab: app info, top tabs, coupons, a seckill banner and goods,
 * rank groups and a top banner, all of it Parcelable so it can move through an Intent or Bundle.
 * writeToParcel writes the fields in a fixed order. The secondary constructor reads them back in
 * that same order, and CREATOR hands Android's unparceling to that constructor.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LiveRoomTabContentBean(
    val appInfo: AppInfoBean?,
    val topTabs: List<TopTab>?,
    val coupons: List<LiveRoomRankItemCoupon>?,
    val secKillBanner: SecKillBanner?,
    val secKill: List<SecondKillGoodsBean>?,
    val ranksGroup: List<RankGroup>?,
    val topBanner: DayAndNightImgBg?
):Parcelable {
    /**
     * Each read must mirror the matching write in writeToParcel, and every list element type must
     * expose a Parcelable.Creator as its companion; a list written as null comes back null, not
     * empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AppInfoBean::class.java.classLoader),
        parcel.createTypedArrayList(TopTab),
        parcel.createTypedArrayList(LiveRoomRankItemCoupon),
        parcel.readParcelable(SecKillBanner::class.java.classLoader),
        parcel.createTypedArrayList(SecondKillGoodsBean),
        parcel.createTypedArrayList(RankGroup),
        parcel.readParcelable(DayAndNightImgBg::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(appInfo, flags)
        parcel.writeTypedList(topTabs)
        parcel.writeTypedList(coupons)
        parcel.writeParcelable(secKillBanner, flags)
        parcel.writeTypedList(secKill)
        parcel.writeTypedList(ranksGroup)
        parcel.writeParcelable(topBanner, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomTabContentBean> {
        override fun createFromParcel(parcel: Parcel): LiveRoomTabContentBean {
            return LiveRoomTabContentBean(parcel)
        }

        override fun newArray(size: Int): Array<LiveRoomTabContentBean?> {
            return arrayOfNulls(size)
        }
    }
}
