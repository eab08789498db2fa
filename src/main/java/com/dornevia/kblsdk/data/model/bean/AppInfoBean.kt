/*
 * Carries two nullable strings and copies them through an Android Parcel, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AppInfoBean (
    val download: String?,
    val pkg : String?
): Parcelable{
    /**
     * Reads the strings in the order that writeToParcel writes them, download first, so swapping
     * either order would exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(download)
        parcel.writeString(pkg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppInfoBean> {
        override fun createFromParcel(parcel: Parcel): AppInfoBean {
            return AppInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<AppInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
