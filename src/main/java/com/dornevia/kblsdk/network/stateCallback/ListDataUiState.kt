package com.dornevia.kblsdk.network.stateCallback

/**
 * 列表请求的结果：成功与否、是否刷新、是否为空、是否还有更多和本页数据
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
