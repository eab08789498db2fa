/*
 * Live room page. The header shows the anchor, and a button fetches a live link and opens it as a
 * deeplink. A ViewPager2 holds one LiveRoomSubFragment per tab, except the last tab, which holds
 * the anchor review fragment from ARouter. On start the view model loads the room data and the
 * bags. The observers fill the header, pass the anchor to the review tab, open the asked tab once,
 * and swap the tab titles when bags are shown.
 */
package com.dornevia.kblsdk.ui.fragment.live

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.TopTab
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.databinding.KblSdkFragmentLiveRoomBinding
import com.dornevia.kblsdk.ext.bindViewPagerLiveRoom
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.loadCircleImage
import com.dornevia.kblsdk.ext.seekLiveId
import com.dornevia.kblsdk.ext.seekOpenTab
import com.dornevia.kblsdk.ui.fragment.live.liveroom.LiveRoomSubFragment
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.LiveRoomViewModel
import com.dornevia.mvvm.ext.request
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 直播间详情：主播信息、直达按钮，以及宝贝 / 领券 / 爆款 / 大家说 四个 tab
 */
class LiveRoomFragment : BaseFragment<LiveRoomViewModel, KblSdkFragmentLiveRoomBinding>() {

    /**
     * Read lazily from the arguments on first use, so every request and sub-page gets the same id.
     */
    private val liveId by lazy { arguments.seekLiveId() }

    /**
     * This is a getter, not a stored field: each read looks the view up again, and requireView
     * throws when no view exists.
     */
    private val viewPager get() = requireView().findViewById<ViewPager2>(R.id.viewPager)

    private val indicator get() = requireView().findViewById<MagicIndicator>(R.id.indicator)

    /**
     * 大家说 lists the anchor's topics with the anchor home's page; its anchor is known once the room's detail arrives.
     */
    private val review by lazy { ARouter.getInstance().build("/fenleto/AnchorHomeReviewFragment").navigation() as Fragment }

    override fun layoutId() = R.layout.kbl_sdk_fragment_live_room

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<View>(R.id.anchorLl).setOnClickListener {
            AnchorInfoDialogFragment.newInstance().show(childFragmentManager, "AnchorInfoDialogFragment")
        }
        requireView().findViewById<TextView>(R.id.goToDeeplinkTv).setOnClickListener {
            // The link is fetched again on each tap with the room's live id; the second lambda
            // receives the result and opens it, tagged with the live room page name.
            mViewModel.request({ HTTP_REQUEST_COROUTINE.getDyLiveLink(liveId) }, {
                NavigationHelper.goToDeeplinkWithAppInfo(it.link, null, EventPageName.PAGE_NAME_LIVE_ROOM.typeName)
            })
        }
        // The view model supplies the tab titles. The last index gets the review fragment, and
        // every other index gets a sub-page told its index as tabId.
        val tabs = mViewModel.getTabs()
        // review is created here on its first use, so its arguments stay empty until the detail
        // arrives.
        viewPager.init(this, tabs.indices.mapTo(arrayListOf<Fragment>()) {
            if (it == tabs.lastIndex) review else LiveRoomSubFragment().apply { arguments = bundleOf("tabId" to it, "liveId" to liveId) }
        })
        bindTabs(tabs)
        mViewModel.getLiveRoomData(liveId)
        // Both loads are only started here; their results reach the page through the observers
        // below.
        mViewModel.getBags(liveId)
    }

    private fun bindTabs(tabs: List<String>) {
        indicator.bindViewPagerLiveRoom(viewPager, tabs.mapIndexed { index, name -> TopTab(index, name) })
    }

    override fun createObserver() {
        mViewModel.liveDetail.observe(viewLifecycleOwner) {
            requireView().findViewById<ImageView>(R.id.headerIv).loadCircleImage(it.anchor?.avatar)
            requireView().findViewById<TextView>(R.id.nameTv).text = it.anchor?.name
            // opening is true only for the first detail, before anchorId was put into review's
            // arguments. Later details refresh those arguments but never move the pager.
            val opening = review.arguments?.containsKey("anchorId") != true
            review.arguments = bundleOf("anchorId" to it.anchor?.id, "anchorName" to it.anchor?.name)
            // The asked tab opens once the anchor is known, so that 大家说 opened first lists its topics.
            if (opening) arguments.seekOpenTab().takeIf { it in 0 until viewPager.adapter!!.itemCount }?.let { viewPager.setCurrentItem(it, false) }
        }
        // 获赞数在状态和粉丝数之后写入，此时三项都已就绪
        mViewModel.likeCount.observe(viewLifecycleOwner) {
            // A count not yet set prints as null inside the text.
            requireView().findViewById<TextView>(R.id.liveStatusTv).text =
                "${mViewModel.liveStatusText.value} · 粉丝 ${mViewModel.fansCount.value} · 获赞 $it"
        }
        mViewModel.buttonText.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.goToDeeplinkTv).apply {
                text = it
                // buttonVisible must already hold a View visibility value when buttonText changes,
                // or the !! throws.
                visibility = mViewModel.buttonVisible.value!!
            }
        }
        // 有福袋秒杀时第二个 tab 换成限时秒杀
        mViewModel.bagsData.observe(viewLifecycleOwner) {
            // Only the indicator titles are rebound; the pages are not recreated. A bags result
            // whose show is not true leaves the titles unchanged.
            if (it.show == true) bindTabs(mViewModel.getSecondKillTabs())
        }
    }
}
