/*
 * Shows a followed-anchor header list above a paged main list of live cards, and autoplays the
 * live player of one main-list card at a time. Loading goes through mViewModel, which receives
 * both adapters and the load service in initView and is asked for first pages on lazy load, on
 * login, on pull-to-refresh, on retry and on follow changes. After a main-list load, mRunnable is
 * posted so findPlayItem runs once rows are laid out. It picks a card, stops the previous player
 * and records the new holder in mPausedViewHolder. Lifecycle callbacks and the activity's focus
 * flag drive pausePlayer and resumePlayer, which use mHasPlayed to toggle that holder's player.
 */
package com.dornevia.kblsdk.ui.fragment.home

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentHomeTabFocusBinding
import com.dornevia.kblsdk.databinding.KblSdkFragmentHomeTabFocusHeaderBinding
import com.dornevia.kblsdk.databinding.KblSdkHomeTabHeaderFocusEmptyBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ext.singleColumnCardFindCanPlayItemPosition
import com.dornevia.kblsdk.ui.adapter.FragmentHomeTabNewFocusAdapter
import com.dornevia.kblsdk.ui.adapter.HomeTabHeaderFocusAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.HomeActivityViewModel
import com.dornevia.kblsdk.viewmodel.state.HomeTabFocusFragmentViewModel
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer
import com.kingja.loadsir.core.LoadService
import kotlin.math.abs

class HomeTabFocusFragment : BaseFragment<HomeTabFocusFragmentViewModel, KblSdkFragmentHomeTabFocusBinding>() {
    private val mFragmentHomeTabNewFocusAdapter: FragmentHomeTabNewFocusAdapter by lazy {
        FragmentHomeTabNewFocusAdapter(this).apply {
            // Paging asks for the next page without the true flag that a full reload passes.
            this.loadMoreModule.setOnLoadMoreListener { mViewModel.getAnchorFollowWithCommodity() }
            // Clicks open the live room only when the item has a liveId; items without one do
            // nothing.
            this.setOnItemClickListener { _, _, position -> data[position].liveId?.let {
                NavigationHelper.goToLiveRoom(it)
            } }
        }
    }
    private lateinit var mHeaderBinding: KblSdkFragmentHomeTabFocusHeaderBinding
    private val mHeaderFocusAdapter: HomeTabHeaderFocusAdapter by lazy {
        HomeTabHeaderFocusAdapter().apply {
            // The empty view replaces the header list when it has no items, while allLl is hidden
            // through the isHeaderListNotEmpty observer.
            setEmptyView(KblSdkHomeTabHeaderFocusEmptyBinding.inflate(layoutInflater).root)
            loadMoreModule.setOnLoadMoreListener { mViewModel.getHeaderAnchorFollowList(false) }
            setOnItemClickListener { _, _, position -> data[position].liveId?.let {
                NavigationHelper.goToLiveRoom(it)
            } }
        }
    }
    private lateinit var mLoadSir: LoadService<Any>
    /**
     * Starts true because the fragment is not resumed until onResume; followStateChanged reads it
     * to decide whether the main list may be reloaded.
     */
    private var mIsPaused = true
    /**
     * Adapter position of the card chosen to play; RecyclerView.NO_POSITION (-1) means none, and
     * pausePlayer writes -1 directly.
     */
    private var mCurrentPlayIndex = RecyclerView.NO_POSITION
    /**
     * Holder whose player was last started; pausePlayer keeps it, so resumePlayer can restart the
     * same card.
     */
    private var mPausedViewHolder: BaseViewHolder? = null
    private val mActivityViewModel: HomeActivityViewModel by activityViewModels()
    /**
     * True once findPlayItem or resumePlayer has started playback; pausePlayer acts only while it
     * is true and resumePlayer only while it is false, so repeated pause or resume calls do
     * nothing.
     */
    private var mHasPlayed = false

    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_home_tab_focus
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The header is inflated here instead of from the fragment layout because it is added to
        // the main adapter as a header view.
        mHeaderBinding = KblSdkFragmentHomeTabFocusHeaderBinding.inflate(layoutInflater).apply {
            allIconIv.setOnClickListener {
                ARouter.getInstance().build("/fenleto/myFollow").navigation()
            }
            focusRv.adapter = mHeaderFocusAdapter
        }
        mDatabind.srl.init {
            // Refreshing without a login stops the spinner and opens the login route instead of
            // loading.
            if (appViewModel.isLogin().value == true) {
                mViewModel.getHeaderAnchorFollowList(true) {
                    mDatabind.srl.isRefreshing= false
                }
                // The old player is stopped and the index cleared before the post, so findPlayItem
                // does not return early on a matching index and holder from the old data.
                mViewModel.getAnchorFollowWithCommodity(true) {
                    mDatabind.srl.isRefreshing= false
                    mPausedViewHolder?.let {
                        it.getView<KBLSDKLivePlayer>(R.id.live_player)?.stopPlay()

                    }
                    mPausedViewHolder = null
                    mCurrentPlayIndex = RecyclerView.NO_POSITION
                    // Posting delays findPlayItem until the new rows are laid out; before that
                    // findViewHolderForAdapterPosition can return null and findPlayItem would
                    // return without playing.
                    mDatabind.rv.post(mRunnable)
                }
            }else{
                mDatabind.srl.isRefreshing= false
                ARouter.getInstance().build("/fenleto/login").navigation()
            }

        }
        mLoadSir = mDatabind.srl.loadServiceInit {
            mViewModel.getHeaderAnchorFollowList(true)
            mViewModel.getAnchorFollowWithCommodity(true) {
                mDatabind.rv.postDelayed(mRunnable, 500)
            }
        }
        mDatabind.rv.adapter = mFragmentHomeTabNewFocusAdapter
        mFragmentHomeTabNewFocusAdapter.addHeaderView(mHeaderBinding.root)
        registerScrollListener()
        // The view model gets both adapters and mLoadSir, so the fetch calls above fill the lists
        // and set the load state through it.
        mViewModel.init(mHeaderFocusAdapter, mFragmentHomeTabNewFocusAdapter, mLoadSir)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Without a login nothing is loaded here; the isLogin observer loads once the value
        // becomes true.
        if (appViewModel.isLogin().value == true){
            mLoadSir.showLoading()
            mViewModel.getHeaderAnchorFollowList(true)
            mViewModel.getAnchorFollowWithCommodity(true) {
                mDatabind.rv.postDelayed(mRunnable, 500)
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.isHeaderListNotEmpty().observe(viewLifecycleOwner) { notEmpty ->
            mHeaderBinding.allLl.visibility = if (notEmpty) View.VISIBLE else View.GONE
        }
        appViewModel.isLogin().observe(viewLifecycleOwner){
           if (it){
               mLoadSir.showLoading()
               mViewModel.getHeaderAnchorFollowList(true)
               mViewModel.getAnchorFollowWithCommodity(true) {
                   mDatabind.rv.postDelayed(mRunnable, 500)
               }
           }
        }
        // The header always reloads, but the main list reloads only while mIsPaused is true, so a
        // resumed list with a playing card is not replaced.
        appViewModel.followStateChanged.observe(viewLifecycleOwner) {
            mViewModel.getHeaderAnchorFollowList(true)
            if (mIsPaused) {
                mViewModel.getAnchorFollowWithCommodity(true)
            }
        }
        // The activity's focus flag pauses or resumes the card player in the same way as this
        // fragment's own lifecycle.
        mActivityViewModel.mHomeFocusHasFocus.observe(viewLifecycleOwner){focus->
            Log.i("====>", "mHomeFocusHasFocus ${focus}")
            if(focus){
                resumePlayer()
            }else{
               pausePlayer()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinding every row lets cards re-measure for the new configuration.
        mFragmentHomeTabNewFocusAdapter.notifyDataSetChanged()
    }

    private fun registerScrollListener() {
        mDatabind.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A card is chosen only once scrolling stops, not on every frame of movement.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    findPlayItem()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A single callback moving more than 200 px, for example a fling with dy = 250,
                // stops and forgets the playing card; dy = 40 leaves it playing until the idle
                // check.
                if (abs(dy) > 200) {
                    if (mPausedViewHolder != null) {
                        mPausedViewHolder?.getView<KBLSDKLivePlayer>(R.id.live_player)?.stopPlay(true)
                        mPausedViewHolder = null
                    }
                }
            }
        })
    }

