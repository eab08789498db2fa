/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.mvvm.base.viewmodel.BaseViewModel

class SearchResultFragmentViewModel : BaseViewModel()
