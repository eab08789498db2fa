/*
 * Carries an avatar, a nickname and a commodity cover as a Parcelable. It writes the two strings
 * and then the nested cover, and reads them back in that same order.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeTabHotLiveBean(
    val anchorAvatar: String?,
    val anchorNickName: String?,
    val commodityCover: Image?
) : Parcelable {
    /**
     * The order here must match writeToParcel. A null commodityCover comes back as null because
     * writeParcelable records a null marker in its place.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Image::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anchorAvatar)
        parcel.writeString(anchorNickName)
        parcel.writeParcelable(commodityCover, flags)
    }

    /**
     * Returns zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTabHotLiveBean> {
        override fun createFromParcel(parcel: Parcel): HomeTabHotLiveBean {
            return HomeTabHotLiveBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeTabHotLiveBean?> {
            return arrayOfNulls(size)
        }
    }
}
