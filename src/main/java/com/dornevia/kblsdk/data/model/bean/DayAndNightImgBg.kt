package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 日间 / 夜间两套图片
 */
@Parcelize
data class DayAndNightImgBg(
    val value: String?,
    val dark: String?
) : Parcelable
