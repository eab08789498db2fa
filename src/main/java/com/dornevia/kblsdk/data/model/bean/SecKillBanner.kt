package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 直播间秒杀标题图
 */
@Parcelize
data class SecKillBanner(
    val value: String?,
    val dark: String?
) : Parcelable
