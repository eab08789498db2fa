package com.fenleto.app.data

/**
 * 用户
 */
data class User(
    val id: String?,
    val name: String?,
    val avatar: String?,
    val follow: Int,
    val token: String?
)
