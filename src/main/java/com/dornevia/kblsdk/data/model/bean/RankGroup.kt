/*
 * A group of rank lists with day and night banner and background, parceled as one Gson JSON
 * string; the nested lists and DayAndNightImgBg values travel inside that JSON rather than through
 * their own Parcelable code.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils

/**
 * 直播间排行榜组
 */
data class RankGroup(
    val ranks: List<RankGroupRankItem>?,
    val banner: DayAndNightImgBg?,
    val bgColor: DayAndNightImgBg?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GsonUtils.toJson(this))
    }

    /**
     * Parcel 中存的是整个对象的 JSON，按 JSON 还原
     */
    companion object CREATOR : Parcelable.Creator<RankGroup> {
        /**
         * Rebuilds the nested ranks list from the same JSON as well.
         */
        override fun createFromParcel(parcel: Parcel): RankGroup = GsonUtils.fromJson(parcel.readString(), RankGroup::class.java)

        override fun newArray(size: Int): Array<RankGroup?> = arrayOfNulls(size)
    }
}
