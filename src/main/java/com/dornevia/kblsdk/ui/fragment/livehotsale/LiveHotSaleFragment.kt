/*
 * Hot-sale page with category tabs: lazyLoadData requests categories and the SDK config and posts
 * a "home_hot_sale" analytics event. Each emission of the tabs LiveData rebuilds the tab titles
 * and pager adapter. initView hands loadSir to the view model, and onRetry fetches only the
 * categories again.
 */
package com.dornevia.kblsdk.ui.fragment.livehotsale

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.dornevia.device.DeviceManager
import com.dornevia.kblsdk.base.BaseScrollTabFragment
import com.dornevia.kblsdk.ui.adapter.LiveHotSaleFragmentAdapter
import com.dornevia.kblsdk.viewmodel.state.LiveHotSaleViewModel
import com.dornevia.kblsdk.viewmodel.state.LiveMainActivityViewModel

class LiveHotSaleFragment: BaseScrollTabFragment<LiveHotSaleViewModel>() {

    override var needChangeBackIcon: Boolean = false
    /**
     * activityViewModels gives the instance scoped to the host activity, so analytics go through
     * the activity's shared model.
     */
    private val model: LiveMainActivityViewModel by activityViewModels()
    override var titleText: String = "爆品捡漏"
    override var type: Int = 3

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewModel.setLoadSir(loadSir)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.tabs.observe(viewLifecycleOwner){
            // Tab titles and pages come from the same category list, so their counts and order
            // match.
            initTabViewPage(getStringTabsFromCategories(it),LiveHotSaleFragmentAdapter(it,requireActivity()))
        }
    }

    override fun lazyLoadData() {
        mViewModel.getCategory()
        mViewModel.getSdkConfig()
        model.postAnalytics(hashMapOf("page" to "home_hot_sale", "deviceId" to DeviceManager.getDeviceUniqueId(), "type" to "1"))
    }

    override fun onRetry() {
        mViewModel.getCategory()
    }

    override fun lazyLoadTime(): Long {
        // The base class receives 100 as its lazy-load time.
        return 100L
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
