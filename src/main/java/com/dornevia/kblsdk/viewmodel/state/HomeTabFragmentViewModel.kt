/*
 * Loads the home tab as a chain: the DouDou list first, then the sea-house cards, then the first
 * page of feed cards. Each result goes into an adapter handed over by initAdapter, which must run
 * before any load. A failure at any step shows the error on the shared load service and stops the
 * rest of the chain. Feed paging keeps an offset that a refresh resets to zero, and the UI
 * observes isRefreshing and douDouColumn.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ui.adapter.HomeTabDouDouAdapter
import com.dornevia.kblsdk.ui.adapter.HomeTabSeaHouseAdapter
import com.dornevia.kblsdk.ui.adapter.MoreLivingAdapter
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

class HomeTabFragmentViewModel : LiveAdViewModel() {
    private var offset = 0
    val isRefreshing = MutableLiveData<Boolean>()
    private lateinit var mCommodityAdapter: MoreLivingAdapter
    private lateinit var mLoadSir: LoadService<Any>
    private lateinit var mDouDouAdapter: HomeTabDouDouAdapter
    private lateinit var mSeaHouseAdapter: HomeTabSeaHouseAdapter
    val douDouColumn = MutableLiveData(4)
    /**
     * Stores the adapters and load service that every later request writes into, so calling any
     * loader before this fails on an uninitialised lateinit field.
     */
    fun initAdapter(commodityAdapter: MoreLivingAdapter,douDouAdapter: HomeTabDouDouAdapter,seaHouseAdapter: HomeTabSeaHouseAdapter, loadSir: LoadService<Any>) {
        mCommodityAdapter = commodityAdapter
        mDouDouAdapter = douDouAdapter
        mSeaHouseAdapter = seaHouseAdapter
        mLoadSir = loadSir
    }

    fun getHomeTabDouDouData(callback: () -> Unit) {
        request({
            HTTP_REQUEST_COROUTINE.getHomeTabDouDouData()
        }, success = {
            if (it.list !=null && it.list!!.isNotEmpty()){
                // The grid uses 5 columns for 9 or more items and 4 otherwise, so 8 items give 4
                // columns and a null or empty list also falls back to 4.
                if (it.list!!.size >= 9 ){
                    douDouColumn.postValue(5)
                }else{
                    douDouColumn.postValue(4)
                }
            }else{
                douDouColumn.postValue(4)
            }
            mDouDouAdapter.setList(it.list)
            getHomeTabSeaHouse(callback)
        }, error = {
            mLoadSir.showError(it.errorMsg)
        })
    }

    private fun getHomeTabSeaHouse(callback: () -> Unit) {
        request({
            HTTP_REQUEST_COROUTINE.getHomeTabSeaHouseData()
        }, success = {
            val list = arrayListOf<FeedCard>()
            it.live?.let {
                @Suppress("UNCHECKED_CAST")
                (it as MutableMap<String, Any>)["cardType"] = FeedCardType.HOME_TAB_HOT_LIVE.type.toDouble()
                list.add(it)
            }
            it.rank?.let {
                @Suppress("UNCHECKED_CAST")
                (it as MutableMap<String, Any>)["cardType"] = FeedCardType.HOME_TAB_RANK.type.toDouble()
                list.add(it)
            }
            mSeaHouseAdapter.setList(list)
            getHomeTabCommodityData(true, callback)
        }, error = {
            mLoadSir.showError(it.errorMsg)
        })
    }

    /**
     * Refreshing starts again from offset 0. The callback runs only when the server returns a
     * non-null list.
     */
    fun getHomeTabCommodityData(isRefresh: Boolean = false, callback: (() -> Unit)? = null) {
        if (isRefresh) {
            offset = 0
            isRefreshing.postValue(true)
        }
        request({
            HTTP_REQUEST_COROUTINE.getHomeTabData(offset)
        }, success = {
            if (it.list !=null){
                // Ad cards are dropped before display.
                val list = it.list!!.filter {
                    it.cardType != FeedCardType.AD
                }
                isRefreshing.postValue(false)
                if (isRefresh) mCommodityAdapter.setList(list)
                else mCommodityAdapter.addData(list)
                if (list.isNotEmpty()) {
                    mCommodityAdapter.loadMoreModule.loadMoreComplete()
                    // The offset grows by the unfiltered page size. For example, 10 cards with 2
                    // ads show 8 but move the offset by 10.
                    offset += it.list!!.size
                } else {
                    // A page whose cards were all ads counts as empty here and also ends
                    // load-more.
                    mCommodityAdapter.loadMoreModule.loadMoreEnd()
                }
                callback?.invoke()
                mLoadSir.showSuccess()
            }else{
                if (isRefresh) isRefreshing.postValue(false)
                mLoadSir.showError("服务器错误")
            }
        }, error = {
            if (isRefresh) isRefreshing.postValue(false)
            ToastUtils.showShort(it.errorMsg)
            mCommodityAdapter.loadMoreModule.loadMoreEnd()
            mLoadSir.showError(it.errorMsg)
        })
    }

    /**
     * With no error handler, a failed request leaves the list unchanged. The notifications use
     * position + 1, one row past the removed data index, and the range count is the remaining size
     * plus one.
     */
    fun loseInterest(commodityId: String, position: Int) {
        request({
            HTTP_REQUEST_COROUTINE.loseInterest(commodityId)
        }, success = {
            mCommodityAdapter.data.removeAt(position)
            mCommodityAdapter.notifyItemRemoved(position + 1)
            mCommodityAdapter.notifyItemRangeChanged(
                position + 1,
                mCommodityAdapter.data.size + 1
            )
        })
    }

}
