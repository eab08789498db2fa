package com.dornevia.kblsdk.event

import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.callback.livedata.event.EventLiveData

/**
 * Events sent from one screen to another across the SDK.
 */
class EventViewModel : BaseViewModel() {
    /**
     * A subscription changed on the detail page; the list row at position updates itself.
     */
    val subscribeEvent = EventLiveData<SubscribeEvent>()
}
