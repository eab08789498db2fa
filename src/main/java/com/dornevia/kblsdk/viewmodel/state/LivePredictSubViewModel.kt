/*
 * Loads a two-column feed card list page by page: prediction cards first, then a recommendation
 * feed chosen by category, with each page pushed into the adapter and its load-more module.
 * initViewModel has to run before any request, since the category, adapter and load service are
 * otherwise unset and reading them throws. getPredictFeedCard keeps its own offset and an end
 * flag; once it appends a placeholder card, the flag stops further prediction requests until a
 * refresh. getRecommendList pages with a second offset that only a prediction refresh resets to
 * zero.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.filterLivingFeedCard
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ext.showTwoColumnLoading
import com.dornevia.kblsdk.ui.adapter.TwoColumnFeedCardAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService
import kotlin.properties.Delegates

class LivePredictSubViewModel : BaseViewModel() {

    /**
     * Set back to false after each successful prediction response, even when its list is null, and
     * at the start of getRecommendList.
     */
    val isRefreshField: MutableLiveData<Boolean> = MutableLiveData(false)

    //Boolean(是否找到播放项目)
    val canFindPlayItem : MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Position of the next prediction page; it grows by the number of cards each non-empty page
     * returns.
     */
    private var offset = 0
    /**
     * Position shared by both recommendation requests; getPredictFeedCard with isRefresh true is
     * the only place it returns to zero.
     */
    private var liveFeedCardOffset = 0
    private val size = 10
    private var category: Int by Delegates.notNull()

    private lateinit var adapter: TwoColumnFeedCardAdapter
    private lateinit var loadSir: LoadService<Any>

    fun initViewModel(category: Int, adapter: TwoColumnFeedCardAdapter, loadSir: LoadService<Any>){
        this.category = category
        this.adapter = adapter
        this.loadSir = loadSir
    }

    /**
     * Once true, getPredictFeedCard sends no request until it is called with isRefresh true.
     */
    val isPredictLoadEnd: MutableLiveData<Boolean> = MutableLiveData(false)
    fun getPredictFeedCard(isRefresh: Boolean) {
        if (isRefresh){
            offset = 0
            liveFeedCardOffset = 0
            isPredictLoadEnd.value = false
            loadSir.showTwoColumnLoading()
        }
        if (!isPredictLoadEnd.value!!) {
            request(
                { HTTP_REQUEST_COROUTINE.getPredictFeedCard(offset, category, size) },
                {
                    // A null list leaves the adapter and load-more state untouched.
                    it.list?.run {
                        if (isRefresh) {
                            adapter.setList(this)
                            loadSir.showSuccess()
                            canFindPlayItem.value = this.isNotEmpty()
                        } else {
                            adapter.addData(this)
                        }
                        // 预测加载结束时追加cardType为负数的占位卡片
                        if (category == -2) {
                            if (this.isEmpty()) {
                                adapter.addData(FeedCard().apply {
                                    put("cardType", -1.0)
                                })
                            } else {
                                adapter.addData(FeedCard().apply {
                                    put("cardType", -2.0)
                                })
                            }
                            isPredictLoadEnd.value = true
                            adapter.loadMoreModule.loadMoreComplete()
                        } else if(this.isEmpty() && offset == 0){
                            adapter.addData(FeedCard().apply {
                                put("cardType", -3.0)
                            })
                            isPredictLoadEnd.value = true
                            adapter.loadMoreModule.loadMoreComplete()
                        } else if (this.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            // Here size is the list's own count, not the page-size field; a full
                            // page of 10 at offset 0 moves offset to 10, and a later empty page
                            // hits loadMoreEnd.
                            offset += this.size
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    isRefreshField.value = false
                }, { loadSir.showError() }
            )
        }
    }

    fun getRecommendList() {
        isRefreshField.value = false
        if (category == -2) {
            getLivingFeedCard()
        } else {
            getGoodsWithLivingInfo()
        }
    }

    private fun getLivingFeedCard() {
        request(
            { HTTP_REQUEST_COROUTINE.getLivingFeedCard(liveFeedCardOffset, -2)},
            {
                it.list?.run {
                    if (this.size>0){
                        // The offset advances by the unfiltered count, so cards the filter drops
                        // still move the next request forward.
                        adapter.addData(filterLivingFeedCard(this, adapter))
                        adapter.loadMoreModule.loadMoreComplete()
                        liveFeedCardOffset += this.size
                    } else if (this.size==0) {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }, { loadSir.showError() }
        )
    }

    private fun getGoodsWithLivingInfo() {
        request(
            { HTTP_REQUEST_COROUTINE.getGoodsEmptyRecommendLiving(liveFeedCardOffset, category)},
            {
                it.list?.run {
                    if (this.size>0){
                        adapter.addData(this)
                        adapter.loadMoreModule.loadMoreComplete()
                        liveFeedCardOffset += this.size
                    } else if (this.size==0) {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }, { loadSir.showError() }
        )
    }


}
