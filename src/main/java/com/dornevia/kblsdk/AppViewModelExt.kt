package com.dornevia.kblsdk

import com.dornevia.kblsdk.event.AppViewModel

/**
 * The SDK-wide AppViewModel that KBLSDK.init created.
 */
val appViewModel: AppViewModel
    get() = KBLSDK.appViewModelInstance
