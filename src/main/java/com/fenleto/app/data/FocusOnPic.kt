package com.fenleto.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 文档图片
 */
@Parcelize
data class FocusOnPic(
    val url: String?,
    val width: Int?,
    val height: Int?
) : Parcelable
