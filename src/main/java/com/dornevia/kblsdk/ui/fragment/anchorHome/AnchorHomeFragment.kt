/*
 * Shows an anchor's profile page. initView reads the anchor id and requested tab from the
 * arguments, wires the views and requests the profile. The anchorProfile observer builds the page
 * on its first delivery and afterwards only refreshes the counts and follow state. The profile
 * result triggers the barrage and bag requests: barrages feed a list that a Timer auto-scrolls,
 * and bags build the ViewPager2 tabs. An ExoPlayer plays the live stream when there is one; it is
 * released on pause and rebuilt on resume, with its media item saved in between. Subclasses handle
 * clicks, navigation and banner taps through the open methods.
 */
package com.dornevia.kblsdk.ui.fragment.anchorHome

import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import coil.load
import coil.transform.RoundedCornersTransformation

import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.Banner
import com.dornevia.kblsdk.data.model.enums.LiveStatus
import com.dornevia.kblsdk.databinding.KblSdkFragmentAnchorHomeBinding
import com.dornevia.kblsdk.ext.bindViewPagerAnchorProfile
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.seekAnchorId
import com.dornevia.kblsdk.ext.seekAnchorOpenTab
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ui.adapter.AnchorHomeAnchorTagAdapter
import com.dornevia.kblsdk.ui.adapter.AnchorHomeBarrageAdapter
import com.dornevia.kblsdk.ui.adapter.AnchorHomeFragmentAdapter
import com.dornevia.kblsdk.ui.fragment.anchorHome.barrage.BarrageLayoutManager
import com.dornevia.kblsdk.ui.itemview.AdCardView
import com.dornevia.kblsdk.util.StatusBarUtil
import com.dornevia.kblsdk.viewmodel.state.AnchorHomeViewModel
import com.dornevia.kblsdk.widget.banner.HomeBannerAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.appbar.AppBarLayout
import com.kingja.loadsir.core.LoadService
import com.zhpan.bannerview.BannerViewPager

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlin.properties.Delegates

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Generic over the view model and binding so subclasses can supply their own. It also serves as
 * the Player.Listener for every ExoPlayer it creates, and only onPlayerError is overridden.
 */
