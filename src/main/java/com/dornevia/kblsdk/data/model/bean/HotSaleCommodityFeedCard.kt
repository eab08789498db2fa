/*
 * Holds one hot-sale product card (id, image, title, price, sales text, coupon, subsidy, card and
 * product types, and anchor) and flattens it into a Parcel. writeToParcel and CREATOR's
 * createFromParcel must handle the fields in the same order. Each nullable number is written as a
 * 0/1 presence flag, followed by the value only when it is present. The @JvmField CREATOR is the
 * static field Android looks up to rebuild instances.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HotSaleCommodityFeedCard(
    val commodityId: String?, //商品id
    val pic: String?, //商品主图
    val title: String?, //商品标题
    val price: Double?, //商品售价，单位元
    val sales: String?, //商品销量，如 7.8万
    val coupon: Double?, //优惠券
    val subsidy: Double?, //补贴
    val cardType: Int,
    val commodityType: Int,
    val anchorName: String?,  //主播昵称
    val anchorId: Int?  //主播id
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commodityId)
        parcel.writeString(pic)
        parcel.writeString(title)
        // A lone 0 flag stands for null. For example, a price of 19.9 writes 1 and then 19.9, and
        // the reader checks the flag before deciding whether to read a double.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(sales)

        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(coupon)
        }
        if (subsidy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(subsidy)
        }

        // cardType and commodityType cannot be null, so they are written without a flag, and the
        // reader does not expect one.
        parcel.writeInt(cardType)
        parcel.writeInt(commodityType)
        parcel.writeString(anchorName)

        if (anchorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(anchorId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HotSaleCommodityFeedCard> = object :
            Parcelable.Creator<HotSaleCommodityFeedCard> {
            override fun createFromParcel(parcel: Parcel): HotSaleCommodityFeedCard {
                // Arguments are evaluated left to right, so this list sets the read order and must
                // match writeToParcel field by field.
                return HotSaleCommodityFeedCard(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HotSaleCommodityFeedCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
