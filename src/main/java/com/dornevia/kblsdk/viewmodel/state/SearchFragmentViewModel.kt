/*
 * Backs a search screen: two network requests publish a ranking list and placeholder hints through
 * LiveData, and a search history list lives in memory, persisted to MMKV as JSON. History changes
 * made by saveHistory or clearHistory stay in memory until saveToLocal writes them, and
 * loadHistory replaces the list with the stored copy.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.dornevia.kblsdk.data.model.bean.HomeSearchViewTypeData
import com.dornevia.kblsdk.data.model.bean.SearchRankItemBean
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.dornevia.mvvm.ext.util.toJson
import com.tencent.mmkv.MMKV
import kotlin.collections.indices

class SearchFragmentViewModel : BaseViewModel() {

    val mSearchRank = MutableLiveData<List<SearchRankItemBean>>()
    val mSearchHolder = MutableLiveData<List<HomeSearchViewTypeData>>()

    private val mmkv: MMKV = MMKV.defaultMMKV()

    private val historyKey = "SEARCH_HISTORY"

    private var mHistoryList = mutableListOf<String>()

    fun getSearchRank(callback: (msg: String) -> Unit) {
        request({
            HTTP_REQUEST_COROUTINE.getSearchRank()
        }, {
            val list = it.list
            if (list != null) {
                mSearchRank.postValue(list)
            } else {
                // A success response without a list is reported as an error rather than posting
                // null.
                callback("请求错误")
            }

        }, {
            callback.invoke(it.errorMsg)
        })
    }

    fun getHotSearch(callback: (msg: String) -> Unit) {
        request({
            HTTP_REQUEST_COROUTINE.getHomeSearchPlaceholder()
        }, {
            mSearchHolder.postValue(it)
        }, {
            callback.invoke(it.errorMsg)
        })
    }

    fun getRandomTitle(): String {
        return mSearchHolder.value?.let {
            if (it.isEmpty()) {
                "请输入想要搜索的内容"
            } else {
                // Picks a random hint; a missing placeholder falls back to the default prompt.
                it[it.indices.random()].placeholder ?: "请输入想要搜索的内容"
            }
        } ?: "请输入想要搜索的内容"
    }

    fun loadHistory(): MutableList<String> {
        val localString = mmkv.decodeString(historyKey)
        if (localString.isNullOrEmpty()) {
            return mutableListOf()
        } else {
            // Replaces the in-memory list so later saves prepend to the stored entries; an empty
            // stored value leaves the current list untouched.
            mHistoryList = JSON.parseArray(localString, String::class.java)
            return mHistoryList
        }
    }

    fun saveHistory(title: String): MutableList<String> {
        // Newest entry goes first; duplicates are not filtered here, and getIsContains lets the
        // caller check.
        mHistoryList.add(0, title)
        return mHistoryList
    }

    fun saveToLocal(){
        mmkv.encode(historyKey,mHistoryList.toJson())
    }

    fun getIsContains(str: String)  =  mHistoryList.contains(str)

    fun clearHistory(){
        mHistoryList.clear()
    }

}
