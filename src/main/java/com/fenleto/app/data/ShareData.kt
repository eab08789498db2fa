package com.fenleto.app.data

/**
 * 分享素材
 */
data class ShareData(
    val shareLink: String?,
    val shareTitle: String?,
    val shareText: String?,
    val sharePic: String?
)
