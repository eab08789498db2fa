/*
 * Carries a commodity's price history (three prices as doubles) and a nullable sales text, and can
 * be passed between Android components as a Parcelable through the CREATOR companion.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品统计（历史数据）
 */
data class CommodityStatistics(
    var priceFrequent: Double, // 最近价格
    var priceOfficial: Double, // 指导价格
    var price30Day: Double, // 近30天
    var sales: String?// 销量
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()
    ) {
    }

    /**
     * Fields go out in the same order the Parcel constructor reads them back: three doubles, then
     * the nullable string. Reordering either side alone would mix up the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(priceFrequent)
        parcel.writeDouble(priceOfficial)
        parcel.writeDouble(price30Day)
        parcel.writeString(sales)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommodityStatistics> {
        override fun createFromParcel(parcel: Parcel): CommodityStatistics {
            return CommodityStatistics(parcel)
        }

        override fun newArray(size: Int): Array<CommodityStatistics?> {
            return arrayOfNulls(size)
        }
    }

}
