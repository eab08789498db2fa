/*
 * Keeps one shared player for live rooms and links it to a single listener that is held weakly.
 * initPlayer must run before any other method: it builds the player, gets the audio service and
 * installs a Player.Listener that passes events on only while isPlayStop is false. resumeMyPlayer
 * loads a media item, starts playback and can request audio focus. stopMyPlayer stops playback
 * only when the given link matches the remembered one or is empty. Audio focus changes mute or
 * unmute the player through changeSilentState.
 */
package com.dornevia.kblsdk.util

import android.content.Context
import android.media.AudioManager
import com.dornevia.kblsdk.KBLSDK
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import java.lang.ref.WeakReference

/**
 * The constructor is private, so the lazy instance in the companion is the only way to get a
 * holder.
 */
class LiveRoomPlayerHolder private constructor() {
    companion object {
        val instance by lazy {
            LiveRoomPlayerHolder()
        }
    }

    /**
     * Holds at most one listener, and addPlayerListener replaces it; because the reference is
     * weak, the holder does not keep that listener from being garbage-collected.
     */
    private var weakReference: WeakReference<PlayerListener>? = null
    /**
     * Starts as true, so the first resumeMyPlayer call goes through; it also blocks event
     * forwarding while playback is stopped.
     */
    private var isPlayStop = true    //是否已停止播放
    private lateinit var mAudioManager: AudioManager
    private var isAudioFocusLoss = false
    lateinit var player: Player

    /**
     * 当前播放的链接，stopMyPlayer传入与其不同且非空的链接时不停止播放
     */
    private var mCurrentPlayerUrl: String? = ""

