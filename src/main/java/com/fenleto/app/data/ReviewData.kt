package com.fenleto.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 话题
 */
@Parcelize
data class ReviewData(
    val id: Int,
    val title: String?,
    val participateNum: Int,
    val visitNum: Int,
    val pics: List<FocusOnPic>,
    val icons: MutableList<ReviewIconData>? = null
) : Parcelable
