package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * View model of the SDK's main activity, which only hosts fragments.
 */
class MainViewModel : BaseViewModel()