    fun initPlayer() {
        // Later calls do nothing, so the audio manager is fetched once and the player listener is
        // added only once.
        if (!::player.isInitialized) {
            mAudioManager =
                KBLSDK.instance.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val builder = ExoPlayer.Builder(KBLSDK.instance.app)
            val exoPlayer = builder.build()
            exoPlayer.playWhenReady = true
            exoPlayer.prepare()
            exoPlayer.addListener(object : Player.Listener {

                override fun onRenderedFirstFrame() {
                    super.onRenderedFirstFrame()
                    if (!isPlayStop) {
                        val playerListener = weakReference?.get()
                        playerListener?.onRenderedFirstFrame()
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    if (!isPlayStop) {
                        weakReference?.get()?.onIsPlayingChanged(isPlaying)
                    }
                }

                override fun onPlayWhenReadyChanged(
                    playWhenReady: Boolean,
                    reason: Int
                ) {
                    super.onPlayWhenReadyChanged(playWhenReady, reason)
                    if (!isPlayStop) {
                        weakReference?.get()?.onPlayWhenReadyChanged(playWhenReady, reason)
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (!isPlayStop) {
                        weakReference?.get()?.onPlaybackStateChanged(playbackState)
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    if (!isPlayStop) {
                        weakReference?.get()?.onPlayerError(error)
                    }
                }

                override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                    super.onTimelineChanged(timeline, reason)
                    if (!isPlayStop) {
                        // Passes the player's live flag instead of the Timeline object, so
                        // listeners never see the timeline itself.
                        weakReference?.get()?.onTimelineChanged(reason, exoPlayer.isCurrentMediaItemLive)
                    }
                }
            })
            player = exoPlayer
        }
    }

    /**
     * 停止播放；stopUrl与当前播放链接相同或为空时才会停止并释放音频焦点
     */
    fun stopMyPlayer(stopUrl: String? = "", forceStop: Boolean = false): MediaItem? {
        // Reading the lateinit player here throws if initPlayer has not run yet.
        val player = player
        // forceStop skips the state check. isPlayStop becomes true only when playback is
        // actually stopped.
        if (!isPlayStop || forceStop) {
            player.apply {
                // Example: if the current link is "a", a stopUrl of "b" does nothing, an empty or
                // null stopUrl stops playback, and "a" stops playback.
                if (mCurrentPlayerUrl != stopUrl) {
                    //要停止的链接为空时直接停止播放
                    if (stopUrl == null || stopUrl.isEmpty()) {
                        // isPlayStop is set before stop(), so the state changes caused by stop()
                        // are not forwarded to the listener.
                        isPlayStop = true
                        this.stop()
                        releaseAudioFocus()
                    }
                } else {
                    isPlayStop = true
                    this.stop()
                    releaseAudioFocus()
                }
            }
        }
        // Returns the current item even when nothing was stopped, so the caller can pass it to
        // resumeMyPlayer later.
        return player.currentMediaItem
    }

    /**
     * @params mediaItem 播放源
     * @params tag 当前播放器所操作的对象type
     * @params needChangeVoice 是否切换声音
     */
    fun resumeMyPlayer(
        mediaItem: MediaItem,
        tag: String = "",
        needChangeVoice: Boolean = true,
        currentPlayerUrl: String? = ""
    ) {
        // Does nothing while playback is running, so the caller must stop the player before
        // switching sources.
        if (isPlayStop) {
            isPlayStop = false
            // Volume goes back to full when the caller asks for sound, or when an earlier focus
            // loss muted the player. If neither applies, a volume set earlier through
            // changeSilentState(false) stays at 0.
            if (needChangeVoice || isAudioFocusLoss) {
                //参数为1代表有声音
                player.volume = 1f
            }
            if (needChangeVoice) {
                requestFocus()
            }

            // With items already loaded, they are cleared and the new one is set with a position
            // reset; otherwise the item is simply set.
            if (player.mediaItemCount > 0) {
                player.apply {
                    clearMediaItems()
                    setMediaItem(mediaItem, true)
                }
            } else {
                player.setMediaItem(mediaItem)
            }

            player.apply {
                prepare()
                play()
            }
            // Saved after playback starts; stopMyPlayer compares its stopUrl against this value.
            mCurrentPlayerUrl = currentPlayerUrl
        }
    }

    /**
     * 给player提供监听
     */
    fun addPlayerListener(listener: PlayerListener?) {
        // A null listener is allowed and makes event forwarding a no-op.
        weakReference = WeakReference(listener)
    }

    fun destroyMyPlayer() {
        player.release()
    }

    /**
     * 根据传入参数看是否需要静音
     *
     * @params isVoiceOpen true代表切换到有声音，false代表切换到静音
     */
    fun changeSilentState(isVoiceOpen: Boolean) {
        if (isVoiceOpen) {
            player.volume = 1f
        } else {
            player.volume = 0f
        }
    }

    /**
     * onPlayerError is the only method without a default body, so every implementer must handle
     * errors.
     */
    interface PlayerListener {
        fun onIsPlayingChanged(isPlaying: Boolean) {}
        fun onPlayWhenReadyChanged(
            playWhenReady: Boolean,
            reason: Int
        ) {
        }

        fun onPlaybackStateChanged(playbackState: Int) {}
        fun onPlayerError(error: PlaybackException)
        fun onTimelineChanged(reason: Int, isCurrentMediaItemLive: Boolean) {}

        /**
         * Called when the first frame of a video is rendered.
         *
         * 首帧渲染完成时调用
         */
        fun onRenderedFirstFrame() {}
    }

    //播放音频焦点改变监听
    private val afChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                //开启音频焦点获得
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // Gaining focus clears the loss flag and restores full volume.
                    isAudioFocusLoss = false
                    changeSilentState(true)
                }
                //失去焦点变静音
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    // Every kind of loss, including the one that allows ducking, mutes the player
                    // fully instead of lowering the volume.
                    isAudioFocusLoss = true
                    changeSilentState(false)
                }
            }
        }

    /**
     * Needs mAudioManager from initPlayer. It clears the loss flag first and requests lasting
     * focus on the music stream, so later focus changes reach afChangeListener.
     */
    fun requestFocus() {
        isAudioFocusLoss = false
        mAudioManager.requestAudioFocus(
            afChangeListener,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
        )
    }

    /**
     * Passes the same listener that requestFocus registered.
     */
    private fun releaseAudioFocus() {
        mAudioManager.abandonAudioFocus(afChangeListener)
    }

}
