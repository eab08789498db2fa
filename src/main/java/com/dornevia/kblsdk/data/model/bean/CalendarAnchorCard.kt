package com.dornevia.kblsdk.data.model.bean

/**
 * 预热流主播卡片
 */
data class CalendarAnchorCard(
    val anchor: Anchor?,
    val live: Live?,
    val commodityList: List<CommodityFeedCard>?
) : CanPlayFeedCard()
