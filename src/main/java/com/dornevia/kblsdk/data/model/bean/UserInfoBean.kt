/*
 * Holds a user's profile fields; its count fields are nullable strings, and follow is a nullable
 * Int.
 */
package com.dornevia.kblsdk.data.model.bean

data class UserInfoBean(
    val id: String?,
    val name: String?,
    val avatar: String?,
    val signature: String?,
    val fansNum: String?,
    val thumbUpNum: String?,
    val documentNum: String?,
    val followingNum: String?,
    val follow: Int?
)
