package com.dornevia.mvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of every view model. Requests run in viewModelScope through the request extensions, so they
 * stop when the view model is cleared.
 */
open class BaseViewModel : ViewModel()
