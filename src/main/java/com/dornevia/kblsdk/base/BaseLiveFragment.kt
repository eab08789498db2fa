/*
 * Auto-plays live cards and inserts live ads in a RecyclerView feed hosted by a fragment. A
 * subclass calls initRv once to wire the list, the adapter and the view ids. After that, each time
 * scrolling settles, the subclass's findFirstCanPlayPosition picks a position, the Playable view
 * in that holder starts, and the view model is asked for an ad to place after the current
 * position. Only one holder is tracked, in mPausedViewHolder, and isPausedAd decides whether its
 * ad view or its playable view is stopped or restarted. onResume and onPause toggle the focus flag
 * that gates playback, and a 500 ms delayed runnable starts the first item after a refresh or
 * resume.
 */
package com.dornevia.kblsdk.base

import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.data.model.bean.SlideLiveRoomBean
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.viewmodel.state.LiveAdViewModel
import kotlin.math.abs
import kotlin.properties.Delegates

/**
 * Base fragment for lists that auto-play live cards and insert live ads.
 */
abstract class BaseLiveFragment<VM : LiveAdViewModel, DB : ViewDataBinding> : BaseAdapterFragment<VM, DB>() {

    private val baseLiveFragmentTag = "baseLiveFragmentTag"

    //Position of the current cell being played
    var mCurrentPosition = 0

    /**
     * True between onResume and onPause; checkFocus returns it unless overridden, and
     * findViewHolderToPlay does nothing while it is false.
     */
    private var mHasFocus = false

    /**
     * Set true whenever findViewHolderToPlay passes its gate, and reset to false when the chosen
     * card type is not one of the three playable types.
     */
    var mHasPlayed = false

    //Ad scene ID
    var mSceneId: String = "1000588"

    //Holder currently playing or paused
    var mPausedViewHolder: BaseViewHolder? = null

    /**
     * Reading this before initRv throws IllegalStateException because of Delegates.notNull.
     */
    private var mPlayableViewId : Int by Delegates.notNull<Int>()

    /**
     * Looked up instead of mPlayableViewId when the tracked card is a LiveAd whose isAd equals 1.
     */
    private var mAdViewId : Int by Delegates.notNull<Int>()

    /**
     * When true, LIVE_AD holders are looked up one adapter position later, so data position 3 maps
     * to adapter position 4; the other card types use no offset.
     */
    private var mHasHeader : Boolean = false


    private var mHasAd : Boolean = true

    private var mIsAutoPlay : Boolean = true

    /**
     * Like mAdapter, this is lateinit, so onResume and onPause throw
     * UninitializedPropertyAccessException unless initRv has already run.
     */
    private lateinit var  mRecyclerView : RecyclerView

    private lateinit var mAdapter : BaseQuickAdapter<FeedCard, BaseViewHolder>

    /**
     * Chooses which view id stopPlayHolder and resumePlay use on mPausedViewHolder, so it must
     * change together with that holder.
     */
    var isPausedAd : Boolean = false

    /**
     * When true, every onScrolled callback stops playback, whatever dy is.
     */
    open var forceStopWhenScroll : Boolean = false


