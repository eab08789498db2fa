/*
 * Image URL plus pixel size, parceled as one Gson JSON string of the whole object rather than
 * field by field.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils

/**
 * 图片
 */
data class Image(
    val url: String?,
    val width: Int,
    val height: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GsonUtils.toJson(this))
    }

    /**
     * Parcel 中存的是整个对象的 JSON，按 JSON 还原
     */
    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * Must read exactly the one string writeToParcel wrote; width and height come back from
         * the JSON, not from separate parcel ints.
         */
        override fun createFromParcel(parcel: Parcel): Image = GsonUtils.fromJson(parcel.readString(), Image::class.java)

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
