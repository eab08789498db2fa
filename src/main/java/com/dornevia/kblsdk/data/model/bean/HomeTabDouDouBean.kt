/*
 * Plain holder for one home-tab entry, with no Parcel support.
 */
package com.dornevia.kblsdk.data.model.bean

data class HomeTabDouDouBean(
    val type: Int,
    val cover: Image?,
    val link: String?,
    val deeplink: String?,
    val title: String?
)
