/*
 * Loads an anchor's topics into the given adapter and stops the given refresh indicator.
 */
package com.fenleto.app.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.fenleto.app.adapter.AnchorHomeReviewAdapter
import com.fenleto.app.net.NetWorkManager
import kotlinx.coroutines.launch

class AnchorHomeReviewFragmentViewModel : BaseViewModel() {

    /**
     * 加载达人的话题。失败或没有话题时列表为空，显示可点击重试的空页面
     */
    fun getAnchorTopic(anchorId: Int, adapter: AnchorHomeReviewAdapter, swipeRefresh: SwipeRefreshLayout) {
        viewModelScope.launch {
            // An exception or a missing body or list gives null, and that null is handed to the
            // adapter as it is.
            val topics = runCatching {
                NetWorkManager.netApi.getAnchorTopic(hashMapOf("anchorId" to anchorId)).body()?.data?.list
            }.getOrNull()
            // Stopped before the list is set, on success and on failure alike.
            swipeRefresh.isRefreshing = false
            adapter.setList(topics)
        }
    }
}
