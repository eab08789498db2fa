/*
 * Wraps a list of cover images as a Parcelable whose only payload is that typed list, so writing
 * and reading each take a single call.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeTabRankBean(
    val covers: List<Image>?
) : Parcelable {
    /**
     * createTypedArrayList returns null when writeTypedList was given null. An empty list comes
     * back empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Image.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(covers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTabRankBean> {
        override fun createFromParcel(parcel: Parcel): HomeTabRankBean {
            return HomeTabRankBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeTabRankBean?> {
            return arrayOfNulls(size)
        }
    }
}
