/*
 * One slot's code id on an ad platform with its priority; sdk_type can be resolved with
 * AdPlatformTypeEnum.byType, which gives null for unknown values. Parceled as one Gson JSON
 * string.
 */
package com.dornevia.kblsdk.data.model.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils

/**
 * 广告位在某个平台的代码位及优先级
 */
data class AdPriority(
    val id: String?,
    val sdk_type: Int,
    val priority: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GsonUtils.toJson(this))
    }

    /**
     * Parcel 中存的是整个对象的 JSON，按 JSON 还原
     */
    companion object CREATOR : Parcelable.Creator<AdPriority> {
        /**
         * Restores id, sdk_type and priority from that one JSON string.
         */
        override fun createFromParcel(parcel: Parcel): AdPriority = GsonUtils.fromJson(parcel.readString(), AdPriority::class.java)

        override fun newArray(size: Int): Array<AdPriority?> = arrayOfNulls(size)
    }
}
