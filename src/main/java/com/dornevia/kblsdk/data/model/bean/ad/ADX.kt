/*
 * Nested Gson targets for an ad response: each seat bid holds bids, and each bid carries an image,
 * deeplink, landing URL and monitor links.
 */
package com.dornevia.kblsdk.data.model.bean.ad

/**
 * ADX 广告返回，字段名与 ADX 协议一致
 */
data class ADX(
    val id: String?,
    val seatbid: List<SeatBid>?
) {
    data class SeatBid(
        val bid: List<Bid>?
    )

    data class Bid(
        val img: Img?,
        val deeplink: String?,
        val landing: String?,
        val monitor: Monitor?
    )

    data class Img(
        val url: String?
    )

    /**
     * 曝光 / 点击监测链接
     */
    data class Monitor(
        val impress_urls: List<String>?,
        val click_urls: List<String>?
    )
}
