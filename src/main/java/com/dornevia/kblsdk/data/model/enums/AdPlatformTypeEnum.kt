package com.dornevia.kblsdk.data.model.enums

/**
 * 广告平台，type 为接口里的 sdk_type
 */
enum class AdPlatformTypeEnum(
    val type: Int
) {
    CSJ(1),
    KS(2),
    ADX(3);

    companion object {
        // 未知的 sdk_type 返回 null
        fun byType(type: Int?): AdPlatformTypeEnum? = values().firstOrNull { it.type == type }
    }
}
