package com.fenleto.app.data

/**
 * 发现页频道
 */
data class ChannelTag(
    val id: Int?,
    val name: String?
)
