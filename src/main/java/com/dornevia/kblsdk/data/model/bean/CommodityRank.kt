/*
 * Parcels itself as one Gson JSON string of the whole object instead of field by field, so
 * writeToParcel and createFromParcel must stay paired.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils

/**
 * 直播间入选榜单
 */
data class CommodityRank(
    val rankName: String?,
    val rankCommoditySize: Int?,
    val rankLink: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GsonUtils.toJson(this))
    }

    /**
     * Parcel 中存的是整个对象的 JSON，按 JSON 还原
     */
    companion object CREATOR : Parcelable.Creator<CommodityRank> {
        /**
         * Reads back the single string written above; a null or malformed string goes straight to
         * Gson, with no fallback here.
         */
        override fun createFromParcel(parcel: Parcel): CommodityRank = GsonUtils.fromJson(parcel.readString(), CommodityRank::class.java)

        override fun newArray(size: Int): Array<CommodityRank?> = arrayOfNulls(size)
    }
}
