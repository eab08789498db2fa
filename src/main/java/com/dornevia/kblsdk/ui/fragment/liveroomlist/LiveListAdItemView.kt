/*
 * Shows one live-stream ad card on the live list. It inflates its layout once and fills it from a
 * LiveAd in setData. The owning list starts and stops the ad stream through the Playable methods.
 * setData stores the ad and position that the click handler reads later, so a click before the
 * first setData does nothing. Clicks on the player surface and on the deeplink row both go to one
 * handler, which posts an analytics event and then passes the ad's click URLs to AdReportManager.
 */
package com.dornevia.kblsdk.ui.fragment.liveroomlist

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import com.dornevia.kblsdk.base.Playable
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.databinding.KblSdkItemLiveListAdBinding
import com.dornevia.kblsdk.util.AdReportManager
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.mvvm.ext.util.getLayoutInflater

class LiveListAdItemView : FrameLayout, Playable {

    /**
     * Inflated in the property initializer, so it exists before the constructor body runs; if no
     * inflater is available it stays null and every method here does nothing.
     */
    private val mBinding: KblSdkItemLiveListAdBinding? =
        context.getLayoutInflater()?.let { KblSdkItemLiveListAdBinding.inflate(it) }
    private var mPosition = 0
    private var mLiveAd: LiveAd? = null

    /**
     * The inflated root is added with MATCH_PARENT, so the card layout fills this frame.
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
     * The position is stored even without a binding. When a binding exists, each call reports an
     * impression, so binding the same ad again reports it again.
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
            it.playerView.setPicAndStream(
                liveAd.cover,
                liveAd.liveStream,
                liveAd.liveId,
                isFirstClick = false,
                showLoadingRing = true,
                isAd = true,
                pageName = EventPageName.PAGE_NAME_LIVE_LIST,
                platformName = liveAd.platformName
            )
            // The player's click goes to the same handler as the deeplink row, so both send the
            // same analytics and click handling.
            it.playerView.setClickCallback {
                onAdClick()
            }
            it.deeplinkPlatformTv.text = "直达${liveAd.platformName}直播间"
            it.anchorView.setAnchorData(liveAd.title, liveAd.avatar, liveAd.platformName)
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
     * Sends analytics before handing off the click; for example, setData(ad, 3) gives "pos" = "3".
     */
    private fun onAdClick() {
        mLiveAd?.let {
            AnalyticsHelper.postAnalytics(hashMapOf(
                "page" to EventPageName.PAGE_NAME_LIVE_LIST.typeName,
                "type" to "2",
                "pos" to "$mPosition",
                "cardType" to AnalyticsCardType.CARD_TYPE_AD.typeName,
                "platform" to it.platformName.toString(),
                "liveId" to it.liveId.toString(),
                "from" to EventPageName.PAGE_NAME_LIVE_LIST.typeName,
                "to" to it.platformName.toString()
            ))
            AdReportManager.handleAdClick(it.clickTrackingUrl, it.deeplink, it.clickThroughUrl, it.appInfo, EventPageName.PAGE_NAME_LIVE_LIST)
        }
    }
}
