package com.dornevia.kblsdk.data.model.bean

/**
 * A holder for login result values, where any field may be null.
 */
data class LoginData(
    val token: String?,
    val userId: String?,
    val isRegister: Int?,
    val newUserGift: Int?,
    val phone: String?
)
