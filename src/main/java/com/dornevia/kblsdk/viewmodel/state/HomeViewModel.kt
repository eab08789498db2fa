package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * View model of the recommend home page; its ad and feed requests go through request().
 */
class HomeViewModel : BaseViewModel()
