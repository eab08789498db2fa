package com.dornevia.kblsdk.ui.itemview

import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * A view that shows one feed card and sends its requests through the screen's view model.
 */
interface IFeedCardView {
    fun setFeedCard(feedCard: FeedCard)
    fun setViewModel(stateViewModel: BaseViewModel)
}
