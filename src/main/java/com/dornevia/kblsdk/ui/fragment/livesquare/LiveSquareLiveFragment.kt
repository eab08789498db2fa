/*
 * Shows one category of the live square as a two-column staggered feed and auto-plays a live
 * stream preview inside the first playable visible card while the activity-level top player
 * reports it cannot play. Scroll-idle, data-loaded and top-player observers all funnel into
 * getCanPlayItemPosition, which stops a preview that scrolled out and starts the next one through
 * handlePlay and playLiveItem. The single shared playerHolder player is moved between card views,
 * and mPausedViewHolder plus playPosition remember which card currently owns it.
 */
package com.dornevia.kblsdk.ui.fragment.livesquare

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.CalendarAnchorCard
import com.dornevia.kblsdk.data.model.bean.LivingFeedCard
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.databinding.KblSdkFragmentLiveSquareLiveBinding
import com.dornevia.kblsdk.ext.findCanPlayItemPosition
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initTwoColumn
import com.dornevia.kblsdk.ext.loadTwoColumnServiceInit
import com.dornevia.kblsdk.ext.seekCategory
import com.dornevia.kblsdk.ui.adapter.TwoColumnFeedCardAdapter
import com.dornevia.kblsdk.util.LiveRoomPlayerHolder
import com.dornevia.kblsdk.util.isPlayingAt
import com.dornevia.kblsdk.util.playerHolder
import com.dornevia.kblsdk.viewmodel.state.LiveMainActivityViewModel
import com.dornevia.kblsdk.viewmodel.state.LiveSquareLiveViewModel
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.kbl_sdk_fragment_live_square_live.*

class LiveSquareLiveFragment: BaseFragment<LiveSquareLiveViewModel,KblSdkFragmentLiveSquareLiveBinding>()  {
    // Assigned by initTwoColumn in initView, so getCanPlayItemPosition must not run before
    // initView.
    private lateinit var manager: StaggeredGridLayoutManager

    //Position right after the item that was last started playing
    private var playPosition = 0
    // Its retry callback reloads data; it is also handed to the view model together with the
    // adapter.
    private lateinit var loadSir: LoadService<Any>

    // Activity-scoped, so the top-player flag is shared with the hosting activity rather than
    // owned by this fragment.
    private val model: LiveMainActivityViewModel by activityViewModels()
    //TOP活体界面是否可以播放
    private var isTopCanPlay = true

