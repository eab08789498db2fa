/*
 * Groups four feed cards, and only banner can be replaced after construction.
 */
package com.dornevia.kblsdk.data.model.bean

data class HomeTabSeaHouseBean(
    val time: FeedCard?,
    val live: FeedCard?,
    val rank: FeedCard?,
    var banner: FeedCard?
)
