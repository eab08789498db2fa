/*
 * Tab id and name, parceled as one Gson JSON string of the whole object; createFromParcel parses
 * that same string back.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils

/**
 * 顶部 tab
 */
data class TopTab(
    val id: Int?,
    val name: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GsonUtils.toJson(this))
    }

    /**
     * Parcel 中存的是整个对象的 JSON，按 JSON 还原
     */
    companion object CREATOR : Parcelable.Creator<TopTab> {
        override fun createFromParcel(parcel: Parcel): TopTab = GsonUtils.fromJson(parcel.readString(), TopTab::class.java)

        /**
         * Array slots start as null and are filled afterwards.
         */
        override fun newArray(size: Int): Array<TopTab?> = arrayOfNulls(size)
    }
}
