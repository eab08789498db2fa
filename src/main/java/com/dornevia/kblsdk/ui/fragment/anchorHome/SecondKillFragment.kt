/*
 * Shows a live session's flash-sale items in a list with a header, an empty view and paged
 * loading, with the data requested through SecondKillViewModel. The live id always comes from the
 * fragment arguments via seekLiveId. The first load, pull-to-refresh and taps on the empty view
 * all request it. When the view model reports that a load has ended, the spinner stops and the
 * background image shows only if the adapter holds items.
 */
package com.dornevia.kblsdk.ui.fragment.anchorHome

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentSecondKillBinding
import com.dornevia.kblsdk.databinding.KblSdkFragmentSecondKillHeaderBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.seekLiveId
import com.dornevia.kblsdk.ui.adapter.SecondKillAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.SecondKillViewModel
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible

class SecondKillFragment  : BaseFragment<SecondKillViewModel, KblSdkFragmentSecondKillBinding>() {
    /**
     * Scroll distance, in pixels, over which the background image fades out.
     */
    private val bgHeight = ConvertUtils.dp2px(224f)

    /**
     * Built lazily, so requireContext and headerBinding are first touched from initView, while the
     * fragment is attached.
     */
    private val adapter: SecondKillAdapter by lazy {
        SecondKillAdapter(arrayListOf(), mViewModel, this).apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Only continue when no login page had to be opened
                if (KBLSDK.instance.config?.routeDelegate?.gotoLoginPage() != true) {
                    // Only types 0 and 2 request a subsidy; any other type ignores the tap.
                    when (item.type) {
                        0, 2 -> {
                            mViewModel.acquireSubsidy(item.commodityId, item.liveId, {
                                // Falls back to the item's own liveLink when the response carries
                                // no redirect URL.
                                if (it.redirectUrl.isNullOrBlank()) {
                                    NavigationHelper.gotoTaobaoPage(requireActivity(), item.liveLink)
                                } else {
                                    NavigationHelper.gotoTaobaoPage(requireActivity(), it.redirectUrl)
                                }
                            }, { msg ->
                                ToastUtils.showShort(msg)
                            })
                        }
                    }
                }
            }
            val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.kbl_sdk_anchor_home_empty_view, null)
            emptyView.setOnClickListener {
                mViewModel.getSecondKillData(seekLiveId(arguments))
            }
            setEmptyView(emptyView)
            addHeaderView(headerBinding.root)
            // Each load-more event asks the view model for the next page rather than reloading the
            // live id.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getMoreData()
            }
        }
    }

    private val headerBinding: KblSdkFragmentSecondKillHeaderBinding by lazy {
        KblSdkFragmentSecondKillHeaderBinding.inflate(layoutInflater)
    }

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_second_kill

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter = adapter
        (mDatabind.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mDatabind.srl.init {
            mViewModel.getSecondKillData(seekLiveId(arguments))
        }
        mDatabind.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val top = mDatabind.rv.computeVerticalScrollOffset()

                // For example, with bgHeight at 448 px, an offset of 112 px gives alpha 0.75, and
                // any offset from 448 px on keeps it at 0.
                if (top >= bgHeight) {
                    mDatabind.bgIv.alpha = 0f
                } else {
                    val alphaProgress = top.toFloat() / bgHeight.toFloat()
                    mDatabind.bgIv.alpha = 1 - alphaProgress
                }
            }
        })

        // Posting defers the first request until the RecyclerView has been laid out.
        mDatabind.rv.post {
            getData()
        }

        mViewModel.setAdapter(adapter)
    }

    fun getData() {
        mViewModel.getSecondKillData(seekLiveId(arguments))
    }

    override fun createObserver() {
        super.createObserver()
        // Tied to the view lifecycle, so no updates reach mDatabind after the view is destroyed.
        mViewModel.isLoadDataEnd.observe(viewLifecycleOwner) {
            mDatabind.srl.isRefreshing = false
            val goodData = adapter.data
            if (goodData.isNotEmpty()) {
                mDatabind.bgIv.visible()
            } else {
                mDatabind.bgIv.gone()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
