/*
 * Holds an anchor's profile and rank list and lets it be passed as a Parcel. writeToParcel and the
 * nested Creator must handle the fields in exactly the same order, since the parcel holds no field
 * names. The companion exposes a Creator instance as a static CREATOR field for Android to find.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Anchor(

    var avatar: String?,

    var id: Int,

    var name: String?,
    var platform: Int,
    var ranks: List<RankInfo>?,
    var signature: String?,

    var fans: String?,
    var thumbups: String?,


    var followStatus: Int,
    var platformName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(platform)
        // The ranks list is written as a presence flag, then its size, then each entry. Two ranks
        // give 1, 2 and two parcelables, while null gives a single 0.
        if (ranks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ranks!!.size)
            for (v in ranks!!) {
                parcel.writeParcelable(v, flags)
            }
        }
        parcel.writeString(signature)
        parcel.writeString(fans)
        parcel.writeString(thumbups)
        parcel.writeInt(followStatus)
        parcel.writeString(platformName)

    }

    class Creator : Parcelable.Creator<Anchor> {
        override fun createFromParcel(parcel: Parcel): Anchor {
            val avatar = parcel.readString()
            val id = parcel.readInt()
            val name = parcel.readString()
            val platform = parcel.readInt()

            // Mirrors the flag and size written in writeToParcel. Entries are loaded with Anchor's
            // class loader.
            val ranks = if (parcel.readInt() == 0) null else {
                val ranksSize = parcel.readInt()
                ArrayList<RankInfo>(ranksSize).apply {
                    repeat(ranksSize) {
                        add(parcel.readParcelable(Anchor::class.java.classLoader))
                    }
                }
            }
            val signature = parcel.readString()
            val fans = parcel.readString()
            val thumbups = parcel.readString()
            val followStatus = parcel.readInt()
            val platformName = parcel.readString()

            return Anchor(
                avatar,
                id,
                name,
                platform,
                ranks,
                signature,
                fans,
                thumbups,
                followStatus,
                platformName
            )
        }

        override fun newArray(size: Int): Array<Anchor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field rather than a companion property behind a
         * getter.
         */
        @JvmField
        val CREATOR = Creator()
    }

}
