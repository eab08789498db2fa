package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.data.model.bean.SimilarGoodsDetail
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showPage
import com.dornevia.kblsdk.ui.adapter.FindSimilarAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class FindSimilarViewModel : BaseViewModel() {
    private var mTitle = ""
    private var mCommodityId = ""
    private var mLiveId = 0L
    private var mOffset = 0
    private lateinit var mAdapter: FindSimilarAdapter

    /**
     * Once the first similar page comes back empty, the list goes on with general
     * recommendations instead, until the next refresh.
     */
    private var mShowRecommend = false

    val mCommodityDetail = MutableLiveData<SimilarGoodsDetail>()

    /**
     * Must run before any request.
     */
    fun setData(title: String, commodityId: String, liveId: Long, adapter: FindSimilarAdapter) {
        mTitle = title
        mCommodityId = commodityId
        mLiveId = liveId
        mAdapter = adapter
    }

    /**
     * Loads the commodity on top of the page, then the similar list from its first page. The
     * callback runs when the commodity request ends, whatever its outcome.
     */
    fun getDetail(callback: () -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.getSimilarCommodityDetail(mLiveId, mCommodityId) }, {
            callback()
            mCommodityDetail.value = it
        }, {
            callback()
        })
        getSimilarCommodityList(true)
    }

    fun getSimilarCommodityList(isRefresh: Boolean = false) {
        if (isRefresh) {
            mShowRecommend = false
        }
        load(isRefresh)
    }

    private fun load(isRefresh: Boolean) {
        if (isRefresh) {
            mOffset = 0
        }
        val showRecommend = mShowRecommend
        request({
            if (showRecommend) HTTP_REQUEST_COROUTINE.getEmptySimilarRecommend(mOffset)
            else HTTP_REQUEST_COROUTINE.getSimilarCommodityList(mCommodityId, mTitle, mOffset)
        }, {
            if (!showRecommend && isRefresh && it.isEmpty()) {
                // The recommendations, with the server's "nothing similar" item first, replace
                // the list.
                mShowRecommend = true
                load(true)
            } else {
                mAdapter.showPage(it.list, isRefresh)
                mOffset += it.dataOrListSize
            }
        }, {
            mAdapter.loadMoreModule.loadMoreFail()
        })
    }
}