    /**
     * Stores the configuration, attaches the adapter and registers the scroll listener; call it
     * before the fragment resumes.
     */
    fun initRv(rv : RecyclerView,
               adapter : BaseQuickAdapter<FeedCard, BaseViewHolder>,
               sceneId : String = "1000588",
               playableViewId : Int = R.id.playableView,
               adViewId : Int = R.id.adView,
               hasHeader : Boolean = false,
               hasAd : Boolean = true,
               isAutoPlay : Boolean = true) {
        mIsAutoPlay = isAutoPlay
        mPlayableViewId = playableViewId
        mAdViewId = adViewId
        mHasHeader =  hasHeader
        mHasAd = hasAd
        mRecyclerView = rv
        mAdapter = adapter
        mSceneId = sceneId
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A negative position leaves mCurrentPosition unchanged, and the ad request that
                // follows uses whichever mCurrentPosition is then current.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    val pos = findFirstCanPlayPosition()
                    Log.i(baseLiveFragmentTag,"findFirstCanPlayPosition = $pos")
                    if (pos >= 0) {
                        mCurrentPosition = pos
                        findViewHolderToPlay(mCurrentPosition)
                    }
                    if (mHasAd) {
                        insertLiveAd()
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // && binds tighter than ||, so this reads (abs(dy) > 200 && holder tracked) ||
                // forceStopWhenScroll: dy = 250 with a tracked holder stops playback, dy = 150
                // does not. Clearing the holder lets the next idle settle restart even the same
                // holder.
                if (abs(dy) > 200 && mPausedViewHolder != null || forceStopWhenScroll) {
                    stopPlayHolder()
                    mPausedViewHolder = null
                }
            }
        })
    }

    /**
     * Returns an index into mAdapter.data to play, or a negative value when none qualifies.
     */
    abstract fun findFirstCanPlayPosition() : Int


    /**
     * position indexes mAdapter.data, so an out-of-range value throws. Each playable branch leaves
     * an already-tracked holder running; otherwise it stops the old one, records the new one and
     * starts its Playable view.
     */
    fun findViewHolderToPlay(position: Int) {
        // Playback only starts between onResume and onPause, and never in a list without auto-play.
        if (!mIsAutoPlay || !checkFocus()) {
            return
        }
        mHasPlayed = true
        when (mAdapter.data[position].cardType) {
            FeedCardType.SLIDE_LIVE_ROOM_CARD -> {
                // A null holder means the item is not laid out; nothing changes then.
                val holder = mRecyclerView.findViewHolderForAdapterPosition(position)
                if (holder != null) {
                    val slideLiveRoomBean: SlideLiveRoomBean = mAdapter.data[position].obj as SlideLiveRoomBean

                    // No analytics event is posted for position 0.
                    if (position != 0)
                        AnalyticsHelper.postAnalytics(
                            hashMapOf(
                                "page" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                                "pos" to position.toString(),
                                "type" to "5",
                                "platform" to (slideLiveRoomBean.platformName ?: ""),
                                "liveId" to (slideLiveRoomBean.liveId?.toString() ?: ""),
                                "cardType" to AnalyticsCardType.CARD_TYPE_LIVE_ROOM.typeName,
                                "from" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                                "to" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                            )
                        )

                    if (holder is BaseViewHolder) {
                        if (mPausedViewHolder != holder) {
                            stopPlayHolder()
                            mPausedViewHolder = holder
                            isPausedAd = false
                            val playableView = mPausedViewHolder?.getView<View>(mPlayableViewId)
                            if (playableView is Playable) {
                                playableView.startPlay()
                            }
                        }
                    }
                }

            }
            FeedCardType.LIVE_AD -> {
                val holder = mRecyclerView.findViewHolderForAdapterPosition(if (mHasHeader) position + 1 else position)
                if (holder != null) {
                    if (holder is BaseViewHolder) {
                        if (mPausedViewHolder != holder) {
                            // The old holder is stopped before isPausedAd changes, so it is
                            // stopped through the view id it was started with.
                            stopPlayHolder()
                            val adInfo = mAdapter.data[position].obj as LiveAd
                            // A null isAd, or any value other than 1, plays through the ordinary
                            // playable view.
                            val isAd = (adInfo.isAd != null && adInfo.isAd == 1)
                            isPausedAd = isAd
                            mPausedViewHolder = holder
                            val playableView = mPausedViewHolder?.getView<View>(if (isAd) mAdViewId else mPlayableViewId)
                            if (playableView is Playable) {
                                playableView.startPlay()
                            }
                        }
                    }
                }
            }
            FeedCardType.LIVE_LIST_LIVE -> {
                // Layout position is used here; it can differ from the adapter position while
                // adapter updates are pending.
                val holder = mRecyclerView.findViewHolderForLayoutPosition(position)
                if (holder != null) {
                    if (holder is BaseViewHolder && holder != mPausedViewHolder) {
                        stopPlayHolder()
                        isPausedAd = false
                        mPausedViewHolder = holder
                        val playableView = mPausedViewHolder?.getView<View>(mPlayableViewId)
                        if (playableView is Playable) {
                            playableView.startPlay()
                        }
                    }
                }
            }

            else -> {
                // Any other card type at the chosen position ends playback and forgets the holder.
                stopPlayHolder()
                mPausedViewHolder = null
                mHasPlayed = false
            }
        }
    }

    open fun pausedPlay() {
        stopPlayHolder()
    }

    /**
     * Stops the tracked view but keeps mPausedViewHolder, so callers that want to forget it set it
     * to null themselves. It also cancels a pending mPlayRunnable so a delayed first-item start
     * cannot fire afterwards.
     */
    fun stopPlayHolder(){
        if(isPausedAd){
            if (mPausedViewHolder != null) {
                val playableView =
                    mPausedViewHolder?.getView<View>(mAdViewId)
                if (playableView != null && playableView is Playable) {
                    playableView.stopPlay()
                }
            }
        }else{
            if (mPausedViewHolder != null) {
                val playableView =
                    mPausedViewHolder?.getView<View>(mPlayableViewId)
                if (playableView != null && playableView is Playable) {
                    playableView.stopPlay()
                }
            }
        }

        mRecyclerView.removeCallbacks(mPlayRunnable)
    }

    /**
     * Restarts the tracked holder's view; the first item is scheduled only when no holder is
     * tracked.
     */
    open fun resumePlay() {
        if(isPausedAd){
            if (mPausedViewHolder != null) {
                val playableView =
                    mPausedViewHolder?.getView<View>(mAdViewId)
                if (playableView != null && playableView is Playable) {
                    playableView.startPlay()
                }
            }
        }else{
            if (mPausedViewHolder != null) {
                val playableView =
                    mPausedViewHolder?.getView<View>(mPlayableViewId)
                if (playableView != null && playableView is Playable) {
                    playableView.startPlay()
                }
            }
        }
        if(mPausedViewHolder != null && mPausedViewHolder != null) return
        if (mAdapter.data.isNotEmpty()) {
            playFirstItem()
        }
    }


    fun playFirstItem() {
        // The runnable runs on the RecyclerView's message queue after 500 ms, unless
        // stopPlayHolder removes it first.
        mRecyclerView.postDelayed(mPlayRunnable, 500)
    }

    private val mPlayRunnable = Runnable {
        if (mAdapter.data.isNotEmpty()) {
            findViewHolderToPlay(0)
        }
    }

    /**
     * Stops and forgets the holder, clears the scene's ad cache before requesting a new ad, then
     * schedules the first item.
     */
    fun onRefresh() {
        stopPlayHolder()
        mPausedViewHolder = null
        if (mHasAd) {
            clearAdCache(mSceneId)
            insertLiveAd()
        }
        playFirstItem()
    }


    override fun removeItem(position : Int) {
        mAdapter.removeAt(position)
    }


    /**
     * The request is asynchronous; the insert position is computed when the callback runs, from
     * mCurrentPosition at that moment.
     */
    fun insertLiveAd() {
        Log.i(baseLiveFragmentTag,"insertLiveAd")

        if (canInsertAd()) {
            mViewModel.getLiveAd(mSceneId, { data ->
                Log.i(
                    baseLiveFragmentTag,
                    "insertLiveAd ${data == null}   mCurrentPosition+1 = ${mCurrentPosition + 1}"
                )
                if (data != null) {
                    insertToData(data)
                }
            })
        }
    }

    private fun insertToData(liveAd: FeedCard) {
        val insertPosition = getAdInsertPosition()
        // A subclass can return a negative position from getAdInsertPosition to skip the insert.
        if (insertPosition > -1) {
            mAdapter.addData(insertPosition, liveAd)
        }
    }


    override fun onResume() {
        super.onResume()
        // Focus is set before resumePlay so that the gate in findViewHolderToPlay lets playback
        // start.
        mHasFocus = true
        resumePlay()
    }

    override fun onPause() {
        super.onPause()
        mHasFocus = false
        // The holder stays recorded so that resumePlay can restart it.
        pausedPlay()
    }

    private fun clearAdCache(sceneId: String) {
        mViewModel.clearAdCache(sceneId)
    }

    open fun checkFocus(): Boolean {
        return mHasFocus
    }


    open fun canInsertAd(): Boolean {
        // Blocks adjacent ads: with 5 items and mCurrentPosition 3, 4 < 5 holds, and data[3] and
        // data[4] must both be non-ads; with mCurrentPosition 4, 5 < 5 fails.
        return mCurrentPosition + 1 < mAdapter.data.size && mAdapter.data[mCurrentPosition].cardType != FeedCardType.LIVE_AD && mAdapter.data[mCurrentPosition + 1].cardType != FeedCardType.LIVE_AD
    }

    open fun getAdInsertPosition(): Int {
        // By default the ad goes directly after the current item.
        return mCurrentPosition + 1
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