    private val mRunnable: Runnable = Runnable {
        findPlayItem()
    }

    private fun findPlayItem() {
        mHasPlayed = true
        val layoutManager: LinearLayoutManager = (mDatabind.rv.layoutManager as LinearLayoutManager)
        // A negative result means no card qualifies, and the current player keeps its state.
        val index: Int = layoutManager.singleColumnCardFindCanPlayItemPosition(mFragmentHomeTabNewFocusAdapter)

        if (index >= 0) {
            // The same card with a live holder is already playing, so nothing restarts.
            if (mCurrentPlayIndex == index && mPausedViewHolder != null) {
                return
            }
            val holder: RecyclerView.ViewHolder? =
                mDatabind.rv.findViewHolderForAdapterPosition(index)
            // The row is not bound yet; the index is not stored, so a later call can try again.
            if (holder == null) {
                return
            }
            mCurrentPlayIndex = index

            if (holder is BaseViewHolder) {
                mPausedViewHolder?.let {
                    it.getView<KBLSDKLivePlayer>(R.id.live_player)?.stopPlay(true)
                }
                // The previous player is stopped with stopPlay(true) before this start, so only
                // one card player runs at a time.
                holder.getView<KBLSDKLivePlayer>(R.id.live_player).startPlay()
                mPausedViewHolder = holder
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mIsPaused = false
        resumePlayer()
    }


    override fun onPause() {
        super.onPause()
        mIsPaused = true
        pausePlayer()
    }

    private fun resumePlayer() {
        Log.i("===>", "homeFocus resumePlay  mHasPlayed = ${mHasPlayed}")
        // Restarts only when nothing is playing, the activity reports focus and the list has rows;
        // mPausedViewHolder is null until findPlayItem has run, and then nothing starts.
        if (!mHasPlayed && checkFocus() && mFragmentHomeTabNewFocusAdapter.data.isNotEmpty()) {
            mPausedViewHolder?.getView<KBLSDKLivePlayer>(R.id.live_player)?.startPlay()
            mHasPlayed = true
            Log.i("===>", "homeFocus resumePlay")
        }
    }

    private fun pausePlayer() {
        Log.i("===>", "homeFocus pausePlayer mHasPlayed = ${mHasPlayed}")
        if (mHasPlayed) {
            // Pausing leaves mPausedViewHolder set but clears the index and drops any pending
            // mRunnable, so a delayed findPlayItem cannot start playback after the pause.
            mPausedViewHolder?.getView<KBLSDKLivePlayer>(R.id.live_player)?.stopPlay()
            mCurrentPlayIndex = -1
            mDatabind.rv.removeCallbacks(mRunnable)
            mHasPlayed = false
            Log.i("===>", "homeFocus pausePlayer")
        }
    }

    private fun checkFocus(): Boolean {
        return mActivityViewModel.mHomeFocusHasFocus.value == true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
