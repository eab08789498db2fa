package com.dornevia.mvvm.callback.livedata.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * LiveData for events: an observer gets only values set after it started observing, so an old
 * event is not replayed to a new screen.
 */
class EventLiveData<T> : UnPeekLiveData<T>()
