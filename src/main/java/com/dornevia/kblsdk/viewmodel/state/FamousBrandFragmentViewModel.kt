package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * View model of the famous brand page, which draws only its static header.
 */
class FamousBrandFragmentViewModel : BaseViewModel()
