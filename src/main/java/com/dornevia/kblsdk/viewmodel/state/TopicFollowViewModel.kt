/*
 * Loads the user's followed topics page by page into an adapter and, when a refresh finds none,
 * switches to paging recommended topics with the adapter header shown. init must be called before
 * any load, since both requests use the lateinit adapter and load service. offset counts items
 * loaded so far and isEmpty marks that recommendation mode is active; a refresh resets both. The
 * callback gets true only from the recommendation path and false otherwise.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.core.view.isVisible
import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.FollowTopicBean
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ui.fragment.mine.follow.adapter.MyFollowTopicAdapter
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

class TopicFollowViewModel  : BaseViewModel() {

    private var offset = 0
    private var isEmpty = false
    private lateinit var mLoadSir: LoadService<Any>
    private lateinit var mAdapter: MyFollowTopicAdapter

    fun init(adapter: MyFollowTopicAdapter, loadSir: LoadService<Any>) {
        mAdapter = adapter
        mLoadSir = loadSir
    }

    fun getMyFollowTopic(isRefresh: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
        if (isRefresh) {
            offset = 0
            isEmpty = false
        }
        // After recommendation mode starts, a non-refresh call goes straight to the next
        // recommendation page, so load-more keeps working there.
        if (!isEmpty) {
            request({
                HTTP_REQUEST_COROUTINE.getMyFollowTopic(offset)
            }, {
                mLoadSir.showSuccess()
                mAdapter.headerLayout?.isVisible = false
                val list = it.list
                // A null list, or an empty one on refresh, means no followed topics; on refresh,
                // recommendations then load from offset 0 because nothing was added.
                if (list == null) {
                    if (isRefresh) {
                        getMyFollowTopicRecommend(true, callback)
                    } else {
                        callback?.invoke(false)
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    if (isRefresh) {
                        if (list.isEmpty()) {
                            getMyFollowTopicRecommend(true, callback)
                        } else {
                            callback?.invoke(false)
                            mAdapter.setList(list)
                        }
                    } else {
                        callback?.invoke(false)
                        mAdapter.addData(list)
                    }
                    // Fewer than 10 items counts as the last page: 7 items ends load-more, 10
                    // allows another request; offset then moves past them.
                    if (list.size < 10) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
                    offset += list.size
                }
            }, {
                callback?.invoke(false)
                mLoadSir.showError(it.errorMsg)
            })
        } else {
            getMyFollowTopicRecommend()
        }
    }

    private fun getMyFollowTopicRecommend(isRefresh: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
        // Set before the request, so later load-more calls route here even if this one fails.
        isEmpty = true
        mAdapter.headerLayout?.isVisible = true
        request({
            HTTP_REQUEST_COROUTINE.getMyFollowTopicRecommend(offset)
        }, {
            mLoadSir.showSuccess()
            callback?.invoke(true)
            if (isRefresh) {
                mAdapter.setList(it)
                offset += it.size
            } else {
                mAdapter.addData(it)
                //判断是否有下一页
                if (it.isNotEmpty() && it.size == 10) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                offset += it.size
            }
        }, {
            callback?.invoke(true)
            mLoadSir.showError(it.errorMsg)
        })
    }

}
