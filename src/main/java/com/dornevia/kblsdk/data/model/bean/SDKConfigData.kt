package com.dornevia.kblsdk.data.model.bean

/**
 * sdk 配置
 */
data class SDKConfigData(
    val bgPic: BgPic?
) {
    /**
     * 爆款 / 预热页顶部背景图
     */
    data class BgPic(
        val liveHotSaleTopBg: String?,
        val livePredictTopBg: String?
    )
}
