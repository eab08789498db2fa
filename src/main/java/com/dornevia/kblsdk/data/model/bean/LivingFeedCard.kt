/*
 * Describes one live-stream feed card, a CanPlayFeedCard that can also be parcelled through a
 * hand-written write/read pair. Every nullable number and the rank are preceded by an int flag, 0
 * for null and 1 for present, with the value following only when the flag is 1. Strings and the
 * cover rely on the parcel's own null handling and get no flag. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, or every later read shifts onto the
 * wrong bytes.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LivingFeedCard(
    val cardType: Int,
                          val isBusiness: Int?,
                          val liveId: Long?,
                          val stream: String?,
                          val cover: Image?,
                          val title: String?,
                          val purchase: Int?,
                          val viewCount: String?,
                          val anchorId: Int?,
                          val name: String?,
                          val nickName: String?,
                          val avatar: String?,
                          val platformName: String?,
                          val rank: CommodityRank?
): CanPlayFeedCard(),Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // Nullable fields are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cardType is non-null, so it is written bare with no presence flag.
        parcel?.writeInt(cardType)
        if(isBusiness == null) parcel?.writeInt(0) else{
            parcel?.writeInt(1)
            parcel?.writeInt(isBusiness)
        }
        if(liveId == null) parcel?.writeInt(0) else{
            parcel?.writeInt(1)
            parcel?.writeLong(liveId)
        }
        parcel?.writeString(stream)
        parcel?.writeParcelable(cover,flags)
        parcel?.writeString(title)
        if(purchase == null) parcel?.writeInt(0) else {
            parcel?.writeInt(1)
            parcel?.writeInt(purchase)
        }
        parcel?.writeString(viewCount)
        if(anchorId == null) parcel?.writeInt(0) else {
            parcel?.writeInt(1)
            parcel?.writeInt(anchorId)
        }
        parcel?.writeString(name)
        parcel?.writeString(nickName)
        parcel?.writeString(avatar)
        parcel?.writeString(platformName)
        // rank is written inline through its own writeToParcel rather than writeParcelable, so no
        // class name is stored and the reader must call CommodityRank.CREATOR directly.
        if(rank == null){
            parcel?.writeInt(0)
        }else{
            parcel?.writeInt(1)
            rank.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LivingFeedCard> {
        override fun createFromParcel(parcel: Parcel): LivingFeedCard {
            // Kotlin evaluates these arguments left to right, which keeps the reads aligned with
            // the writes; for example, a null liveId yields a flag of 0, the readLong is skipped,
            // and the very next read is stream.
            return LivingFeedCard(
                parcel.readInt(),
                if(parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                if(parcel.readInt() == 0) null else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readParcelable(LivingFeedCard::class.java.classLoader),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else CommodityRank.CREATOR.createFromParcel(parcel),

            )
        }

        override fun newArray(size: Int): Array<LivingFeedCard?> {
            return arrayOfNulls(size)
        }
    }
}
