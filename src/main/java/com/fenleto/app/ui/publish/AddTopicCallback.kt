/*
 * Used as a plain function of a topic. Each call passes the topic to the ShareTopicModel scoped to
 * the fragment's activity, and that model is looked up lazily on the first call.
 */
package com.fenleto.app.ui.publish

import androidx.fragment.app.activityViewModels
import com.fenleto.app.data.ReviewData
import com.fenleto.app.viewmodel.ShareTopicModel

/**
 * 新建话题成功后，把它加入发布页已选话题
 */
class AddTopicCallback(private val fragment: PublishPreviewFragment) : (ReviewData) -> Unit {
    private val shareTopicModel: ShareTopicModel by fragment.activityViewModels()

    override fun invoke(topic: ReviewData) {
        shareTopicModel.selectTopic(topic)
    }
}
