/*
 * Carries one home tab pager item (link type, cover image, link, deep link and type) so it can be
 * passed through a Parcel. The secondary constructor reads the fields back in exactly the order
 * writeToParcel writes them, and the CREATOR companion passes each parcel to that constructor.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeTabViewPagerItemBean(
    val linkType: Int?,
    val cover: Image?,
    val link: String?,
    val deeplink: String?,
    val type: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable<Image>(Image::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value with its type, so a null linkType comes back as null and the
        // constructor's safe cast gives Int?.
        parcel.writeValue(linkType)
        parcel.writeParcelable(cover, flags)
        parcel.writeString(link)
        parcel.writeString(deeplink)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTabViewPagerItemBean> {
        override fun createFromParcel(parcel: Parcel): HomeTabViewPagerItemBean {
            return HomeTabViewPagerItemBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeTabViewPagerItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
