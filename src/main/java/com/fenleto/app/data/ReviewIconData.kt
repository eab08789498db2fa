package com.fenleto.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 话题标签：文字与 #RRGGBB 形式的底色
 */
@Parcelize
data class ReviewIconData(
    val iconText: String?,
    val iconColor: String?
) : Parcelable
