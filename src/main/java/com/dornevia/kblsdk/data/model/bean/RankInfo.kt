package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 主播上榜信息
 */
@Parcelize
data class RankInfo(
    val name: String?
) : Parcelable
