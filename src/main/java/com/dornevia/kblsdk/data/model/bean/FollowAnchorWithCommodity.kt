package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 关注的主播及其直播间
 */
@Parcelize
data class FollowAnchorWithCommodity(
    val anchorId: Int?,
    val anchorName: String?,
    val anchorAvatar: String?,
    val liveId: Long?,
    val platformName: String?,
    val viewCount: String?,
    val liveCover: String?,
    val liveStream: String?,
    val rightCards: List<FeedCard>?,
    var followState: Int? = null
) : CanPlayFeedCard(), Parcelable
