/*
 * Carries one coupon from a live-room ranking item as a Parcelable. writeToParcel and the Parcel
 * constructor list the nine fields in the same order, and CREATOR calls that constructor.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LiveRoomRankItemCoupon(
    val link: String?,
    val deeplink: String?,
    val amount: Double?,
    val scene: String?,
    val couponType: Int?,
    val title: String?,
    val limit: String?,
    val timeRange: String?,
    val cardType: Int,
) : Parcelable {

    /**
     * amount and couponType are nullable boxed numbers, so they are read with readValue and cast
     * with as?, which yields null when null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(link)
        parcel.writeString(deeplink)
        parcel.writeValue(amount)
        parcel.writeString(scene)
        parcel.writeValue(couponType)
        parcel.writeString(title)
        parcel.writeString(limit)
        parcel.writeString(timeRange)
        // cardType is non-null and written last with writeInt, so it must stay the last readInt in
        // the constructor.
        parcel.writeInt(cardType)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomRankItemCoupon> {
        override fun createFromParcel(parcel: Parcel): LiveRoomRankItemCoupon {
            return LiveRoomRankItemCoupon(parcel)
        }

        override fun newArray(size: Int): Array<LiveRoomRankItemCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
