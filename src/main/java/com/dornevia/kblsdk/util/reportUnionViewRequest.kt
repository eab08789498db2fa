package com.dornevia.kblsdk.util

import com.dornevia.kblsdk.data.model.bean.AdFeedCard
import com.dornevia.kblsdk.data.model.enums.AdPlatformTypeEnum

/**
 * Body of one union ad view report: the ad's id, one page-view entry for the slot of the given
 * platform, and the app object. The slot id is "" when no slot matches the platform.
 */
fun reportUnionViewRequest(ad: AdFeedCard, adPlatformTypeEnum: AdPlatformTypeEnum, code: Int, msg: String): HashMap<String, Any> {
    val slotId = ad.slot_priority?.firstOrNull { it.sdk_type == adPlatformTypeEnum.type }?.id ?: ""
    return hashMapOf(
        "id" to (ad.thirdPlatformAmpId ?: ad.adxAD?.id ?: ""),
        "ts" to System.currentTimeMillis() / 1000,
        "pv" to AdReportManager.buildPageViewObj(adPlatformTypeEnum.type, slotId, code, msg, null, null),
        "device" to DeviceUtil.buildAdDevice(),
        "app" to AdReportManager.buildAppObj(),
        "ver" to "1.0"
    )
}
