/*
 * Empty view model that adds no state or behavior to BaseViewModel.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.mvvm.base.viewmodel.BaseViewModel

class AnchorProfileViewModel : BaseViewModel()
