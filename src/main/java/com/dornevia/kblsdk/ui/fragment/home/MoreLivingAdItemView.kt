/*
 * Binds one live-stream ad card in the more-living list. setData reports the ad impression, gives
 * the embedded player its tracking URLs, cover and stream, and fills the avatar, platform icon,
 * view count and title. A click on the card or on the player goes to onItemClick, which posts an
 * analytics event and then passes the ad's click data to AdReportManager. startPlay and stopPlay
 * meet Playable by calling the player.
 */
package com.dornevia.kblsdk.ui.fragment.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dornevia.kblsdk.base.Playable
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.databinding.KblSdkItemNewTwoLineLivingBinding
import com.dornevia.kblsdk.ext.getPlatformCircleIconUrl
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.ext.loadCircleImage
import com.dornevia.kblsdk.util.AdReportManager
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.mvvm.ext.util.getLayoutInflater

class MoreLivingAdItemView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), Playable {

    /**
     * A fixed scaled height, applied to the player on each setData call.
     */
    private val mPlayerHeight: Int = 228.getScaleSize()

    private val mBinding: KblSdkItemNewTwoLineLivingBinding?
    private var mLiveAd: LiveAd? = null
    private var mPosition: Int = 0

    init {
        mBinding = getLayoutInflater(context)?.let { KblSdkItemNewTwoLineLivingBinding.inflate(it) }
        mBinding?.let {
            addView(it.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            // The click listener exists only when inflation gave a binding.
            setOnClickListener {
                onItemClick()
            }
        }
    }

    fun setData(liveAd: LiveAd, position: Int) {
        // Stored even when the binding is null, and later sent as the "pos" analytics value.
        mPosition = position
        mBinding?.let {
            // Runs on every setData call, so binding the same ad again reports its impression
            // again.
            AdReportManager.adImpressionTrackingUrlReport(liveAd.impressionTrackingUrl)
            mLiveAd = liveAd

            it.playerView.layoutParams.height = mPlayerHeight
            it.playerView.setAdData(liveAd.impressionTrackingUrl, liveAd.videoStartTrackingUrl, liveAd.videoMidpointTrackingUrl, liveAd.videoCompleteTrackingUrl)

            it.playerView.setPicAndStream(liveAd.cover,
                liveAd.liveStream,
                liveAd.liveId,
                isPlaceBg = false,
                isPlaceCover = false,
                isPlayIcon = true,
                pageName = EventPageName.PAGE_NAME_MORE_LIVING,
                liveAd.platformName)

            it.playerView.setClickCallback({
                onItemClick()
            })

            it.avatarIv.loadCircleImage(liveAd.avatar)
            it.platformIv.loadCircleImage(liveAd.platformIcon?.getPlatformCircleIconUrl())
            it.lookNumTv.text = liveAd.viewCount.toString() + "观看"
            it.anchorNameTv.text = liveAd.title
        }
    }

    override fun startPlay() {
        mBinding?.let { binding ->
            binding.playerView.startPlay(isAutoPlay = true)
        }
    }

    override fun stopPlay() {
        mBinding?.let { binding ->
            binding.playerView.stopPlay(true, true)
        }
    }

    private fun onItemClick() {
        // Does nothing until setData has stored an ad, so a click before binding sends neither
        // analytics nor a click report.
        mLiveAd?.let {
            AnalyticsHelper.postAnalytics(hashMapOf(
                "page" to EventPageName.PAGE_NAME_MORE_LIVING.typeName,
                "type" to "2",
                "pos" to mPosition.toString(),
                "cardType" to AnalyticsCardType.CARD_TYPE_COMMODITY.typeName,
                "platform" to it.platformName.toString(),
                "liveId" to it.liveId.toString(),
                "from" to EventPageName.PAGE_NAME_MORE_LIVING.typeName,
                "to" to EventPageName.PAGE_NAME_LIVE_LIST.typeName))
            // Runs after the analytics post, using the same page name as the event's "page" and
            // "from" values.
            AdReportManager.handleAdClick(it.clickTrackingUrl, it.deeplink, it.clickThroughUrl, it.appInfo, EventPageName.PAGE_NAME_MORE_LIVING)
        }
    }
}
