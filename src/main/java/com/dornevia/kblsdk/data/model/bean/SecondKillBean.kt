/*
 * Holds one flash-sale response: app info, an hours value and three nullable lists of the same
 * goods type.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecondKillBean(
    val appInfo:AppInfoBean?,
    @SerializedName(value = "seckill")
    val secondKill:ArrayList<SecondKillGoodsBean>?,
    val hours:Int?,
    val reminder:ArrayList<SecondKillGoodsBean>?,
    val list:ArrayList<SecondKillGoodsBean>?
):Parcelable
