/*
 * Loads a live session's flash-sale goods into a SecondKillAdapter and sends subscribe and subsidy
 * requests. getSecondKillData builds the first page from the response and holds back the goods in
 * its list field in dataList. getMoreData then passes dataList to the adapter ten items at a time.
 * setAdapter must be called before either method, because adapter is lateinit. isLoadDataEnd
 * becomes true once the first load finishes, whether it succeeded or failed.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.data.model.bean.AppInfoBean
import com.dornevia.kblsdk.data.model.bean.SecondKillGoodsBean
import com.dornevia.kblsdk.data.model.bean.SubsidyResponse
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ui.adapter.SecondKillAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class SecondKillViewModel : BaseViewModel() {

    /**
     * Blocks a second getSecondKillData request while one is pending; both result callbacks reset
     * it.
     */
    private var isLoading = false
    private lateinit var adapter: SecondKillAdapter

    @JvmField val isLoadDataEnd = MutableLiveData(false)

    fun isLoadDataEnd(): MutableLiveData<Boolean> = isLoadDataEnd

    private val startTime = MutableLiveData<Int>()

    var appInfo = MutableLiveData<AppInfoBean>()

    fun setAdapter(adapter: SecondKillAdapter) {
        this.adapter = adapter
    }

    /**
     * Goods from the response's list that the adapter has not shown yet; getMoreData drains it.
     */
    private val dataList = arrayListOf<SecondKillGoodsBean>()

    fun getSecondKillData(liveId: Long) {
        if (!isLoading) {
            isLoading = true
            request(
                { HTTP_REQUEST_COROUTINE.getSecondKillGoodsList(liveId) }, {
                    isLoading = false
                    appInfo.value = it.appInfo!!
                    // The first page is built in this order: secondKill entries as type 0, then
                    // one type 3 row carrying the hours value, then reminder entries as type 1,
                    // then a type 4 row only when list is non-empty.
                    val data = arrayListOf<SecondKillGoodsBean>()
                    it.secondKill?.forEach { bean ->
                        bean.type = 0
                        data.add(bean)
                    }

                    it.hours?.let { hourId ->
                        startTime.value = hourId
                        data.add(
                            SecondKillGoodsBean(
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                3, hourId
                            )
                        )
                    }

                    it.reminder?.forEach { bean ->
                        bean.type = 1
                        data.add(bean)
                    }

                    // Cleared before refilling, so a repeated load does not keep goods from an
                    // earlier response. For example, a list of 25 goods adds the type 4 row and
                    // leaves all 25 in dataList, with none shown yet.
                    dataList.clear()
                    if (!it.list.isNullOrEmpty()) {
                        data.add(
                            SecondKillGoodsBean(
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                4
                            )
                        )
                        it.list!!.forEach { bean ->
                            bean.type = 2
                            dataList.add(bean)
                        }
                    }

                    // setList replaces the adapter's contents with the first page, and
                    // loadMoreComplete allows the next load-more call.
                    adapter.setList(data)
                    adapter.loadMoreModule.loadMoreComplete()

                    isLoadDataEnd().value = true
                }, {
                    isLoadDataEnd().value = true
                    isLoading = false
                    ToastUtils.showShort(it.message)
                }
            )
        }
    }

    fun subscribe(commodityId: String?, liveId: Long?, state: Int?, callback: () -> Unit) {
        if (!commodityId.isNullOrEmpty() && liveId != null)
            request(
                {
                    // A state of 1 sends 0 as the last argument; any other state, including null,
                    // sends 1.
                    if (state == 1) {
                        HTTP_REQUEST_COROUTINE.subscribeSecondKill(
                            commodityId,
                            liveId,
                            0
                        )
                    } else {
                        HTTP_REQUEST_COROUTINE.subscribeSecondKill(
                            commodityId,
                            liveId,
                            1
                        )
                    }
                }, {
                    // The callback runs only when the response status is true; no failure handler
                    // is passed here.
                    if (it.status)
                        callback()
                }
            )
    }

    fun acquireSubsidy(
        commodityId: String?,
        liveId: Long?,
        success: (SubsidyResponse) -> Unit = {},
        error: (String) -> Unit = {}
    ) {
        request(
            {
                HTTP_REQUEST_COROUTINE.acquireSubsidy(
                    commodityId ?: "",
                    liveId ?: 0L,
                    0
                )
            },
            {
                success.invoke(it)
            },
            {
                LogUtils.e("KBLSDK", it)
                error.invoke("领取失败，请稍后重试")
            }
        )
    }


    /**
     * Stops getMoreData from re-entering while it is moving items.
     */
    private var isGetMore = false

    fun getMoreData() {
        if (!isGetMore && dataList.isNotEmpty()) {
            isGetMore = true
            // With 25 pending goods, the calls add 10 (15 left, complete), then 10 (5 left,
            // complete), then the last 5 (empty, end).
            if (dataList.size > 10) {
                val subList = dataList.subList(0, 10)
                adapter.addData(subList)
                dataList.removeAll(subList)
            } else {
                adapter.addData(dataList)
                dataList.clear()
            }

            if (dataList.isNotEmpty()) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            isGetMore = false
        } else {
            // Reached when nothing is pending or a call is already running; the load-more footer
            // is marked as ended.
            adapter.loadMoreModule.loadMoreEnd()
        }
    }
}
