/*
 * Keeps the live id and tab id of one commodity tab and loads that tab's content into
 * liveRoomTabContentBean, which the page observes. setData must run before getTabData, since both
 * ids start at 0 and are sent as they are.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.data.model.bean.LiveRoomTabContentBean
import com.dornevia.kblsdk.data.model.bean.SubsidyResponse
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

/**
 * One commodity tab of a live room.
 */
class LiveRoomSubFragmentViewModel : BaseViewModel() {
    var liveId = 0L
        private set
    private var mTabId = 0

    val liveRoomTabContentBean = MutableLiveData<LiveRoomTabContentBean>()

    fun setData(liveId: Long, tabId: Int) {
        this.liveId = liveId
        mTabId = tabId
    }

    /**
     * Reloads the tab's content. [onCompleted] runs when the request ends, whatever its outcome.
     */
    fun getTabData(onCompleted: (() -> Unit)? = null) {
        request({ HTTP_REQUEST_COROUTINE.getLiveRoomTabContentList(liveId, mTabId) }, {
            liveRoomTabContentBean.value = it
            onCompleted?.invoke()
        }, {
            onCompleted?.invoke()
        })
    }

    fun acquireSubsidy(commodityId: String?, liveId: Long?, success: (SubsidyResponse) -> Unit) {
        // acquireSubsidy uses its own liveId parameter, which shadows the property. Missing values
        // are still sent, as an empty commodity id or live id 0. A failure shows the error as a
        // toast.
        request({ HTTP_REQUEST_COROUTINE.acquireSubsidy(commodityId ?: "", liveId ?: 0L, 0) }, success, {
            ToastUtils.showShort(it.errorMsg)
        })
    }
}
