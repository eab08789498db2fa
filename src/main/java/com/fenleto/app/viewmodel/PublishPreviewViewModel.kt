/*
 * Backs the publish page: selected images, # topic suggestions, topic creation, and draft
 * handling. Drafts are built with a JSON array of topics in topicDataList, which
 * getTopicsFromTopicStr reads back, treating an empty string as no topics. Editing an existing
 * draft keeps its date, which is its draft-table key, so saving it replaces the same row.
 * needToShowSaveAlert compares the draft with the row stored under that date.
 */
package com.fenleto.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.fenleto.app.data.ImageFile
import com.fenleto.app.data.ReviewData
import com.fenleto.app.data.TextAndImagesDraft
import com.fenleto.app.data.TextData
import com.fenleto.app.net.NetWorkManager
import com.fenleto.app.util.ContentHelper
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class PublishPreviewViewModel : BaseViewModel() {
    /** 已选图片 */
    val pics = MutableLiveData<MutableList<ImageFile>>()

    /** 输入 # 后联想出的话题 */
    val searchTopics = MutableLiveData<List<ReviewData>>()

    fun setPics(images: List<ImageFile>) {
        // Stored as a new mutable copy, not the caller's list.
        pics.value = images.toMutableList()
    }

    fun searchTopic(keyword: String) {
        viewModelScope.launch {
            // Any failure posts an empty list, which clears the earlier suggestions.
            searchTopics.value = runCatching { NetWorkManager.netApi.searchTopic(keyword).body()?.data }.getOrNull().orEmpty()
        }
    }

    /**
     * 以 title 新建话题，成功后交给 callback
     */
    fun addTopic(title: String, callback: (ReviewData) -> Unit) {
        viewModelScope.launch {
            // An exception or a missing body gives null, which reaches the toast branch.
            val result = runCatching { NetWorkManager.netApi.addTopic(hashMapOf("title" to title)).body() }.getOrNull()
            val topic = result?.data
            // Both code 200 and non-null data are needed; otherwise the server message, or a fixed
            // text, is shown.
            if (result?.code == 200 && topic != null) {
                callback(topic)
            } else {
                ToastUtils.showShort(result?.message ?: "创建话题失败")
            }
        }
    }

    /**
     * 草稿中的话题以 json 保存
     */
    fun getTopicsFromTopicStr(topicStr: String): List<ReviewData> =
        if (topicStr.isEmpty()) emptyList()
        else GsonUtils.fromJson(topicStr, object : TypeToken<List<ReviewData>>() {}.type)

    /**
     * 编辑旧草稿时沿用其保存时间，保存时间即草稿在草稿库中的主键
     */
    fun assembleDraftContent(
        title: String,
        content: String,
        topics: List<ReviewData>,
        images: List<ImageFile>,
        oldDraft: TextAndImagesDraft?
    ): TextAndImagesDraft = TextAndImagesDraft(
        images = images.toMutableList(),
        textData = TextData(
            title = title,
            content = content,
            date = oldDraft?.textData?.date ?: System.currentTimeMillis(),
            topicDataList = GsonUtils.toJson(topics)
        )
    )

    /**
     * 与草稿库中同一草稿相比有改动时需要提示保存；新草稿只要填了内容就提示
     */
    fun needToShowSaveAlert(draft: TextAndImagesDraft): Boolean {
        // Reads the whole draft table on the calling thread and matches by date. With no match the
        // draft is new, so any title, content, image or topic is enough to prompt; a new draft
        // holding only one image returns true.
        val saved = ContentHelper.getDraftFromDatabase().find { it.textData.date == draft.textData.date }
            ?: return !draft.textData.title.isNullOrEmpty() || !draft.textData.content.isNullOrEmpty() ||
                    draft.images.isNotEmpty() || getTopicsFromTopicStr(draft.textData.topicDataList).isNotEmpty()
        // Topics are compared as JSON strings and images as path lists, so the same paths in
        // another order count as a change.
        return saved.textData.title != draft.textData.title ||
                saved.textData.content != draft.textData.content ||
                saved.textData.topicDataList != draft.textData.topicDataList ||
                saved.images.map { it.path } != draft.images.map { it.path }
    }
}
