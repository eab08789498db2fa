package com.dornevia.kblsdk.data.model.bean

/**
 * 领取补贴，redirectUrl 为转链后的地址
 */
data class SubsidyResponse(
    val redirectUrl: String?,
    val appInfo: AppInfoBean?
)