open class AnchorHomeFragment<VM : AnchorHomeViewModel, DB : KblSdkFragmentAnchorHomeBinding> :
    BaseFragment<VM, DB>(), Player.Listener {

    /**
     * Delegates.notNull throws if this is read before initView assigns it.
     */
    private var statusBarHeight by Delegates.notNull<Int>()

    //抖开始的距离
    private var defaultMargin by Delegates.notNull<Int>()

    //抖最后停留的距离
    private var targetMargin by Delegates.notNull<Int>()

    //动画动完需要滑动的距离
    private var animateScrollY by Delegates.notNull<Int>()

    /**
     * Assigned from the arguments in initView. getData, initTabs and getFragments read it, so none
     * of them may run before initView.
     */
    private var anchorId by Delegates.notNull<Int>()
    private lateinit var barrageLayoutManager: BarrageLayoutManager
    /**
     * Stays 0 until a profile with a live entry arrives. The anchorLive click and getBags use
     * whatever value is current, so a click before the profile loads passes 0.
     */
    private var liveId: Long = 0L
    private lateinit var loadSir: LoadService<Any>
    /**
     * Captured in pausePlayer so that resumePlayer can load it into the fresh player. Each pause
     * overwrites it, with null if the player held no item.
     */
    private var mPausedMediaItem: MediaItem? = null
    private var player: ExoPlayer? = null
    /**
     * Drives the barrage auto-scroll. startBarrageAnimation cancels the previous timer before
     * replacing it, and onDestroy cancels the last one.
     */
    private var timer: Timer? = null
    /**
     * Set by the first profile delivery so that later deliveries only refresh the counts and
     * follow state. onDestroyView resets it, so a recreated view is filled completely again.
     */
    private var updateFanInfo = false
    /**
     * Auto-scroll starts only when the list holds more than this many items, that is five or more.
     */
    private val minCountOfBarrageAnimation = 4
    private var anchorName: String = ""
    private var platformName: String = ""
    /**
     * -1 means no tab was requested; initTabs honours only values 0 to 2.
     */
    private var openTab: Int = -1

    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_anchor_home
    }

    /**
     * Order matters here. The arguments must be read before getData uses anchorId, loadSir must
     * exist before getData calls showLoading, and the adapters must be attached before the request
     * so the observers have targets.
     */
    override fun initView(savedInstanceState: Bundle?) {
        anchorId = seekAnchorId(arguments)
        openTab = seekAnchorOpenTab(arguments)
        mDatabind.model = mViewModel
        statusBarHeight = StatusBarUtil.getStatusBarHeight(requireActivity())
        mDatabind.statusBarSpacer.layoutParams.height = statusBarHeight
        registerScrollListener()
        // The lambda passed to loadServiceInit calls getData again, so whatever triggers it
        // reissues the profile request.
        loadSir = loadServiceInit(requireView().findViewById<CoordinatorLayout>(R.id.coordinator)) {
            getData()
        }
        view?.findViewById<RecyclerView>(R.id.tagRv)?.adapter = tagAdapter
        // A new BarrageLayoutManager is built each time the view is created and is used only by
        // barrageRv.
        barrageLayoutManager = BarrageLayoutManager(activity)

        view?.findViewById<RecyclerView>(R.id.barrageRv)?.layoutManager = barrageLayoutManager
        view?.findViewById<RecyclerView>(R.id.barrageRv)?.adapter = barrageAdapter
        view?.findViewById<View?>(R.id.anchorLive)?.setOnClickListener {
            goToLiveRoom(liveId)
        }

        view?.findViewById<AppCompatImageView>(R.id.searchIv)?.setOnClickListener {
            onViewClick(R.id.searchIv)
        }


        // When the SDK hides sharing, the icon gets no listener, so onViewClick never receives
        // shareIV.
        if (KBLSDK.getInstance().isHideShare()) {
            view?.findViewById<AppCompatImageView>(R.id.shareIV)?.visibility = View.GONE
        } else {
            view?.findViewById<AppCompatImageView>(R.id.shareIV)?.setOnClickListener {
                onViewClick(R.id.shareIV)
            }
        }


        view?.findViewById<RelativeLayout>(R.id.followRl)?.setOnClickListener {
            onViewClick(R.id.followRl)
        }
        getData()
    }

    /**
     * Shows the loading state first. The anchorProfile observer switches it to success, so a
     * request that never delivers leaves the loading view showing.
     */
    private fun getData() {
        showLoading(loadSir)
        mViewModel.getAnchorHomeAnchorProfile(anchorId)

    }

    override fun createObserver() {
        super.createObserver()
        // Every delivery switches loadSir to success. Tags, the live preview, the ad and the
        // banner are built only on the first delivery for the current view.
        mViewModel.anchorProfile.observe(viewLifecycleOwner) {
            loadSir.showSuccess()
            if (!updateFanInfo) {
                updateFanInfo = true
                it.anchor?.let { anchor ->
                    anchor.ranks?.let { ranks ->
                        if (ranks.size > 2) {
                            tagAdapter.setList(ranks.subList(0, 2).toMutableList())
                        } else {
                            tagAdapter.setList(ranks.toMutableList())
                        }
                    }
                    view?.findViewById<TextView>(R.id.fansNumTv)?.text = anchor.fans
                    view?.findViewById<TextView>(R.id.zanNumTv)?.text = anchor.thumbups
                    setFollowStatus(anchor.followStatus)
                }

                it.live?.let { anchorLive ->
                    anchorLive.topicId?.let { topicId ->
                        mViewModel.getLiveBarragesV2(topicId)
                    }

                    // The preview card shows only while the anchor is living. A stream plays in
                    // the clipped player, a missing stream falls back to the cover image, and a
                    // missing cover hides the card entirely.
                    if (anchorLive.liveStatus == LiveStatus.LIVING.type) {
                        view?.findViewById<View?>(R.id.anchorLive)?.visibility = View.VISIBLE
                        clipPlayer()
                        if (anchorLive.stream.isNullOrEmpty()) {
                            view?.findViewById<AppCompatImageView>(R.id.liveCover)?.visibility =
                                View.VISIBLE
                            anchorLive.cover?.let { cover ->
                                requireView().findViewById<ImageView>(R.id.liveCover).load(cover.url) {
                                    transformations(
                                        RoundedCornersTransformation(
                                            AutoSizeUtils.dp2px(
                                                requireActivity(),
                                                6f
                                            ).toFloat()
                                        )
                                    )
                                }
                            } ?: run {
                                requireView().findViewById<View>(R.id.anchorLive).visibility =
                                    View.GONE
                            }
                        } else {
                            view?.findViewById<AppCompatImageView>(R.id.liveCover)?.visibility =
                                View.GONE
                            // The stream is known to be non-empty in this branch, so the
                            // empty-string fallback does not reach the player.
                            preparePlayer(anchorLive.stream ?: "")
                        }
                    } else {
                        view?.findViewById<View?>(R.id.anchorLive)?.visibility = View.GONE
                    }
                }
                // This is read outside the live block, so an anchor without a live entry sets
                // liveId to 0 and getBags is then called with 0.
                liveId = it.live?.id ?: 0
                anchorName = it?.anchor?.name ?: ""
                platformName = it?.anchor?.platformName ?: ""
                //获取福利tabs
                mViewModel.getBags(liveId)
                // The close handler hides the card on the next animation frame rather than
                // immediately.
                it.adCard?.let { adCard ->
                    view?.findViewById<AdCardView>(R.id.ad_card_view)?.visibility = View.VISIBLE
                    view?.findViewById<AdCardView>(R.id.ad_card_view)?.setViewModel(mViewModel)
                    view?.findViewById<AdCardView>(R.id.ad_card_view)?.setFeedCard(adCard)
                    view?.findViewById<AdCardView>(R.id.ad_card_view)?.setOnClickClose {
                        view?.findViewById<AdCardView>(R.id.ad_card_view)?.postOnAnimation {
                            view?.findViewById<AdCardView>(R.id.ad_card_view)?.visibility = View.GONE
                        }
                    }

                } ?: let {
                    view?.findViewById<AdCardView>(R.id.ad_card_view)?.visibility = View.GONE
                }

                it.bannerCard?.let { bannerCard ->
                    view?.findViewById<BannerViewPager<Banner>>(R.id.adBannerViewPager)?.visibility =
                        View.VISIBLE
                    view?.findViewById<BannerViewPager<Banner>>(R.id.adBannerViewPager)
                        ?.apply {
                            bannerCard.items?.let { adv ->
                                adapter = HomeBannerAdapter(adv)
                                // The banner is bound to the fragment's lifecycle, not to
                                // viewLifecycleOwner.
                                setLifecycleRegistry(lifecycle)
                                // The page click listener is attached only when adv has items to
                                // index; create is still called for an empty list.
                                if (adv.isNotEmpty()) {
                                    setOnPageClickListener { _, position ->
                                        onBannerClick(adv[position])
                                    }
                                }
                                create(bannerCard.items)
                            }
                        }
                } ?: let {
                    view?.findViewById<BannerViewPager<Banner>>(R.id.adBannerViewPager)?.visibility =
                        View.GONE
                }

            } else {
                // Later deliveries refresh only the fans, likes and follow state. liveId,
                // anchorName and everything built above keep the values from the first delivery.
                it?.anchor?.let { anchor ->
                    view?.findViewById<TextView>(R.id.fansNumTv)?.text = anchor.fans
                    view?.findViewById<TextView>(R.id.zanNumTv)?.text = anchor.thumbups
                    setFollowStatus(anchor.followStatus)
                }
            }
        }

        // Tabs are built only after getBags returns, so the pager stays empty until the profile
        // response and then the bags response have both arrived.
        mViewModel.bagsData.observe(viewLifecycleOwner) {
            initTabs(it.show)
        }
        mViewModel.barrages.observe(viewLifecycleOwner) {
            barrageAdapter.setList(it)
            // Each delivery with more than four items restarts the timer. With four or fewer
            // items, an earlier timer keeps running.
            if (barrageAdapter.data.size > minCountOfBarrageAnimation) {
                startBarrageAnimation()
            }
        }
    }

    /**
     * The outline is a 10dp round rectangle over the player's current bounds, and clipToOutline
     * makes the video surface follow it.
     */
    private fun clipPlayer() {

        view?.findViewById<StyledPlayerView>(R.id.live)?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.run {
                    //设置圆角角度
                    outline?.setRoundRect(
                        0, 0, view.width, view.height, AutoSizeUtils.dp2px(requireActivity(), 10f).toFloat()
                    )
                }
            }

        }
        //实现切圆角
        view?.findViewById<StyledPlayerView>(R.id.live)?.clipToOutline = true
    }

    /**
     * Releases any existing player and builds a new one attached to the live view with
     * playWhenReady set. A media item is set only when a stream is given, and prepare is posted to
     * the view's queue. Called with no argument from resumePlayer, it yields an idle player
     * without media. Exceptions are printed, and player keeps whatever was last assigned before
     * the failure.
     */
    private fun preparePlayer(stream: String? = null) {
        try {
            player?.removeListener(this)
            player?.release()
            player = ExoPlayer.Builder(requireContext()).build()
            view?.findViewById<StyledPlayerView>(R.id.live)?.player = this@AnchorHomeFragment.player
            this@AnchorHomeFragment.player?.playWhenReady = true
            this@AnchorHomeFragment.player?.addListener(this)
            stream?.let { streamUrl ->
                this@AnchorHomeFragment.player?.setMediaItem(MediaItem.fromUri(streamUrl))
                view?.findViewById<StyledPlayerView>(R.id.live)?.post {
                    player?.prepare()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the player on any playback error but keeps the reference; resumePlayer replaces it
     * with a new instance on the next resume.
     */
    override fun onPlayerError(error: PlaybackException) {
        player?.release()
    }

    /**
     * Lazy fragment fields, so the same adapter instances are reused when the view is recreated.
     */
    private val tagAdapter by lazy {
        AnchorHomeAnchorTagAdapter(arrayListOf())
    }


    private val barrageAdapter by lazy {
        AnchorHomeBarrageAdapter(arrayListOf())
    }

    /**
     * The pager always uses mViewModel.tabs, while the indicator shows secondKillTabs when show is
     * true; a null show counts as false. Calling this again replaces the pager adapter.
     */
    private fun initTabs(show: Boolean?) {
        val vp = view?.findViewById<ViewPager2>(R.id.vp2)
        //设置适配器
        vp?.adapter = AnchorHomeFragmentAdapter(
            mViewModel.tabs, anchorId, requireActivity(), liveId, anchorName, show ?: false
        )
        //绑定到顶部磁力指示器
        view?.findViewById<MagicIndicator>(R.id.category_indicator)
            ?.bindViewPagerAnchorProfile(requireView().findViewById(R.id.vp2),
                if (show == true) mViewModel.secondKillTabs else mViewModel.tabs)

        //打开跳转到指定tab
        if (openTab > -1 && openTab <= 2) {
            // Jumps without smooth scrolling. Values outside 0 to 2 leave the pager on its first
            // page.
            view?.findViewById<ViewPager2>(R.id.vp2)?.setCurrentItem(openTab, false)
        }
        //加载背景图
        view?.findViewById<ImageView>(R.id.liveBgIv)
            ?.load(R.drawable.kbl_sdk_anchor_home_live_bg) {
                transformations(RoundedCornersTransformation(
                    AutoSizeUtils.dp2px(
                        activity, 16f
                    ).toFloat()
                ))
            }

        // The back button gets its listener only here, so it does nothing until the bags response
        // has built the tabs.
        view?.findViewById<ImageView>(R.id.backIv)?.setOnClickListener {
            pop()
        }
    }

    /**
     * Converts the dp values to pixels. If activity is null, the notNull delegates stay unset and
     * the listener throws on its first read.
     */
    private fun registerScrollListener() {

        activity?.let {
            defaultMargin = AutoSizeUtils.dp2px(it, 44f)
            targetMargin = AutoSizeUtils.dp2px(it, 5f)
            animateScrollY = AutoSizeUtils.dp2px(it, 92f)
        }
        val smallLayoutParams = mDatabind.smallIv.layoutParams as FrameLayout.LayoutParams
        // A null outline provider removes the app bar's shadow, and BOUNDS gives the collapsing
        // toolbar a rectangular outline.
        mDatabind.appBar.outlineProvider = null
        mDatabind.mCollapsingToolbarLayout.outlineProvider = ViewOutlineProvider.BOUNDS

        mDatabind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            if (offset >= -animateScrollY) {
                // The offset is 0 when the bar is expanded and grows negative as it collapses, so
                // rate runs from 0 to -1 and topMargin equals defaultMargin times (1 + rate), plus
                // targetMargin. In dp: an offset of 0 gives 44 + 5 = 49, an offset of -46 gives 22
                // + 5 = 27, and an offset of -92 gives 5, which matches the else branch, so the
                // margin does not jump.
                val rate = offset / animateScrollY.toFloat()
                smallLayoutParams.topMargin = (defaultMargin + rate * defaultMargin + targetMargin).toInt()
            } else {
                smallLayoutParams.topMargin = targetMargin
            }

            // Reassigning layoutParams is what makes the changed margin take effect.
            mDatabind.smallIv.layoutParams = smallLayoutParams
        })
    }

    /**
     * resumePlayer rebuilds the player, so play() acts on the new instance. On the first resume
     * there is no saved item and the player stays idle until the profile observer loads the
     * stream.
     */
    override fun onResume() {
        super.onResume()
        resumePlayer()
        player?.play()
    }

    /**
     * Pauses first, then pausePlayer captures the current item before releasing. Until the next
     * resume, player still refers to the released instance.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
        pausePlayer()
    }

    /**
     * Restores the saved item, whose URI came from preparePlayer, into a freshly built player.
     */
    private fun resumePlayer() {
        preparePlayer()
        mPausedMediaItem?.let { mediaItem ->
            player?.apply {
                setMediaItem(mediaItem)
                playWhenReady = true
                prepare()
            }
        }
    }

    /**
     * The listener is removed before stop and release, so the fragment gets no callbacks during
     * teardown.
     */
    private fun pausePlayer() {
        mPausedMediaItem = player?.currentMediaItem
        player?.removeListener(this)
        player?.stop()
        player?.release()
    }

    /**
     * The timer is cancelled here rather than in onDestroyView, so it keeps firing while the view
     * is recreated; startScroll's null-safe view lookups then find nothing to scroll.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        timer?.cancel()
    }

    /**
     * Next index to scroll to. It starts at 1 so that the first tick moves past the item already
     * showing at 0.
     */
    var position = 1
    /**
     * The first tick runs immediately and then every 2000 ms on the Timer's background thread,
     * which is why startScroll switches to the UI thread.
     */
    private fun startBarrageAnimation() {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                startScroll()
            }
        }, 0, 2000)
    }

    private fun startScroll() {

        activity?.runOnUiThread {
            // Position 0 jumps instantly instead of smooth-scrolling back from the end. With six
            // items, the ticks scroll to 1, 2, 3, 4 and 5, then position becomes 0 and the next
            // tick jumps to the top.
            if (position == 0) {
                view?.findViewById<RecyclerView>(R.id.barrageRv)?.scrollToPosition(0)
            } else {
                view?.findViewById<RecyclerView>(R.id.barrageRv)?.smoothScrollToPosition(position)
            }
            if (!barrageAdapter.data.isNullOrEmpty()) {
                if (position < barrageAdapter.data.size - 1) {
                    position += 1
                } else {
                    position = 0
                }
            }
        }
    }

    /**
     * 1 shows the followed state: the unselected background with no icon. Any other value,
     * including an unknown one, shows the follow prompt with its icon.
     */
    private fun setFollowStatus(followStatus: Int) {
        when (followStatus) {
            1 -> {

                view?.findViewById<RelativeLayout>(R.id.followRl)?.background =
                    resources.getDrawable(R.drawable.kbl_sdk_bg_focus_on_unselected)

                view?.findViewById<AppCompatImageView>(R.id.attentionIv)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.attentionText)?.text = "已关注"
            }
            else -> {

                view?.findViewById<RelativeLayout>(R.id.followRl)?.background =
                    resources.getDrawable(R.drawable.kbl_sdk_bg_focus_on_selected)

                view?.findViewById<AppCompatImageView>(R.id.attentionIv)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.attentionText)?.text = "关注"
            }
        }
    }

    /**
     * Receives the ids of searchIv, shareIV and followRl. The base does nothing, so subclasses
     * must handle them.
     */
    open fun onViewClick(viewId: Int) {

    }

    /**
     * Routes through ARouter with liveId as a long extra.
     */
    open fun goToLiveRoom(liveId: Long) {
        ARouter.getInstance().build("/fenleto/liveroom").withLong("liveId", liveId).navigation()
    }


    open fun getTabs(): ArrayList<String> {
        return mViewModel.tabs
    }

    /**
     * The fragment list comes from the view model, keyed by anchorId.
     */
    open fun getFragments(anchorName: String): ArrayList<Fragment> {
        return mViewModel.getFragments(anchorId)
    }

    /**
     * The default back action finishes the whole host activity.
     */
    open fun pop() {
        requireActivity().finish()
    }

    open fun onBannerClick(banner: Banner) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        updateFanInfo = false
    }

}
