/*
 * Carries up to four nullable parcelable parts of one response and copies them through an Android
 * Parcel. The Parcel constructor reads the four values in the same order that writeToParcel writes
 * them, and CREATOR is the entry point the platform uses to rebuild instances.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AnchorProfileResponse(
    var anchor: Anchor?,
    var live: Live?,
    var adCard: FeedCard?,
    var bannerCard: BannerFeedCard?
) : Parcelable {
    /**
     * Each read must match the position of its writeParcelable call in writeToParcel, and a null
     * written there comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Anchor::class.java.classLoader),
        parcel.readParcelable(Live::class.java.classLoader),
        parcel.readParcelable(FeedCard::class.java.classLoader),
        parcel.readParcelable(FeedCard::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(anchor, flags)
        parcel.writeParcelable(live, flags)
        parcel.writeParcelable(adCard, flags)
        parcel.writeParcelable(bannerCard, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorProfileResponse> {
        override fun createFromParcel(parcel: Parcel): AnchorProfileResponse {
            return AnchorProfileResponse(parcel)
        }

        override fun newArray(size: Int): Array<AnchorProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
