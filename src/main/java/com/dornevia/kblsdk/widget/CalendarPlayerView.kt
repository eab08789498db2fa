/*
 * Plays a muted video from a URL with no on-screen controls. bindData shows the view, takes a
 * player from calendarPlayerManager, attaches it, then sets the media, prepares and starts it.
 * setEmptyStream only hides the view and keeps its space in the layout.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.util.AttributeSet
import com.dornevia.kblsdk.ui.fragment.calendar.calendarPlayerManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

class CalendarPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : StyledPlayerView(context, attrs, defStyleAttr) {

    init {
        useController = false
    }

    fun bindData(url: String) {
        visibility = VISIBLE
        val player = calendarPlayerManager.obtain(context)
        player.volume = 0f
        this.player = player
        val mediaItem = MediaItem.fromUri(url)
        this.player?.setMediaItem(mediaItem)
        this.player?.prepare()
        this.player?.play()
    }

    fun setEmptyStream() {
        visibility = INVISIBLE
    }
}
