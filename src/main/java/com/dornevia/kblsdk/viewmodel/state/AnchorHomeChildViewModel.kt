package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.enums.ListTabName
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showPage
import com.dornevia.kblsdk.ui.adapter.AnchorHomeChildFragmentAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

/**
 * One commodity tab of an anchor's home page. The tab's category decides the list: the coupon
 * tabs list discounted commodities, the hot tab the anchor's past commodities with sort filters,
 * and the others the commodities of the current live.
 */
class AnchorHomeChildViewModel : BaseViewModel() {
    private var mAnchorId = 0
    private var mOffset = 0
    private lateinit var mAdapter: AnchorHomeChildFragmentAdapter

    var isShowFilter = false
        private set
    var isShowLiveCommodityInfo = false
        private set
    var isShowCouponInfo = false
        private set

    /**
     * The selected filter: 0 all, 1 sales, 2 price, 3 newest. Each of the four below is above 0
     * only while its filter is selected.
     */
    val filterAllIndex = MutableLiveData(1)

    /**
     * 1 sorts by sales descending, 2 ascending.
     */
    val filterSalesStatus = MutableLiveData(0)

    /**
     * 1 sorts by price descending, 2 ascending.
     */
    val filterPriceStatus = MutableLiveData(0)
    val filterNewStatus = MutableLiveData(0)

    /**
     * Must run before getGoodsList.
     */
    fun initData(anchorId: Int, category: String, adapter: AnchorHomeChildFragmentAdapter) {
        mAnchorId = anchorId
        mAdapter = adapter
        when (category) {
            ListTabName.LINGQUAN.displayName, ListTabName.LIMITED.displayName -> isShowCouponInfo = true
            ListTabName.BAOKUAN.displayName -> isShowFilter = true
            else -> isShowLiveCommodityInfo = true
        }
    }

    /**
     * One page of the tab's list; the spinner of the refresh layout stops when it ends.
     */
    fun getGoodsList(isRefresh: Boolean, swipeRefreshLayout: SwipeRefreshLayout) {
        load(isRefresh) { swipeRefreshLayout.isRefreshing = false }
    }

    /**
     * Selects a filter of the hot tab and reloads it. Tapping sales or price again flips its
     * order; tapping "all" or "newest" clears the other filters.
     */
    fun filterClick(index: Int) {
        filterAllIndex.value = if (index == 0) 1 else 0
        filterSalesStatus.value = if (index == 1) nextOrder(filterSalesStatus.value) else 0
        filterPriceStatus.value = if (index == 2) nextOrder(filterPriceStatus.value) else 0
        filterNewStatus.value = if (index == 3) 1 else 0
        load(true) { }
    }

    private fun nextOrder(status: Int?): Int = if (status == 1) 2 else 1

    private fun load(isRefresh: Boolean, onEnd: () -> Unit) {
        if (isRefresh) {
            mOffset = 0
        }
        request({ requestPage() }, {
            onEnd()
            mAdapter.showPage(it.list, isRefresh)
            mOffset += it.dataOrListSize
        }, {
            onEnd()
            ToastUtils.showShort(it.errorMsg)
            mAdapter.loadMoreModule.loadMoreFail()
        })
    }

    private suspend fun requestPage(): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = when {
        isShowCouponInfo -> HTTP_REQUEST_COROUTINE.getDiscountCommodityList(mAnchorId, mOffset, PAGE_SIZE)
        isShowFilter -> HTTP_REQUEST_COROUTINE.getHistoryCommodityList(
            hashMapOf(
                "anchorId" to mAnchorId.toString(),
                "offset" to mOffset.toString(),
                "size" to PAGE_SIZE.toString(),
                "sales" to filterSalesStatus.value.toString(),
                "price" to filterPriceStatus.value.toString(),
                "newest" to filterNewStatus.value.toString()
            )
        )
        else -> HTTP_REQUEST_COROUTINE.getLiveCommodityList(mAnchorId, mOffset, PAGE_SIZE)
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
