/*
 * Shows a two-column feed of hot live cards for one category, with a loading-state wrapper and
 * swipe-to-refresh. initView wraps the refresh layout in a load service, reads the category id
 * from the arguments and gives the category, adapter and load service to the view model before
 * binding the list and refresh listener. Retry, swipe refresh and the lazy first load call
 * getHotLiveFeedCard with true, while the adapter's init callback passes false. When
 * isRefreshField emits, the refresh spinner stops.
 */
package com.dornevia.kblsdk.ui.fragment.livehotsale

import android.os.Bundle
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentHotSaleSubBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initTwoColumn
import com.dornevia.kblsdk.ext.loadTwoColumnServiceInit
import com.dornevia.kblsdk.ext.seekCategory
import com.dornevia.kblsdk.ui.adapter.TwoColumnFeedCardAdapter
import com.dornevia.kblsdk.viewmodel.state.LiveHotSaleSubViewModel
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.kbl_sdk_fragment_hot_sale_sub.*

class LiveHotSaleSubFragment :
    BaseFragment<LiveHotSaleSubViewModel, KblSdkFragmentHotSaleSubBinding>() {


    // Created on first use in initView, because it needs requireActivity and the view model.
    private val twoColumnFeedCardAdapter: TwoColumnFeedCardAdapter by lazy {
        TwoColumnFeedCardAdapter(
            mutableListOf(),
            mViewModel,
            this@LiveHotSaleSubFragment
        ).init(requireActivity()) { mViewModel.getHotLiveFeedCard(false) }
    }


    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_hot_sale_sub

    private lateinit var loadSir: LoadService<Any>
    override fun initView(savedInstanceState: Bundle?) {
        loadSir =
            srl.loadTwoColumnServiceInit {
                mViewModel.getHotLiveFeedCard(true)
            }
        // Falls back to -1 when seekCategory yields null.
        val categoryId = arguments.seekCategory()?.id ?: -1

        // Runs before the refresh listener is attached and before lazyLoadData, so the view model
        // holds these objects before the first request.
        mViewModel.initViewModel(categoryId, twoColumnFeedCardAdapter, loadSir)

        mDatabind.rv.initTwoColumn(twoColumnFeedCardAdapter)
        mDatabind.srl.init {
            mViewModel.getHotLiveFeedCard(true)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getHotLiveFeedCard(true)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.isRefreshField.observe(viewLifecycleOwner) {
            // Every emission stops the spinner, whatever value it carries.
            srl.isRefreshing = false
        }
    }

    override fun lazyLoadTime(): Long = 100
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
