/*
 * Loads the anchor list for a platform and turns it into one flat list: for each letter a header
 * item, then that letter's anchors. Letters sort A to Z with "#" last, because the sort key is
 * false for every other letter. getIndexForLetter looks up a header by its letter, treating any
 * item that is not a ResponseAllAnchor as a header, so an index bar can scroll to it.
 * isFirstLoading is true only while the first load is running.
 */
package com.fenleto.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.fenleto.app.data.BaseAllAnchorItem
import com.fenleto.app.data.ResponseAllAnchor
import com.fenleto.app.net.NetWorkManager
import kotlinx.coroutines.launch

class AllAnchorViewModel : BaseViewModel() {
    /**
     * 按字母分组的达人列表，每组前是该字母的标题条目
     */
    val anchorData = MutableLiveData<List<BaseAllAnchorItem>>()

    /**
     * 首次加载时为 true，加载结束为 false
     */
    val isFirstLoading = MutableLiveData<Boolean>()

    fun getAnchorList(platformId: Int) {
        // Set only when nothing has loaded yet, so a later refresh does not show the first-load
        // state again.
        if (anchorData.value == null) {
            isFirstLoading.value = true
        }
        viewModelScope.launch {
            // Any exception, a missing body or missing data all become null and take the failure
            // branch below.
            val anchors = runCatching { NetWorkManager.netApi.getAnchorList(platformId).body()?.data }.getOrNull()
            if (anchors != null) {
                // For letters "B", "#" and "A" the result is header A, A's anchors, header B, B's
                // anchors, header #, then #'s anchors.
                anchorData.value = groupByLetter(anchors)
            } else {
                ToastUtils.showShort("加载失败，请下拉重试")
                // 重发当前数据，让下拉刷新结束
                anchorData.value = anchorData.value ?: emptyList()
            }
            // Cleared on both success and failure.
            isFirstLoading.value = false
        }
    }

    /**
     * 字母标题条目的下标，没有该字母时为 -1
     */
    fun getIndexForLetter(letter: String): Int =
        anchorData.value?.indexOfFirst { it !is ResponseAllAnchor && it.letter == letter } ?: -1

    /**
     * A-Z 在前，# 在最后
     */
    private fun groupByLetter(anchors: List<ResponseAllAnchor>): List<BaseAllAnchorItem> =
        anchors.groupBy { it.letter }
            .toSortedMap(compareBy<String> { it == "#" }.thenBy { it })
            .flatMap { (letter, group) -> listOf(BaseAllAnchorItem(letter)) + group }
}
