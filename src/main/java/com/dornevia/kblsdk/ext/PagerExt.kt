package com.dornevia.kblsdk.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.network.stateCallback.ListDataUiState

/**
 * The list state of one received page. Any non-empty page counts as having more; an empty first
 * page is the empty state. A list the server left out counts as empty.
 */
fun <T> ApiPagerResponse<out List<T>?>.toListDataUiState(isRefresh: Boolean): ListDataUiState<T> {
    val listData = ArrayList(list.orEmpty())
    return ListDataUiState(
        true,
        isRefresh = isRefresh,
        isEmpty = listData.isEmpty(),
        hasMore = listData.isNotEmpty(),
        isFirstEmpty = isRefresh && listData.isEmpty(),
        listData = listData
    )
}

/**
 * Shows one received page: a refresh replaces the list and a later page is appended. An empty
 * page ends load-more, any other lets it go on.
 */
fun <T> BaseQuickAdapter<T, *>.showPage(list: List<T>?, isRefresh: Boolean) {
    val page = list.orEmpty()
    if (isRefresh) setList(page) else addData(page)
    if (page.isEmpty()) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
}
