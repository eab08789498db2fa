package com.dornevia.kblsdk.data.model.bean

/**
 * 直播间秒杀卡片
 */
data class LiveRoomSecKillBean(
    val secKillBanner: DayAndNightImgBg?,
    val list: List<SecondKillGoodsBean>
)
