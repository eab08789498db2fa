/*
 * Shows one ranking category's commodity list in a pull-to-refresh list. The list comes either
 * from the arguments or from the view model. initView reads the arguments, wires refresh, retry
 * and the adapter, then hands the adapter, category id and load service to the view model.
 * lazyLoadData fetches only when nothing was preloaded. An activity-shared view model switches
 * pull-to-refresh on and off.
 */
package com.dornevia.kblsdk.ui.fragment.rank

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.RankRelateItem
import com.dornevia.kblsdk.databinding.KblSdkFragmentRankTotalSubBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ui.fragment.rank.adapter.RankTotalCommodityAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.RankTotalSubFragmentViewModel
import com.kingja.loadsir.core.LoadService

class RankTotalSubFragment :
    BaseFragment<RankTotalSubFragmentViewModel, KblSdkFragmentRankTotalSubBinding>() {

    /**
     * Scoped to the hosting activity, so every sub-fragment in it observes the same instance and
     * its mIsSrlEnable flag.
     */
    private val mControlViewModel: RankTotalOffsetControlViewModel by activityViewModels()

    private val mAdapter: RankTotalCommodityAdapter by lazy {
        RankTotalCommodityAdapter().apply {
            // Load-more calls getRankList without the true argument that the refresh, retry and
            // first-load paths pass.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getRankList()
            }
            setOnItemClickListener { _, _, position ->
                NavigationHelper.goToRank(data[position].id)
            }
        }
    }
    /**
     * Assigned in initView; lazyLoadData and mViewModel.init both read it, so they rely on
     * initView having run first or a lateinit access error is thrown.
     */
    private lateinit var mLoadSir: LoadService<Any>
    private var cateId: Int = 0
    private var mList: List<RankRelateItem>? = null

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_rank_total_sub

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Only fetch when no preloaded list was passed in
        if (mList.isNullOrEmpty()) {
            mLoadSir.showLoading()
            mViewModel.getRankList(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            cateId = it.getInt("cateId")
            // Only the first tab is given a list; on other tabs the key is absent and mList stays
            // null.
            mList = it.getParcelableArrayList("list")
        }
        mDatabind.srl.init {
            mViewModel.getRankList(true) {
                mDatabind.srl.isRefreshing = false
            }
        }
        // The retry lambda reads mLoadSir only when it runs later, by which point this assignment
        // has completed.
        mLoadSir = mDatabind.srl.loadServiceInit {
            mLoadSir.showLoading()
            mViewModel.getRankList(true)
        }
        mDatabind.rv.adapter = mAdapter
        // Showing the preloaded list here is what lets lazyLoadData skip its first fetch.
        if (!mList.isNullOrEmpty()) {
            mAdapter.setList(mList)
        }

        mViewModel.init(mAdapter, cateId, mLoadSir)
    }

    override fun createObserver() {
        super.createObserver()
        mControlViewModel.mIsSrlEnable.observe(viewLifecycleOwner) {
            // Assigns only on change, skipping redundant writes when the same flag value repeats.
            if (it != mDatabind.srl.isEnabled) {
                mDatabind.srl.isEnabled = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
