/*
 * Holds one live-commerce feed card and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the sixteen fields in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must change together.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.dornevia.kblsdk.data.model.enums.FeedCardType

/**
 * 直播带货卡片
 */
data class LiveCommodityFeedCard(
    var cardType: Int = FeedCardType.LIVE_COMMODITY.type,
    var live: Live? = null,
    var anchor: Anchor? = null,
    var commodityStatistics: CommodityStatistics? = null,
    var commodityId: String?,
    var liveStatus: Int,
    var pic: String?,
    var title: String?,
    var description: String?,
    var price: Double,
    var priceDesc: String?,
    var recommendReason: String?,

    var coupon: Double?,
    var subsidy: Double?,
    var cateRank: CateRank?,  // 该商品同级类目下的相关热度
    var commodityPlatform: String?
) : Parcelable {
    /**
     * Each read must match the write at the same position, or every later field is read from the
     * wrong bytes. The stored cardType is read back, so the LIVE_COMMODITY default applies only
     * when a card is built in code.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable<Live>(Live::class.java.classLoader),
        parcel.readParcelable<Anchor>(Anchor::class.java.classLoader),
        parcel.readParcelable<CommodityStatistics>(CommodityStatistics::class.java.classLoader),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readParcelable<CateRank>(CateRank::class.java.classLoader),
        parcel.readString()
    ) {
    }

    /**
     * writeParcelable also records a null marker, so a null live, anchor, commodityStatistics or
     * cateRank comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardType)
        parcel.writeParcelable(live, flags)
        parcel.writeParcelable(anchor, flags)
        parcel.writeParcelable(commodityStatistics, flags)
        parcel.writeString(commodityId)
        parcel.writeInt(liveStatus)
        parcel.writeString(pic)
        parcel.writeString(title)
        parcel.writeString(description)
        // price is a non-null Double, so writeDouble is enough; coupon and subsidy below may be
        // null and need writeValue.
        parcel.writeDouble(price)
        parcel.writeString(priceDesc)
        parcel.writeString(recommendReason)
        // writeValue stores a type tag before the number, so a null coupon reads back as null
        // rather than 0.0.
        parcel.writeValue(coupon)
        parcel.writeValue(subsidy)
        parcel.writeParcelable(cateRank, flags)
        parcel.writeString(commodityPlatform)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it recreates cards from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<LiveCommodityFeedCard> {
        override fun createFromParcel(parcel: Parcel): LiveCommodityFeedCard {
            return LiveCommodityFeedCard(parcel)
        }

        override fun newArray(size: Int): Array<LiveCommodityFeedCard?> {
            return arrayOfNulls(size)
        }
    }


}
