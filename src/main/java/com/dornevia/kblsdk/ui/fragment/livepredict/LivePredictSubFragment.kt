/*
 * Shows a two-column staggered feed of prediction cards, paging it through the view model, and for
 * category id -2 plays one live stream inside a visible card. Scroll-idle events and
 * canFindPlayItem emissions call getCanPlayItemPosition, which picks a card, then handlePlay, then
 * playLiveItem. playLiveItem binds the shared playerHolder player to that card's PlayerView. From
 * then on, playerListener toggles the cover, loading and player views of mPausedViewHolder.
 * playPosition and mPausedViewHolder carry the current playback across these calls, and
 * pausePlayer stops it on pause or when the card scrolls away.
 */
package com.dornevia.kblsdk.ui.fragment.livepredict

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.CalendarAnchorCard
import com.dornevia.kblsdk.data.model.bean.LivingFeedCard
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.databinding.KblSdkFragmentPredictSubBinding
import com.dornevia.kblsdk.ext.findCanPlayItemPosition
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initTwoColumn
import com.dornevia.kblsdk.ext.loadTwoColumnServiceInit
import com.dornevia.kblsdk.ext.seekCategory
import com.dornevia.kblsdk.ui.adapter.TwoColumnFeedCardAdapter
import com.dornevia.kblsdk.util.LiveRoomPlayerHolder
import com.dornevia.kblsdk.util.isPlayingAt
import com.dornevia.kblsdk.util.playerHolder
import com.dornevia.kblsdk.viewmodel.state.LivePredictSubViewModel
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class LivePredictSubFragment : BaseFragment<LivePredictSubViewModel, KblSdkFragmentPredictSubBinding>() {

    private lateinit var loadSir: LoadService<Any>
    private lateinit var manager: StaggeredGridLayoutManager
    /**
     * Holds the adapter position plus one, so 0 means nothing has been started; item 6 playing is
     * stored as 7.
     */
    private var playPosition: Int = 0
    private var mPausedMediaItem: MediaItem? = null
    private var mPausedViewHolder: BaseViewHolder? = null
    /**
     * Load-more callback: pages the prediction feed until isPredictLoadEnd is true, then switches
     * to the recommend list; the value must already be set, since it is read with !!.
     */
    private val twoColumnFeedCardAdapter: TwoColumnFeedCardAdapter by lazy {
        TwoColumnFeedCardAdapter(arrayListOf(), mViewModel, this).init(requireActivity()) {
            if (!mViewModel.isPredictLoadEnd.value!!) {
                mViewModel.getPredictFeedCard(false)
            }else{
                mViewModel.getRecommendList()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_predict_sub
    }

    override fun lazyLoadTime(): Long {
        return 100L
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rv = requireView().findViewById<SwipeRecyclerView>(R.id.rv)
        // The returned manager is kept for its span count and visible positions, so it must be
        // assigned before getCanPlayItemPosition can run.
        manager = rv.initTwoColumn(twoColumnFeedCardAdapter)
        val categoryData = seekCategory(arguments)
        // Only category -2 gets autoplay; other categories never register this listener.
        if (categoryData?.id == -2) {
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        getCanPlayItemPosition()
                    }
                }
            })
        }
        val srl = requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
        // The load-service retry reloads from the first page.
        loadSir = srl.loadTwoColumnServiceInit {
            mViewModel.getPredictFeedCard(true)
        }
        // A missing category is passed as id -1.
        mViewModel.initViewModel(
            seekCategory(arguments)?.id ?: -1,
            twoColumnFeedCardAdapter,
            loadSir
        )
        // Pull-to-refresh resets playPosition so the item at the same index is treated as new and
        // played again after reload.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).init {
            playPosition = 0
            mViewModel.getPredictFeedCard(true)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getPredictFeedCard(true)
    }

    override fun createObserver() {
        super.createObserver()
        // Every emission ends the spinner, whatever its value.
        mViewModel.isRefreshField.observe(viewLifecycleOwner) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        }
        mViewModel.canFindPlayItem.observe(viewLifecycleOwner) {
            if (it) {
                if (seekCategory(arguments)?.id == -2) {
                    // Posting defers the check until the new items are laid out, so the visible
                    // positions are current.
                    mDatabind.rv.post {
                        getCanPlayItemPosition()
                    }
                }
            }
        }
    }

    private fun getCanPlayItemPosition() {
        // spanCount is the number of columns, and the array gets one last-visible slot per column.
        val itemCount = manager.spanCount
        val lastVisiblePositions = IntArray(itemCount)
        manager.findLastVisibleItemPositions(lastVisiblePositions)

        if (itemCount > 1) {
            // With two or more columns, only the second column's last visible position is
            // compared: playPosition 7 with positions [5, 4] gives 7 > 4, so playback stops.
            if (playPosition > lastVisiblePositions[1]) {
                //自动播放结束
                pausePlayer()
            }
        } else if (itemCount == 1) {
            if (playPosition > lastVisiblePositions[itemCount - 1]) {
                //自动播放结束
                pausePlayer()
            }
        }
        val position: Int = manager.findCanPlayItemPosition(twoColumnFeedCardAdapter)
        // Avoids restarting the same card. Position 2 with playPosition 3, when the view still
        // reports playing at 2, is skipped.
        val isSameItemPlaying = position + 1 == playPosition && mDatabind.rv.isPlayingAt(position, mPausedViewHolder)
        // A negative position is treated as no playable card.
        if (position >= 0 && !isSameItemPlaying) {
            handlePlay(position)
            playPosition = position + 1
        }
    }

    private fun handlePlay(position: Int) {
        val item = twoColumnFeedCardAdapter.data[position]
        // Only living and anchor cards start playback; other types do nothing, yet playPosition is
        // still updated by the caller.
        when (item.cardType) {
            FeedCardType.LIVING_CARD -> {
                //直播中
                val livingFeedCard = (item.obj) as LivingFeedCard
                playLiveItem(
                    position, livingFeedCard.stream
                )
            }
            FeedCardType.ANCHOR -> {
                //待直播
                val calendarAnchorCard = (item.obj) as CalendarAnchorCard
                // An anchor without a live entry passes null, which playLiveItem ignores.
                playLiveItem(position, calendarAnchorCard.live?.stream)
            }
            else -> {

            }
        }
    }

    /**
     * This listener is attached to the shared holder only while a card plays. Each callback edits
     * the views of mPausedViewHolder.
     */
    private val playerListener: LiveRoomPlayerHolder.PlayerListener =
        object : LiveRoomPlayerHolder.PlayerListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
            }

            override fun onTimelineChanged(value: Int, flag: Boolean) {
                super.onTimelineChanged(value, flag)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                mPausedViewHolder?.let {
                    when (playbackState) {
                        // While buffering, the cover and spinner show over the player.
                        Player.STATE_BUFFERING -> {
                            it.getView<ImageView>(R.id.coverIv).visibility = View.VISIBLE
                            it.getView<View>(R.id.videoLoading).visible()
                        }
                        Player.STATE_READY -> {
                            it.getView<View>(R.id.videoLoading).gone()
                            it.getView<PlayerView>(R.id.playerView).visible()
                        }
                        // At the end of the stream, the card goes back to showing only its cover.
                        Player.STATE_ENDED -> {
                            it.getView<ImageView>(R.id.coverIv).visible()
                            it.getView<PlayerView>(R.id.playerView).gone()
                            it.getView<View>(R.id.videoLoading).gone()

                        }
                    }

                }
            }


            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                // The cover is hidden only once a frame exists, so the card never shows an empty
                // player.
                mPausedViewHolder?.getView<ImageView>(R.id.coverIv)?.visibility = View.INVISIBLE
            }

            override fun onPlayerError(error: PlaybackException) {
                // On error, the card is reset the same way as when the stream ends.
                mPausedViewHolder?.let {
                    it.getView<ImageView>(R.id.coverIv).visible()
                    it.getView<PlayerView>(R.id.playerView).gone()
                    it.getView<View>(R.id.videoLoading).gone()
                }
            }

        }

    private fun playLiveItem(
        position: Int,
        string: String?
    ) {
        // A null stream leaves the current playback and all state untouched.
        string?.let {
            // Unbinds the previous card and stops the shared player before it is attached to
            // another view, so two views never hold it.
            if (mPausedViewHolder != null) {
                mPausedViewHolder?.apply {
                    getView<View>(R.id.videoLoading).gone()
                    getView<ImageView>(R.id.coverIv).visible()
                    getView<PlayerView>(R.id.playerView).apply {
                        player = null
                        gone()
                    }
                }
                playerHolder.stopMyPlayer()
                playerHolder.addPlayerListener(null)
            }
            // The position must have a laid-out holder at this moment.
            val vh = mDatabind.rv.findViewHolderForLayoutPosition(position) as BaseViewHolder
            val playView = vh.getView<PlayerView>(R.id.playerView)
            // Clearing first detaches the view before it is rebound to the shared player.
            playView.player = null
            playView.player = playerHolder.player
            mPausedMediaItem = MediaItem.fromUri(string)
            playerHolder.resumeMyPlayer(mPausedMediaItem!!)
            // The listener is added after resume, and the spinner stays until STATE_READY hides
            // it.
            playerHolder.addPlayerListener(playerListener)
            vh.getView<View>(R.id.videoLoading).visible()
            mPausedViewHolder = vh
        }
    }

    /**
     * Leaving the screen always stops playback and resets the card.
     */
    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    private fun pausePlayer() {
        // mPausedViewHolder stays set afterwards, so the next playLiveItem resets that card again.
        playerHolder.stopMyPlayer()
        pausePlayerView()
    }


    private fun pausePlayerView() {
        // Removing the listener first keeps later player callbacks from touching this card's
        // views.
        playerHolder.addPlayerListener(null)
        mPausedViewHolder?.apply {
            getView<ImageView>(R.id.coverIv).visibility = View.VISIBLE
            getView<View>(R.id.videoLoading).gone()
            getView<PlayerView>(R.id.playerView).apply {
                player = null
                gone()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