    //当前播放的直播项
    private var mPausedMediaItem: MediaItem? = null
    // Holds the card that last received the player. It is only ever set in playLiveItem and never
    // reset to null, so later pauses act on that card again.
    private var mPausedViewHolder: BaseViewHolder? = null
    override fun lazyLoadData() {
        mViewModel.getData()
    }
    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_live_square_live

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.run {
            manager = initTwoColumn(twoColumnFeedCardAdapter)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only when scrolling settles and the top player is not allowed to play; this
                    // avoids restarting playback on every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !isTopCanPlay) {
                        getCanPlayItemPosition()
                    }
                }
            })
        }
        loadSir = mDatabind.rv.run {
            // On retry, reloads the page through the same getData call used by lazy loading.
            loadTwoColumnServiceInit {
                mViewModel.getData()
            }
        }
        mDatabind.srl.init {
            // Resetting to 0 makes the next check treat no card as playing, so the first playable
            // card starts again after the refresh.
            playPosition = 0
            mViewModel.getData(true)
        }

        // When no category is found in the arguments, -1 is passed on.
        val index = seekCategory(arguments)?.id ?: -1
        //查询当前分类数据并展示
        mViewModel.setCurrentCategory(index,twoColumnFeedCardAdapter,loadSir)
    }


    /** Lazy twoColumnFeedCardAdapter*/
    private val twoColumnFeedCardAdapter: TwoColumnFeedCardAdapter by lazy {
        TwoColumnFeedCardAdapter(arrayListOf(), mViewModel, this).init(
            requireActivity()) {
            //加载更多的时候拉取下一页
            mViewModel.getData()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.isRefreshField().observe(viewLifecycleOwner) {
            // Ends the pull-to-refresh spinner once the view model reports the refresh is done.
            srl.isRefreshing = false
        }
        mViewModel.isLoadedData().observe(viewLifecycleOwner) { isLoaded ->
            if (isLoaded && !isTopCanPlay) {
                // Posting waits until the RecyclerView has laid out the new items, so visible
                // positions and view holders exist before a card is picked.
                mDatabind.rv.post {
                    getCanPlayItemPosition()
                }
            }
        }
        model.getTopPlayerCanPlay().observe(viewLifecycleOwner) { canPlay ->
            isTopCanPlay = canPlay
            if (canPlay) {
                // When the top player takes over, the list preview is stopped so both do not play
                // at once.
                if (mPausedViewHolder != null) {
                    pausePlayer()
                }
            } else {
                getCanPlayItemPosition()
            }
        }
    }

    // First stops a preview that has scrolled below the visible area, then starts the first
    // playable visible card unless that card is already playing.
    private fun getCanPlayItemPosition() {
        //判断开启播放
        val array = IntArray(manager.spanCount)
        manager.findLastVisibleItemPositions(array)
        if (manager.spanCount > 1) {
            // array[1] is the last visible position in the second column. Example: playing item 9
            // gives playPosition 10; if that last position is 7, then 10 > 8, so playback stops.
            if (playPosition > array[1] + 1) {
                //停止播放
                pausePlayer()
            }
        } else {
            if (manager.spanCount == 1) {
                if (playPosition > array[0] + 1) {
                    //停止播放
                    pausePlayer()
                }
            }
        }

        val firstVisibleItemPosition = findCanPlayItemPosition(manager, twoColumnFeedCardAdapter)
        // Both checks are needed: the stored position must match and isPlayingAt must confirm that
        // the held view holder is playing there; otherwise the card is restarted.
        val isSameItemPlaying = firstVisibleItemPosition + 1 == playPosition &&
            mDatabind.rv.isPlayingAt(firstVisibleItemPosition, mPausedViewHolder)
        if (firstVisibleItemPosition >= 0 && !isSameItemPlaying) {
            handlePlay(firstVisibleItemPosition)
            // Stored as position + 1, so the refresh value of 0 never matches a real card.
            playPosition = firstVisibleItemPosition + 1
        }
    }

    private fun handlePlay(position: Int) {
        val card = twoColumnFeedCardAdapter.data[position]
        // Only live and anchor cards carry a stream. Other card types start nothing and leave the
        // current preview as it is.
        when (card.cardType) {
            FeedCardType.LIVING_CARD -> {
                playLiveItem(position,(card.obj as LivingFeedCard).stream)

            }
            FeedCardType.ANCHOR -> {
                // An anchor without a live session gives a null stream, and playLiveItem then does
                // nothing.
                playLiveItem(position,(card.obj as CalendarAnchorCard).live?.stream)
            }
            else -> {}
        }
    }

    private fun playLiveItem(position: Int, stream: String?) {
        if (null != stream) {
            // The previous card is reset to its cover before the player moves, so two cards never
            // show the same player.
            if (mPausedViewHolder != null) {
                //有播放的view 则停止
                mPausedViewHolder!!.getView<View>(R.id.videoLoading)
                    .gone()
                mPausedViewHolder!!.getView<View>(R.id.coverIv).visible()
                val playerView = mPausedViewHolder!!.getView<PlayerView>(R.id.playerView)
                playerView.player = null
                playerView.gone()
                playerHolder.stopMyPlayer()
                playerHolder.addPlayerListener(null)
            }
            //播放状态
            val baseViewHolder = mDatabind.rv.findViewHolderForLayoutPosition(position) as BaseViewHolder
            val playerView = baseViewHolder.getView<PlayerView>(R.id.playerView)
            // Detaching first makes sure the PlayerView drops any earlier binding before the
            // shared player is attached.
            playerView.player = null
            playerView.player = playerHolder.player
            mPausedMediaItem = MediaItem.fromUri(stream)
            playerHolder.resumeMyPlayer(mPausedMediaItem!!)
            // The listener drives the overlays of whichever card mPausedViewHolder points to. It
            // is set after resuming so that card is the one updated.
            playerHolder.addPlayerListener(playerListener)
            baseViewHolder.getView<View>(R.id.videoLoading).visible()
            mPausedViewHolder = baseViewHolder
        }
    }

    // Maps player states onto the current card: the cover and spinner show while buffering, the
    // video shows when ready, and the cover returns on end or error.
    private val playerListener: LiveRoomPlayerHolder.PlayerListener = object : LiveRoomPlayerHolder.PlayerListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (mPausedViewHolder != null){
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mPausedViewHolder!!.getView<ImageView>(R.id.coverIv).visibility = View.VISIBLE
                        mPausedViewHolder!!.getView<View>(R.id.videoLoading)
                            .visible()
                    }
                    Player.STATE_READY -> {
                        mPausedViewHolder!!.getView<View>(R.id.videoLoading)
                            .gone()
                        mPausedViewHolder!!.getView<View>(R.id.playerView)
                            .visible()
                    }
                    Player.STATE_ENDED -> {
                        mPausedViewHolder!!.getView<View>(R.id.coverIv).visible()
                        mPausedViewHolder!!.getView<View>(R.id.playerView)
                            .gone()
                        mPausedViewHolder!!.getView<View>(R.id.videoLoading)
                            .gone()
                    }
                    Player.STATE_IDLE -> {}
                    else -> {}
                }
            }

        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            if (mPausedViewHolder != null) {
                // INVISIBLE rather than gone keeps the cover's layout space, so the card does not
                // resize when the first frame appears.
                mPausedViewHolder!!.getView<ImageView>(R.id.coverIv).visibility = View.INVISIBLE
            }

        }

        override fun onPlayerError(error: PlaybackException) {
            if (mPausedViewHolder != null) {
                mPausedViewHolder!!.getView<View>(R.id.coverIv).visible()
                mPausedViewHolder!!.getView<View>(R.id.playerView)
                    .gone()
                mPausedViewHolder!!.getView<View>(R.id.videoLoading)
                    .gone()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    // Stops the shared player and restores the card to its cover; used on pause and when the top
    // player or scrolling takes over.
    private fun pausePlayer() {
        playerHolder.stopMyPlayer()
        pausePlayerView()
    }

    private fun pausePlayerView() {
        // Clearing the listener first keeps late player callbacks from changing the card's views
        // after playback is stopped.
        playerHolder.addPlayerListener(null)
        if (mPausedViewHolder != null) {
            mPausedViewHolder!!.getView<ImageView>(R.id.coverIv).visibility = View.VISIBLE
            mPausedViewHolder!!.getView<View>(R.id.videoLoading).gone()
            val playerView = mPausedViewHolder!!.getView<PlayerView>(R.id.playerView)
            playerView.player = null
            playerView.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun lazyLoadTime(): Long = 100

}
