/*
 * Backs a followed-anchors screen by loading recommended anchors into a header adapter and a paged
 * list of followed anchors into a main adapter, then switching the LoadService to success or
 * error. init must run before either loader, since both use the lateinit adapters and mLoadSir.
 * Paging position is kept in mOffset, which grows by each page's size and resets on refresh.
 * Callbacks run on both success and error, so callers can end their refresh indicators.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ui.fragment.mine.follow.adapter.MyFollowAnchorAdapter
import com.dornevia.kblsdk.ui.fragment.mine.follow.adapter.MyFollowAnchorHeaderAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

class AnchorFollowFragmentViewModel : BaseViewModel() {
    /**
     * Count of followed anchors loaded so far, sent as the next request's offset; for example, two
     * pages of 20 give an offset of 40.
     */
    private var mOffset: Int = 0
    private lateinit var mMyFollowAnchorHeaderAdapter: MyFollowAnchorHeaderAdapter
    private lateinit var mMyFollowAnchorAdapter: MyFollowAnchorAdapter
    lateinit var mLoadSir: LoadService<Any>

    /**
     * Call before any load method, or reading the lateinit adapters throws.
     */
    fun init(
        myFollowAnchorHeaderAdapter: MyFollowAnchorHeaderAdapter,
        myFollowAnchorAdapter: MyFollowAnchorAdapter,
        loadSir: LoadService<Any>
    ) {
        this.mMyFollowAnchorAdapter = myFollowAnchorAdapter
        this.mMyFollowAnchorHeaderAdapter = myFollowAnchorHeaderAdapter
        this.mLoadSir = loadSir
    }

    /**
     * 获取推荐关注的主播
     */
    fun getRecommendAnchorFollow(callback: (() -> Unit)? = null) {
        request(
            request = {
                HTTP_REQUEST_COROUTINE.getFollowRecommendAnchor()
            },
            success = {
                callback?.invoke()
                it.list?.let {
                    mMyFollowAnchorHeaderAdapter.setList(it)
                }
                mLoadSir.showSuccess()
            },
            error = {
                callback?.invoke()
                showError(mLoadSir, it.errorMsg)
            }
        )
    }

    /**
     * 分页获取关注主播列表
     */
    fun getAnchorFollowList(isRefresh: Boolean = false, callback: (() -> Unit)? = null) {
        // Refresh restarts paging at zero so the request returns the first page.
        if (isRefresh) {
            mOffset = 0
        }
        request(
            request = {
                HTTP_REQUEST_COROUTINE.getAnchorFollowList(mOffset)
            },
            success = {
                it.list?.let {
                    // Refresh replaces the rows, while a plain load appends the page after
                    // existing rows.
                    if (isRefresh) {
                        mMyFollowAnchorAdapter.setList(it)
                    } else {
                        mMyFollowAnchorAdapter.addData(it)
                    }
                    // An empty page ends load-more; a non-empty page lets it trigger again.
                    if (it.size == 0) { //没有了 给出没有更多数据提示
                        mMyFollowAnchorAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mMyFollowAnchorAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // When list is null, the offset and load-more state stay unchanged.
                    mOffset += it.size
                }
                callback?.invoke()
                mLoadSir.showSuccess()
            },
            error = {
                callback?.invoke()
                showError(mLoadSir, it.errorMsg)
            }
        )
    }
}
