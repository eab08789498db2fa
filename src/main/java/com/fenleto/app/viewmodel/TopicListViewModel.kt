/*
 * Loads topic groups from the network and keeps an unfiltered copy, then filters that copy locally
 * by topic title. topics receives either the full list or filtered copies of the groups. Only
 * groups that keep at least one matching topic are included. An empty search restores the full
 * list.
 */
package com.fenleto.app.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.fenleto.app.data.ReviewData
import com.fenleto.app.data.ReviewListData
import com.fenleto.app.net.NetWorkManager

import kotlinx.coroutines.launch

import java.io.IOException

class TopicListViewModel : BaseViewModel() {
    val topics: MutableLiveData<List<ReviewListData>> = MutableLiveData()

    /**
     * Stays empty until a load succeeds, so a search made before that publishes an empty list.
     */
    private var originTopics: List<ReviewListData> = ArrayList()

    fun getTopicList() {
        viewModelScope.launch {
            try {
                NetWorkManager.netApi.getTopicsList().body()?.data?.let {
                    // A null or empty response leaves both lists unchanged.
                    if (it.isNotEmpty()) {
                        originTopics = it.toMutableList()
                        topics.value = it
                    }
                }
            } catch (e: IOException) {
                Log.e("getTopicList", "Failed to load topics", e)
            }
        }
    }

    fun filterTopicList(search: String) {
        val result = ArrayList<ReviewListData>()
        if (search.isNotEmpty()) {
            originTopics.forEach { reviewListData ->
                val resultTopic = reviewListData.copy().apply {
                    topics = ArrayList()
                }
                reviewListData.topics.forEach { data ->
                    val title = data.title!!
                    Log.e("filterTopicList", "$title contains $search = ${title.contains(search)}")
                    // Each full match goes to index 0, so full matches end up in reverse source
                    // order.
                    if (title.contains(search)) {  //  包含关键词的主题放在最上面
                        (resultTopic.topics as MutableList<ReviewData>).add(0, data)
                    } else if (search.length > 1) {
                        // Example with search "ab": the title "xa" lacks "ab" but has "a". If the
                        // list is [E], the insert index is 0, giving [xa, E].
                        if (title.contains(search.subSequence(0, 1))) {  //  包含关键字第一个字符的主题插在当前最后一项之前
                            (resultTopic.topics as MutableList<ReviewData>).add(
                                if (resultTopic.topics.isNotEmpty())
                                    resultTopic.topics.size -1
                                else
                                    0,
                                    data
                            )
                        }
                    }
                }
                // Groups left with no matching topics are dropped.
                if (resultTopic.topics.isNotEmpty()) {
                    result.add(resultTopic)
                }
            }
            topics.value = result
        } else {
            topics.value = originTopics
        }
    }
}
