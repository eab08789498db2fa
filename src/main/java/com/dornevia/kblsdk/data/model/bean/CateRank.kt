package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 同级类目下的排名
 */
@Parcelize
data class CateRank(
    val id: Long?,
    val cateName: String?,
    val top: Int?
) : Parcelable
