package com.dornevia.kblsdk.data.model.bean

data class BarrageV2(
    val content: String?,
    val publisherNick: String?,
    val tbNick: String?
)
