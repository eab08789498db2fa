package com.dornevia.kblsdk.ui.fragment.rank

import androidx.lifecycle.MutableLiveData
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * Shared by the total rank page and its tab pages: pull-to-refresh of the tab pages is only on
 * while the page's header is fully expanded.
 */
class RankTotalOffsetControlViewModel : BaseViewModel() {
    val mIsSrlEnable = MutableLiveData(true)
}
