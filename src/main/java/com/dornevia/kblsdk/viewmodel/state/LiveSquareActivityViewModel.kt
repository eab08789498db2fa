package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * Shared by the live square page and its tab pages: which of the two scrolling parts may scroll,
 * and which bottom tab is selected.
 */
class LiveSquareActivityViewModel : BaseViewModel() {
    val mIsTopEnable = MutableLiveData(true)
    val mIsBottomEnable = MutableLiveData(false)
    val mBottomIndex = MutableLiveData(0)
}
