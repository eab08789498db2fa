/*
 * Holds the publish page's selected topics for sharing across screens.
 */
package com.fenleto.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.fenleto.app.data.ReviewData

/**
 * 发布页已选的话题，在同一 Activity 的页面间共享
 */
class ShareTopicModel : BaseViewModel() {
    /**
     * Starts as an empty list, never null.
     */
    val selectedTopics = MutableLiveData<List<ReviewData>>(emptyList())

    /**
     * 最多选两个话题，没有标题的忽略。已选过的不重复添加，但仍会通知页面清掉输入的 #关键字
     */
    fun selectTopic(topic: ReviewData) {
        // A topic with an empty title is ignored. An id already selected posts the same list
        // again, so observers still run. At two topics a new one is refused with a toast, and
        // otherwise the topic is appended.
        val topics = selectedTopics.value.orEmpty()
        when {
            topic.title.isNullOrEmpty() -> return
            topics.any { it.id == topic.id } -> selectedTopics.value = topics
            topics.size >= MAX_TOPICS -> ToastUtils.showShort("最多添加${MAX_TOPICS}个话题")
            else -> selectedTopics.value = topics + topic
        }
    }

    fun deleteSelectedTopic(position: Int) {
        // A position out of range removes nothing, but the list is still posted.
        selectedTopics.value = selectedTopics.value.orEmpty().filterIndexed { index, _ -> index != position }
    }

    companion object {
        /**
         * Used by both the limit check and the toast text.
         */
        private const val MAX_TOPICS = 2
    }
}
