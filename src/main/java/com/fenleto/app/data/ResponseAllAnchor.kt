package com.fenleto.app.data

/**
 * 达人，letter 为其所在的首字母分组
 */
class ResponseAllAnchor(
    letter: String,
    val anchorId: Int,
    val anchorName: String?,
    val anchorAvatar: String?,
    val fansNum: Int?,
    val liveId: Long?,
    val followState: Int
) : BaseAllAnchorItem(letter)
