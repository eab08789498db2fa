package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.util.AdReportManager
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.LiveRoomPlayerHolder
import com.dornevia.kblsdk.util.playerHolder
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * A live preview: the cover shows until the shared player renders its first frame here. Only one
 * player exists (playerHolder), so starting one preview stops whichever played before.
 */
class KBLSDKLivePlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface PlayerLiveEndListener {
        fun onLiveEnd()
    }

    private val mPlayerView = StyledPlayerView(context).apply {
        useController = false
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }
    private val mCoverIv = AppCompatImageView(context)
    private val mPlayIconIv = AppCompatImageView(context).apply {
        setImageResource(android.R.drawable.ic_media_play)
    }
    private val mLoadingPb = ProgressBar(context)

    private var mStream: String? = null
    private var mLiveId: Long? = null
    private var mPageName: EventPageName? = null
    private var mPlatformName: String? = null
    private var mMuteVoice = false
    private var mIsMuted = true
    private var mIsFirstClick = true
    private var mShowLoadingRing = false
    private var mIsPlayIcon = false
    private var mIsAd = false
    private var mVideoStartUrls: List<String>? = null
    private var mVideoMidpointUrls: List<String>? = null
    private var mVideoCompleteUrls: List<String>? = null
    private var mClickCallback: (() -> Unit)? = null
    private var mUnmuteOnFirstClick = true
    private var mLiveEndListener: PlayerLiveEndListener? = null

    /**
     * Held here because playerHolder keeps its listener only weakly.
     */
    private val mPlayerListener = object : LiveRoomPlayerHolder.PlayerListener {
        override fun onRenderedFirstFrame() {
            mCoverIv.gone()
            mPlayIconIv.gone()
            mLoadingPb.gone()
            if (mIsAd) AdReportManager.adOwnerTrackingUrls(mVideoStartUrls)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_BUFFERING && mShowLoadingRing) mLoadingPb.visible()
            if (playbackState == Player.STATE_READY) mLoadingPb.gone()
            if (playbackState == Player.STATE_ENDED) {
                // A live stream ends only when the live is over, so the whole ad has been shown.
                if (mIsAd) {
                    AdReportManager.adOwnerTrackingUrls(mVideoMidpointUrls)
                    AdReportManager.adOwnerTrackingUrls(mVideoCompleteUrls)
                }
                showCover()
                mLiveEndListener?.onLiveEnd()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            showCover()
        }
    }

    init {
        setBackgroundColor(Color.BLACK)
        addView(mPlayerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(mCoverIv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val iconSize = ConvertUtils.dp2px(36f)
        addView(mPlayIconIv, LayoutParams(iconSize, iconSize, Gravity.CENTER))
        addView(mLoadingPb, LayoutParams(iconSize, iconSize, Gravity.CENTER))
        mPlayIconIv.gone()
        mLoadingPb.gone()
    }

    /**
     * Binds a live without playing it. isPlaceBg keeps a dark background behind the cover,
     * isPlaceCover shows the cover until the first frame, isPlayIcon puts a play icon on it.
     * With isFirstClick a tap on a muted preview first turns the sound on.
     */
    fun setPicAndStream(
        cover: String?,
        stream: String?,
        liveId: Long?,
        isPlaceBg: Boolean = true,
        isPlaceCover: Boolean = true,
        isPlayIcon: Boolean = false,
        pageName: EventPageName? = null,
        platformName: String? = null,
        muteVoice: Boolean = false,
        isFirstClick: Boolean = true,
        showLoadingRing: Boolean = false,
        isAd: Boolean = false,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    ) {
        mStream = stream
        mLiveId = liveId
        mPageName = pageName
        mPlatformName = platformName
        mMuteVoice = muteVoice
        mIsFirstClick = isFirstClick
        mShowLoadingRing = showLoadingRing
        mIsPlayIcon = isPlayIcon
        mIsAd = isAd
        setBackgroundColor(if (isPlaceBg) Color.BLACK else Color.TRANSPARENT)
        mCoverIv.scaleType = scaleType
        if (isPlaceCover) {
            Glide.with(mCoverIv).load(cover).into(mCoverIv)
        } else {
            mCoverIv.setImageDrawable(null)
        }
        showCover()
    }

    fun setAdData(
        impressionTrackingUrl: List<String>?,
        videoStartTrackingUrl: List<String>?,
        videoMidpointTrackingUrl: List<String>?,
        videoCompleteTrackingUrl: List<String>?
    ) {
        // Each URL is sent once per process, so a card that reported it already sends nothing.
        AdReportManager.adImpressionTrackingUrlReport(impressionTrackingUrl)
        mVideoStartUrls = videoStartTrackingUrl
        mVideoMidpointUrls = videoMidpointTrackingUrl
        mVideoCompleteUrls = videoCompleteTrackingUrl
    }

    /**
     * Taps run callback. With unmuteOnFirstClick, the first tap on a muted preview bound with
     * isFirstClick only turns the sound on, as it does when unmuteOnFirstClick is not given.
     */
    fun setClickCallback(callback: () -> Unit) = setClickCallback(callback, true)

    fun setClickCallback(callback: () -> Unit, unmuteOnFirstClick: Boolean) {
        mClickCallback = callback
        mUnmuteOnFirstClick = unmuteOnFirstClick
        setOnClickListener {
            if (mUnmuteOnFirstClick && mIsFirstClick && mIsMuted && isPlaying()) {
                mIsFirstClick = false
                mIsMuted = false
                playerHolder.changeSilentState(true)
            } else {
                mClickCallback?.invoke()
            }
        }
    }

    fun setPlayerLiveEndListener(listener: PlayerLiveEndListener?) {
        mLiveEndListener = listener
    }

    /**
     * An automatic start (the list scrolled onto this cell) plays muted, as does a live bound
     * with muteVoice.
     */
    fun startPlay(isAutoPlay: Boolean = false) {
        val stream = mStream
        if (stream.isNullOrEmpty()) return
        playerHolder.initPlayer()
        playerHolder.stopMyPlayer(forceStop = true)
        playerHolder.addPlayerListener(mPlayerListener)
        mPlayerView.player = playerHolder.player
        mIsMuted = mMuteVoice || isAutoPlay
        playerHolder.resumeMyPlayer(MediaItem.fromUri(stream), "$mPageName:$mPlatformName:$mLiveId", !mIsMuted, stream)
        if (mIsMuted) playerHolder.changeSilentState(false)
        if (mShowLoadingRing) mLoadingPb.visible()
    }

    /**
     * Stops the shared player if it plays this live, or always with forceStop. detachPlayer also
     * takes the player off this view, so the last frame does not stay.
     */
    fun stopPlay(forceStop: Boolean = false, detachPlayer: Boolean = false) {
        if (mPlayerView.player != null) {
            playerHolder.stopMyPlayer(mStream, forceStop)
        }
        if (detachPlayer) mPlayerView.player = null
        showCover()
    }

    private fun isPlaying(): Boolean = mPlayerView.player?.isPlaying == true

    private fun showCover() {
        mCoverIv.visible()
        mLoadingPb.gone()
        if (mIsPlayIcon) mPlayIconIv.visible() else mPlayIconIv.gone()
    }
}
