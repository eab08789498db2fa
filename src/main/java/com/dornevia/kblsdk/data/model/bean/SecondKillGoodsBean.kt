/*
 * Seckill commodity data with mutable type and subscribe fields, parceled as one Gson JSON string
 * of the whole object.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils

/**
 * 秒杀商品；type 为列表里的行类型
 */
data class SecondKillGoodsBean(
    val commodityId: String?,
    val liveId: Long?,
    val pic: String?,
    val title: String?,
    val description: String?,
    val price: Double?,
    val priceDesc: String?,
    val originalPrice: Double?,
    val volume: String?,
    val coupon: Double?,
    val subsidy: Double?,
    val totalDiscount: Number?,
    val discountCountDownSec: Int?,
    val inventory: String?,
    val status: Int?,
    val startTime: Long?,
    val cateRank: CateRank?,
    val tljId: Int?,
    var type: Int = 0,
    val hours: Int? = null,
    var subscribe: Int? = null,
    val liveLink: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Serializes the current values of the vars too, so a type or subscribe change made before
     * parceling survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GsonUtils.toJson(this))
    }

    /**
     * Parcel 中存的是整个对象的 JSON，按 JSON 还原
     */
    companion object CREATOR : Parcelable.Creator<SecondKillGoodsBean> {
        /**
         * totalDiscount is declared Number, so after the JSON round trip its runtime class is
         * whatever Gson builds for an abstract Number, not necessarily the class that was written.
         */
        override fun createFromParcel(parcel: Parcel): SecondKillGoodsBean = GsonUtils.fromJson(parcel.readString(), SecondKillGoodsBean::class.java)

        override fun newArray(size: Int): Array<SecondKillGoodsBean?> = arrayOfNulls(size)
    }
}
