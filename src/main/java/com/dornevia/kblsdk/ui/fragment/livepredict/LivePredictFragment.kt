/*
 * Builds the "today's preview" page as scrollable tabs whose titles and pages come from the
 * category list in LivePredictViewModel. lazyLoadData fetches the categories and SDK config and
 * posts a page-view event through the activity-scoped view model. Each tabs emission rebuilds the
 * tab strip and pager adapter. onRetry fetches only the categories again.
 */
package com.dornevia.kblsdk.ui.fragment.livepredict

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.dornevia.device.DeviceManager
import com.dornevia.kblsdk.base.BaseScrollTabFragment
import com.dornevia.kblsdk.ui.adapter.LivePredictFragmentAdapter
import com.dornevia.kblsdk.viewmodel.state.LiveMainActivityViewModel
import com.dornevia.kblsdk.viewmodel.state.LivePredictViewModel

class LivePredictFragment : BaseScrollTabFragment<LivePredictViewModel>() {

    /**
     * Shared with the host activity, so the analytics go through the activity's instance.
     */
    private val model: LiveMainActivityViewModel by activityViewModels()

    override var type: Int = 2

    override var needChangeBackIcon = false
    override var titleText = "今日预告"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Set after super.initView, so it takes whatever loadSir holds once the base setup has
        // run.
        mViewModel.setLoadSir(loadSir)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.tabs.observe(viewLifecycleOwner) { list ->
            val tabsStr = getStringTabsFromCategories(list)

            // Each emission builds a new adapter, so the pager follows the latest category list.
            initTabViewPage(tabsStr, LivePredictFragmentAdapter(list, requireActivity()))
        }
    }

    override fun lazyLoadTime(): Long = 100

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getCategory()
        mViewModel.getSdkConfig()
        // Sends the page name, device id and type as string pairs.
        model.postAnalytics(hashMapOf(Pair("page", "home_predict"), Pair("deviceId", DeviceManager.getDeviceUniqueId()), Pair("type", "1")))
    }

    /**
     * Retry refetches only the categories, and does not repeat the SDK config request or the
     * analytics event.
     */
    override fun onRetry() {
        mViewModel.getCategory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
