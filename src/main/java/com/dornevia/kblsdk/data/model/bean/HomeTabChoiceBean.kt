/*
 * Holds one home-tab choice entry and moves it between Android components through a Parcel. The
 * secondary constructor reads fields back in exactly the order that writeToParcel writes them.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeTabChoiceBean(
    val type: Int,
    val link: String?,
    val deeplink: String?,
    val title: String?,
    val icon: Image?,
    val covers: List<Image>?
) : Parcelable {
    /**
     * Reads mirror writeToParcel field by field: type, link, deeplink, title, icon, then covers.
     * Swapping any two misaligns every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Image::class.java.classLoader),
        parcel.createTypedArrayList(Image.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(link)
        parcel.writeString(deeplink)
        parcel.writeString(title)
        parcel.writeParcelable(icon, flags)
        // A null covers list is written as a length of -1 and is read back as null, not as an
        // empty list.
        parcel.writeTypedList(covers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTabChoiceBean> {
        override fun createFromParcel(parcel: Parcel): HomeTabChoiceBean {
            return HomeTabChoiceBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeTabChoiceBean?> {
            return arrayOfNulls(size)
        }
    }
}
