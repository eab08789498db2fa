/*
 * Shows one tab of a live room as a swipe-to-refresh list of up to three feed cards: coupons,
 * seckill goods and ranks. The content comes either ready-made from the "contentBean" argument or
 * from the view model, which is given liveId and tabId and fetches it with getTabData. Fetched
 * results arrive through the observed liveRoomTabContentBean and are flattened into cards by
 * setUI. On tab 0 only, a shared countdown flag triggers a reload of the seckill goods.
 * hasRefreshSecKillGoods blocks further reloads until that fetch completes and the flag is posted
 * back to false.
 */
package com.dornevia.kblsdk.ui.fragment.live.liveroom

import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.LiveRoomTabContentBean
import com.dornevia.kblsdk.databinding.KblSdkFragmentSubLiveRoomBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ui.adapter.LiveRoomSubAdapter
import com.dornevia.kblsdk.viewmodel.state.LiveRoomSubFragmentViewModel
import me.jessyan.autosize.internal.CancelAdapt

class LiveRoomSubFragment :
    BaseFragment<LiveRoomSubFragmentViewModel, KblSdkFragmentSubLiveRoomBinding>(), CancelAdapt {


    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_sub_live_room
    }

    private val mAdapter by lazy {
        // The flag is true when arguments exist and "tabId" is 0 or absent, because getInt returns
        // 0 for a missing key; with no arguments at all, null == 0 makes it false.
        LiveRoomSubAdapter(mViewModel, arguments?.getInt("tabId") == 0, this)
    }

    private var tabId = 0

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            tabId = getInt("tabId")
            // Passes liveId and tabId to the view model before any getTabData call, whether from
            // the refresh listener or the fetch below.
            mViewModel.setData(getLong("liveId"), tabId)
        }
        mDatabind.rv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setEmptyView(R.layout.kbl_sdk_layout_empty)
        mDatabind.srl.init {
            mViewModel.getTabData(onCompleted = { mDatabind.srl.isRefreshing = false })
        }
        val contentBean =
            arguments?.getParcelable<LiveRoomTabContentBean>("contentBean")

        if (contentBean != null) {
            setUI(contentBean)
        }else {
            // Posting defers the first fetch to a later message-loop turn, after initView returns;
            // it runs only when no ready-made bean was passed.
            mDatabind.rv.post {
                mViewModel.getTabData()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.liveRoomTabContentBean.observe(viewLifecycleOwner) {
            mDatabind.srl.isRefreshing = false
            setUI(it)
        }
        // Only tab 0 reacts to the app-wide countdown flag.
        if (tabId == 0) {
            // reload the seckill goods once a countdown has finished
            appViewModel.countDownStateChanged.observe(viewLifecycleOwner) {
                // The first true value sets the guard, so repeated true values are ignored;
                // onCompleted resets the shared flag to false and clears the guard so a later
                // countdown can reload again.
                if (it && !hasRefreshSecKillGoods) {
                    hasRefreshSecKillGoods = true
                    mViewModel.getTabData(onCompleted = {
                        appViewModel.countDownStateChanged.postValue(false)
                        hasRefreshSecKillGoods = false
                    })
                }
            }
        }
    }

    /**
     * Cards are appended in a fixed order (coupons -6, seckill -7, ranks -8), with cardType stored
     * as a Double; for example, null coupons, an empty secKill and a non-empty ranksGroup give a
     * list with one -8 card.
     */
    private fun setUI(liveRoomTabContentBean: LiveRoomTabContentBean) {
        mAdapter.setAppInfoBean(liveRoomTabContentBean.appInfo)
        val list = mutableListOf<FeedCard>()
        liveRoomTabContentBean.coupons?.run {
            val couponsMap = FeedCard().apply {
                put("coupons", liveRoomTabContentBean.coupons)
                put("cardType", -6.0)
            }
            list.add(couponsMap)
        }
        // A seckill card needs both a banner and a non-empty secKill list; return@secKill leaves
        // the whole banner block.
        liveRoomTabContentBean.secKillBanner?.run secKill@{
            liveRoomTabContentBean.secKill?.run {
                if (isEmpty()) return@secKill
                val itemMap = FeedCard().apply {
                    put("list", liveRoomTabContentBean.secKill)
                    put("secKillBanner", this@secKill)
                    put("cardType", -7.0)
                }
                list.add(itemMap)
            }

        }
        liveRoomTabContentBean.ranksGroup?.run rank@{
            if (isEmpty()) return@rank
            val itemMap = FeedCard().apply {
                put("ranks", this@rank)
                put("cardType", -8.0)
            }
            list.add(itemMap)
        }
        mAdapter.setList(list)
    }

    internal var hasRefreshSecKillGoods = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-reads the color after a configuration change so a configuration-specific value
        // applies, then rebinds every row.
        context?.resources?.getColor(R.color.kbl_sdk_live_room_rank_background_color)?.run {
            mDatabind.rv.setBackgroundColor(this)
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
