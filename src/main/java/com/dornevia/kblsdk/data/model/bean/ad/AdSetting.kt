package com.dornevia.kblsdk.data.model.bean.ad

/**
 * 广告配置
 */
data class AdSetting(
    val slot_priority: List<AdPriority>?
)
