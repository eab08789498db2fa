package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * State view model of one calendar page; its subscribe buttons send their requests through it.
 */
class CalendarChildViewModel : BaseViewModel()
