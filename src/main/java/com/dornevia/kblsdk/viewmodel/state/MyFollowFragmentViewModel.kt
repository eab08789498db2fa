/*
 * A view model that adds no members beyond those of BaseViewModel.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.mvvm.base.viewmodel.BaseViewModel

class MyFollowFragmentViewModel : BaseViewModel()
