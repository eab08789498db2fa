package com.dornevia.kblsdk

import com.dornevia.kblsdk.event.AppViewModel

/**
 * The same instance as appViewModel, for callers that use the getter form. It lives in its own file
 * because its JVM name equals the getter of appViewModel.
 */
fun getAppViewModel(): AppViewModel = appViewModel
