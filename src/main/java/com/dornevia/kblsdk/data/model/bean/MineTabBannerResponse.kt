package com.dornevia.kblsdk.data.model.bean

/**
 * 我的页轮播 banner
 */
data class MineTabBannerResponse(
    val list: List<Banner>?
)
