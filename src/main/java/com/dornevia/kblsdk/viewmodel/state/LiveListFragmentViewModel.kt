package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.LiveListSimilarItemBean
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.ext.request

/**
 * The lives that sell one commodity.
 */
class LiveListFragmentViewModel : LiveAdViewModel() {
    val listData = MutableLiveData<List<FeedCard>>()

    /**
     * Loads the whole list at once. The error callback gets the server's message.
     */
    fun getList(commodityId: String, success: () -> Unit, error: (String?) -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.getLiveListV3(commodityId) }, {
            listData.value = it.list.orEmpty()
            success()
        }, {
            error(it.errorMsg)
        })
    }

    /**
     * The discounted similar commodities of a live's commodity; nothing happens without an id.
     */
    fun getSimilarList(commodityId: String?, callback: (List<LiveListSimilarItemBean>) -> Unit) {
        if (commodityId.isNullOrEmpty()) return
        request({ HTTP_REQUEST_COROUTINE.liveListFindSimilar(commodityId) }, {
            callback(it.list.orEmpty())
        })
    }

    /**
     * Opens the live on its own platform through the link the server converts for it.
     */
    fun turnChain(liveId: Long?) {
        if (liveId == null) return
        request({ HTTP_REQUEST_COROUTINE.getDyLiveLink(liveId) }, {
            NavigationHelper.gotoDeeplink(ActivityUtils.getTopActivity(), it.link, null, EventPageName.PAGE_NAME_LIVE_LIST.typeName)
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    /**
     * Takes the subsidy of a similar commodity, given by its extra token, and opens its page.
     */
    fun acquireSubsidySimilar(commodityId: String?) {
        request({ HTTP_REQUEST_COROUTINE.liveListSimilarAcquireSubsidy(commodityId ?: "") }, {
            NavigationHelper.goToDeeplinkWithAppInfo(it.redirectUrl, it.appInfo, EventPageName.PAGE_NAME_LIVE_LIST.typeName)
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }
}
