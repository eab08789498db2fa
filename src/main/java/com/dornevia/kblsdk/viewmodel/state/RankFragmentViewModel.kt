package com.dornevia.kblsdk.viewmodel.state

import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.data.model.bean.AppInfoBean
import com.dornevia.kblsdk.data.model.bean.RankResponseBean
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ui.adapter.RankFragmentAdapter
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

/**
 * One rank: its commodities, followed by related ranks.
 */
class RankFragmentViewModel : BaseViewModel() {
    private var mRankId = 0L
    private lateinit var mAdapter: RankFragmentAdapter

    /**
     * Must run before getRankData.
     */
    fun initData(adapter: RankFragmentAdapter, rankId: Long) {
        mAdapter = adapter
        mRankId = rankId
    }

    /**
     * Shows the rank's cards and hands the response to the callback for the page header; the
     * related ranks are appended once they arrive.
     */
    fun getRankData(callback: (RankResponseBean) -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.getRankData(mRankId) }, {
            mAdapter.setList(it.list.orEmpty())
            callback(it)
            getMoreRelateRank()
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    private fun getMoreRelateRank() {
        request({ HTTP_REQUEST_COROUTINE.getMoreRelateRank(mRankId) }, {
            mAdapter.addData(it.list.orEmpty())
        })
    }

    /**
     * Takes the commodity's coupon and opens it on its platform; the callback gets the platform
     * app that opens it.
     */
    fun acquireSubsidy(commodityId: String?, callback: (AppInfoBean?) -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.acquireSubsidy(commodityId ?: "", 0L, 0) }, {
            NavigationHelper.goToDeeplinkWithAppInfo(it.redirectUrl, it.appInfo, EventPageName.PAGE_NAME_RANK.typeName)
            callback(it.appInfo)
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }
}
