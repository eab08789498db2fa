package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 推送附带的跳转数据
 */
@Parcelize
data class PushMetaData(
    val deeplink: String?
) : Parcelable
