/*
 * Shows a live-stream ad card on the live-room page. It binds a LiveAd into an inflated layout,
 * reports its impression, and sets up the player with the ad's video tracking URLs. When the host
 * calls startPlay or stopPlay, those calls go straight to the player. The ad and position kept by
 * setData are read by the click handler, which posts an analytics event tagged with the live-room
 * page and then lets AdReportManager handle the click. The cover is center-cropped, and the anchor
 * view gets an extra null argument.
 */
package com.dornevia.kblsdk.ui.fragment.liveroomlist

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.dornevia.kblsdk.base.Playable
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.databinding.KblSdkItemLiveRoomAdBinding
import com.dornevia.kblsdk.util.AdReportManager
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.mvvm.ext.util.getLayoutInflater

class LiveRoomAdItemView : FrameLayout, Playable {

    /**
     * Created before the constructor body runs; a null result leaves the frame empty and turns
     * setData, play, stop and click handling into no-ops.
     */
    private val mBinding: KblSdkItemLiveRoomAdBinding? =
        context.getLayoutInflater()?.let { KblSdkItemLiveRoomAdBinding.inflate(it) }
    private var mPosition = 0
    private var mLiveAd: LiveAd? = null

    /**
     * The deeplink row's listener is set here, once, but it only acts after setData has stored an
     * ad.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding?.let {
            addView(
                it.root,
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            it.goToDeeplinkLl.setOnClickListener {
                onAdClick()
            }
        }
    }

    /**
     * The impression report and storing mLiveAd both need a non-null binding; without one, only
     * the position is kept.
     */
    fun setData(liveAd: LiveAd, position: Int) {
        mPosition = position
        mBinding?.let {
            AdReportManager.adImpressionTrackingUrlReport(liveAd.impressionTrackingUrl)
            mLiveAd = liveAd
            it.playerView.setAdData(
                liveAd.impressionTrackingUrl,
                liveAd.videoStartTrackingUrl,
                liveAd.videoMidpointTrackingUrl,
                liveAd.videoCompleteTrackingUrl
            )
            // Marked as an ad on the live-room page, with autoplay requested later in startPlay.
            it.playerView.setPicAndStream(
                liveAd.cover,
                liveAd.liveStream,
                liveAd.liveId,
                isFirstClick = false,
                showLoadingRing = true,
                isAd = true,
                pageName = EventPageName.PAGE_NAME_LIVE_ROOM,
                platformName = liveAd.platformName,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            it.playerView.setClickCallback {
                onAdClick()
            }
            it.deeplinkPlatformTv.text = "直达${liveAd.platformName}直播间"
            it.anchorView.setAnchorData(liveAd.title, liveAd.avatar, liveAd.platformName, null)
        }
    }

    override fun startPlay() {
        mBinding?.let {
            it.playerView.startPlay(isAutoPlay = true)
        }
    }

    override fun stopPlay() {
        mBinding?.let {
            it.playerView.stopPlay()
        }
    }


    /**
     * Uses the last position and ad given to setData; for example, setData(ad, 0) reports "pos" =
     * "0".
     */
    private fun onAdClick() {
        mLiveAd?.let {
            AnalyticsHelper.postAnalytics(hashMapOf(
                "page" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                "type" to "2",
                "pos" to "$mPosition",
                "cardType" to AnalyticsCardType.CARD_TYPE_AD.typeName,
                "platform" to it.platformName.toString(),
                "liveId" to it.liveId.toString(),
                "from" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                "to" to it.platformName.toString()
            ))
            // The click is handed to AdReportManager after the analytics post, using the ad's
            // click-tracking URL, deeplink, click-through URL and app info.
            AdReportManager.handleAdClick(it.clickTrackingUrl, it.deeplink, it.clickThroughUrl, it.appInfo, EventPageName.PAGE_NAME_LIVE_ROOM)
        }
    }
}
