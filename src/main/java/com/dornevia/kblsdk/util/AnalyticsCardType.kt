/*
 * Each constant's typeName is the exact string sent as the cardType value, so renaming a constant
 * leaves the reports unchanged.
 */
package com.dornevia.kblsdk.util

/**
 * Card type sent as "cardType" with analytics events.
 */
enum class AnalyticsCardType(val typeName: String) {
    CARD_TYPE_LIVE_ROOM("live_room"),
    CARD_TYPE_DISCOUNT("discount"),
    CARD_TYPE_COUPON("coupon"),
    CARD_TYPE_COMMODITY("commodity"),
    CARD_TYPE_SEC_KILL("sec_kill"),
    CARD_TYPE_RED_PACKET("red_packet"),
    CARD_TYPE_RANK("rank"),
    CARD_TYPE_BANNER("banner"),
    CARD_TYPE_AD("ad")
}
