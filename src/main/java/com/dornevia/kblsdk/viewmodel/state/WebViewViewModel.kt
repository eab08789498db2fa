package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * View model of the web page; the page itself holds no request state.
 */
class WebViewViewModel : BaseViewModel()
