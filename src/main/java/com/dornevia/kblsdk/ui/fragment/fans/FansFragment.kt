/*
 * Shows a paged list of fans. It builds one adapter and gives it both to the RecyclerView and to
 * the view model, and all loading goes through getThirdFans. A pull-to-refresh calls it with true,
 * while the first load and each load-more call it with no arguments. The first fetch waits for
 * lazyLoadData rather than initView.
 */
package com.dornevia.kblsdk.ui.fragment.fans

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentFansBinding
import com.dornevia.kblsdk.databinding.KblSdkFragmentMessageEmptyBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ui.adapter.MyFansAdapter
import com.dornevia.kblsdk.viewmodel.state.FansFragmentViewModel

/**
 * description 粉丝列表界面(第三方)
 *
 */
class FansFragment : BaseFragment<FansFragmentViewModel, KblSdkFragmentFansBinding>() {

    /**
     * Lazy, so the adapter and its empty view are first built on first access in initView, where
     * layoutInflater is available.
     */
    private val mAdapter: MyFansAdapter by lazy {
        MyFansAdapter(this).apply {
            // Load-more makes the same no-argument getThirdFans call as the first load.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getThirdFans()
            }
            val emptyView = KblSdkFragmentMessageEmptyBinding.inflate(layoutInflater).apply {
                descTv.text = "还没有粉丝，再来一段精彩的表演吧！"
                pubTv.setOnClickListener {
                    ARouter.getInstance().build("/fenleto/publishPreview").navigation()
                }
            }
            // Shown while the list has no items; its button opens the publish preview route.
            setEmptyView(emptyView.root)
        }
    }

    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_fans
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.srl.init {
            // The refresh indicator is cleared only inside the callback getThirdFans receives
            // here.
            mViewModel.getThirdFans(true) {
                mDatabind.srl.isRefreshing = false
            }
        }
        mDatabind.rv.adapter = mAdapter
        // The view model receives the same adapter instance the RecyclerView shows.
        mViewModel.setAdapter(mAdapter)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getThirdFans()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
