/*
 * Holds one banner's link data, an optional cover and an optional type, and copies them through an
 * Android Parcel. The Parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class Banner(
    var linkType: Int,
    var img: String? = null,
    var link: String? = null,
    var deeplink: String? = null,
    val cover: Image? = null,
    val type: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Banner::class.java.classLoader),
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(linkType)
        parcel.writeString(img)
        parcel.writeString(link)
        parcel.writeString(deeplink)
        parcel.writeParcelable(cover, flags)
        // A flag int comes before type so that null survives the trip. For example, type 3 writes
        // 1 and then 3, while null writes only 0.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(parcel)
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }
}
