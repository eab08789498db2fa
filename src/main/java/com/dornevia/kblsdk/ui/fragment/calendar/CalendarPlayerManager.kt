/*
 * Pools ExoPlayer instances that are shared by calendar pages through one lazily created instance.
 * obtain moves a player from the paused pool, or a newly built one, into the living list, and
 * resetPlayer stops it and returns it to the pool. A lifecycle observer pauses and resumes the
 * living players along with its owner and returns them all to the pool on destroy. RecyclerView
 * listeners hand a player back when an item view is detached or recycled. release frees every
 * player and sets a flag that blocks pause, restart and reset until registerObserver clears it.
 */
package com.dornevia.kblsdk.ui.fragment.calendar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.widget.CalendarPlayerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import java.util.LinkedList

class CalendarPlayerManager private constructor() {
    /**
     * Set by release and cleared by registerObserver.
     */
    private var hasRelease: Boolean = false

    /**
     * Counter used only to name each new player's listener; it restarts at 0 on every
     * registerObserver.
     */
    private var index: Int = 0

    /**
     * Players that obtain has handed out and that have not yet been reset.
     */
    private val livingPlayers: LinkedList<Player> = LinkedList()
    /**
     * Stopped players waiting to be reused by obtain.
     */
    private val pausePlayers: LinkedList<Player> = LinkedList()

    companion object {
        val instance: CalendarPlayerManager by lazy { CalendarPlayerManager() }
    }

    /**
     * Must be called to use the manager again after release; the observer removes itself on the
     * owner's destroy.
     */
    fun registerObserver(owner: LifecycleOwner) {
        hasRelease = false
        index = 0
        owner.lifecycle.addObserver(lifecycle)
    }

    @Synchronized
    fun obtain(context: Context): Player {
        // Example: with an empty pool, the first call builds player "0" and moves it straight to
        // the living list, and the second call builds "1". After resetPlayer("0"), a third call
        // reuses "0" without building a new player.
        if (pausePlayers.isEmpty()) {
            val player = ExoPlayer.Builder(context).build()
            player.addListener(PlayerListener((index++).toString(), player.hashCode()))
            pausePlayers.addLast(player)
        }
        val player = pausePlayers.removeFirst()
        livingPlayers.addLast(player)
        return player
    }

    /**
     * Players in the living list are stopped before release; paused ones were already stopped when
     * they entered the pool.
     */
    fun release() {
        hasRelease = true
        livingPlayers.forEach {
            it.stop()
            it.release()
        }
        pausePlayers.forEach {
            it.release()
        }
        livingPlayers.clear()
        pausePlayers.clear()
    }

    fun pauseAll() {
        if(hasRelease){
            return
        }
        livingPlayers.forEach {
            it.pause()
        }
    }

    fun restartAll() {
        if(hasRelease){
            return
        }
        livingPlayers.forEach {
            it.play()
        }
    }

    @Synchronized
    fun resetPlayer(player: Player?) {
        if(hasRelease){
            return
        }
        // Callers pass the view's current player, which is null when the view has none.
        player ?: return
        player.stop()
        livingPlayers.remove(player)
        pausePlayers.addLast(player)
    }

    /**
     * Stops the players but does not release them, so later obtain calls can reuse them.
     */
    fun resetAll() {
        livingPlayers.forEach {
            it.stop()
            pausePlayers.addLast(it)
        }
        livingPlayers.clear()
    }

    private val lifecycle: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            restartAll()
        }

        override fun onPause(owner: LifecycleOwner) {
            pauseAll()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            resetAll()
            // Detaches from this owner; the next screen has to register again.
            owner.lifecycle.removeObserver(this)
        }
    }

    /**
     * One listener instance is shared by every RecyclerView attached through
     * onAttachedToRecyclerView.
     */
    private val listener: InnerRecyclerListener by lazy { InnerRecyclerListener() }

    class InnerRecyclerListener :
        RecyclerView.RecyclerListener,
        RecyclerView.OnChildAttachStateChangeListener {
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            // Skips holders with no adapter position (-1) and handles only item view type 1.
            if (holder.absoluteAdapterPosition != -1 && holder.itemViewType == 1) {
                // Any exception from the lookup becomes null, and resetPlayer then returns early.
                val playerView = kotlin.runCatching {
                    holder!!.itemView.findViewById<CalendarPlayerView>(R.id.player_view)
                }.getOrNull()
                calendarPlayerManager.resetPlayer(playerView?.player)
                // Clears the view's reference so that it no longer drives a player that is back in
                // the pool.
                playerView?.player = null
            }

        }

        override fun onChildViewAttachedToWindow(view: View) {
        }

        /**
         * Detaching also returns the player, so a row scrolled off screen gives up its player
         * before it is recycled.
         */
        override fun onChildViewDetachedFromWindow(view: View) {
            val playerView=kotlin.runCatching {
                view.findViewById<CalendarPlayerView>(R.id.player_view)
            }.getOrNull()
            calendarPlayerManager.resetPlayer(playerView?.player)
            playerView?.player = null
        }

        /**
         * Depth-first search that returns the first CalendarPlayerView found; a view that is not a
         * ViewGroup yields null at once.
         */
        private fun findPlayerView(view: View): CalendarPlayerView? {
            if (view !is ViewGroup) {
                return null
            }
            if (view is CalendarPlayerView) {
                return view
            }
            for (index in 0 until view.childCount) {
                val child = view.getChildAt(index)
                findPlayerView(child)?.let {
                    return it
                }
            }
            return null
        }

    }

    /**
     * Pair with onDetachedFromRecyclerView so the shared listener is removed from that
     * RecyclerView.
     */
    fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(listener)
        recyclerView.addRecyclerListener(listener)
    }

    fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnChildAttachStateChangeListener(listener)
        recyclerView.removeRecyclerListener(listener)
    }

    /**
     * Holds a name from the counter and the player's hash code; each callback only delegates to
     * the default implementation.
     */
    class PlayerListener(
        var name: String,
        var hashCode: Int
    ) : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
            super.onPlayerErrorChanged(error)
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
        }

    }
}
