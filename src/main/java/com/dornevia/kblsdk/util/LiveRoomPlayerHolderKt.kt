package com.dornevia.kblsdk.util

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Top-level shortcut; it resolves to the same single instance.
 */
val playerHolder: LiveRoomPlayerHolder by lazy {
    LiveRoomPlayerHolder.instance
}

/**
 * Whether [holder] is the view holder at [position] of this list and shows the shared player
 * while that player buffers or plays.
 */
fun RecyclerView.isPlayingAt(position: Int, holder: BaseViewHolder?): Boolean =
    findViewHolderForLayoutPosition(position) === holder &&
        holder?.getView<PlayerView>(R.id.playerView)?.player != null &&
        playerHolder.player.playbackState.let { it == Player.STATE_BUFFERING || it == Player.STATE_READY }
