/*
 * Lists the user's followed anchors under a header that holds a recommended-anchor strip, and
 * tapping an item in either list opens that anchor's live room. Pull-to-refresh, the LoadSir retry
 * and the first lazy load all ask the view model for recommendations and a refreshed follow list,
 * while load-more asks for more with default arguments. initView must run before lazyLoadData,
 * because it creates mLoadSir and passes it and both adapters to the view model. An app-wide
 * follow-state event updates the matching items in both lists.
 */
package com.dornevia.kblsdk.ui.fragment.mine.follow

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentAnchorFollowBinding
import com.dornevia.kblsdk.databinding.KblSdkFragmentAnchorFollowEmptyBinding
import com.dornevia.kblsdk.databinding.KblSdkFragmentAnchorFollowHeaderBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.ui.fragment.mine.follow.adapter.MyFollowAnchorAdapter
import com.dornevia.kblsdk.ui.fragment.mine.follow.adapter.MyFollowAnchorHeaderAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.AnchorFollowFragmentViewModel
import com.kingja.loadsir.core.LoadService

class AnchorFollowFragment :
    BaseFragment<AnchorFollowFragmentViewModel, KblSdkFragmentAnchorFollowBinding>() {
    override fun layoutId() = R.layout.kbl_sdk_fragment_anchor_follow
    /**
     * Assigned in initView; lazyLoadData calls showLoading on it, so it fails if used before
     * initView has run.
     */
    private lateinit var mLoadSir: LoadService<Any>

    /**
     * Created the first time mAdapter is built, because mAdapter adds this header's root view; the
     * recommend list's adapter is attached here.
     */
    internal val mHeaderBinding: KblSdkFragmentAnchorFollowHeaderBinding by lazy {
        with(
            KblSdkFragmentAnchorFollowHeaderBinding.inflate(layoutInflater)
        ) {
            recommendRv.adapter = mRecommendAdapter
            this
        }
    }

    private val mRecommendAdapter: MyFollowAnchorHeaderAdapter by lazy {
        MyFollowAnchorHeaderAdapter(this).apply {
            setOnItemClickListener { _, _, position ->
                //跳转直播间
                data[position].liveId?.let {
                    NavigationHelper.goToLiveRoom(it)
                }
            }
        }
    }

    internal val mAdapter: MyFollowAnchorAdapter by lazy {
        MyFollowAnchorAdapter(this).apply {
            addHeaderView(mHeaderBinding.root)

            val emptyBinding = KblSdkFragmentAnchorFollowEmptyBinding.inflate(layoutInflater).apply {
                goToTakeALook.setOnClickListener {
                    // The empty view's button routes to the home activity and passes tabIndex 1.
                    ARouter.getInstance().build("/fenleto/homeActivity").withInt("tabIndex", 1).navigation()
                }
            }
            setEmptyView(emptyBinding.root)
            // Keeps the header, with its recommendations, visible above the empty view when the
            // follow list has no items.
            headerWithEmptyEnable = true

            // Load-more omits isRefresh, unlike the refresh paths, which pass isRefresh = true.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getAnchorFollowList()
            }

            setOnItemClickListener { _, _, position ->
                //跳转直播间
                data[position].liveId?.let {
                    NavigationHelper.goToLiveRoom(it)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mDatabind) {
            // Both requests clear the spinner, so whichever finishes first stops it.
            srl.init {
                mViewModel.getRecommendAnchorFollow {
                    srl.isRefreshing = false
                }
                mViewModel.getAnchorFollowList(isRefresh = true) {
                    srl.isRefreshing = false
                    // The following label is hidden when the follow list comes back empty and
                    // shown otherwise.
                    if (mAdapter.data.isNullOrEmpty()) {
                        mHeaderBinding.followingTv.visibility = View.GONE
                    } else {
                        mHeaderBinding.followingTv.visibility = View.VISIBLE
                    }
                }
            }
            rv.adapter = mAdapter

            mLoadSir = srl.loadServiceInit {
                mViewModel.getRecommendAnchorFollow()
                mViewModel.getAnchorFollowList(isRefresh = true)
            }

            // Hands both adapters and the load service to the view model; the callbacks here only
            // toggle the spinner and the header label.
            mViewModel.init(
                mRecommendAdapter,
                mAdapter,
                mLoadSir
            )
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Shows the LoadSir loading page before the first fetch; this path does not touch the
        // refresh spinner.
        mLoadSir.showLoading()
        mViewModel.getRecommendAnchorFollow()
        mViewModel.getAnchorFollowList(isRefresh = true) {
            if (mAdapter.data.isNullOrEmpty()) {
                mHeaderBinding.followingTv.visibility = View.GONE
            } else {
                mHeaderBinding.followingTv.visibility = View.VISIBLE
            }
        }
    }



    override fun createObserver() {
        super.createObserver()
        // Items match when the string form of their anchorId after trimEndZero equals the event's
        // anchorId string. Only followState is changed in place, and no adapter notify is issued
        // here.
        appViewModel.followStateChanged.observe(viewLifecycleOwner) { event ->
            mRecommendAdapter.data.forEachIndexed { index, item ->
                if (item.anchorId?.trimEndZero().toString() == event.anchorId.toString()) {
                    mRecommendAdapter.data[index].followState = event.newState
                }
            }

            mAdapter.data.forEachIndexed { index, item ->
                if (item.anchorId?.trimEndZero().toString() == event.anchorId.toString()) {
                    mAdapter.data[index].followState = event.newState
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
