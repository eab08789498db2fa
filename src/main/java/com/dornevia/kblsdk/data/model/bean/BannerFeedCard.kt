/*
 * Holds a card type and an optional list of banners and copies them through an Android Parcel in a
 * custom layout. The layout is the enum name, then a null flag, then a count followed by each
 * banner. The Parcel constructor reads that layout back in the same order, so both sides must
 * change together.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.dornevia.kblsdk.data.model.enums.FeedCardType

data class BannerFeedCard(var cardType: FeedCardType = FeedCardType.BANNER, var items: List<Banner>?) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        cardType = FeedCardType.valueOf(parcel.readString()!!),
        items = if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            val itemList = ArrayList<Banner>(count)
            for (i in 0 until count) {
                // Items are written inline by writeToParcel, without a class name
                val item = Banner.CREATOR.createFromParcel(parcel)
                itemList.add(item)
            }
            itemList
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardType.name)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            for (item in items!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerFeedCard> {
        override fun createFromParcel(parcel: Parcel): BannerFeedCard {
            return BannerFeedCard(parcel)
        }

        override fun newArray(size: Int): Array<BannerFeedCard?> {
            return arrayOfNulls(size)
        }
    }
}
