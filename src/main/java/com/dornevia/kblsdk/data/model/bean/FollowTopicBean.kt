package com.dornevia.kblsdk.data.model.bean

/**
 * 话题
 */
data class FollowTopicBean(
    val id: Int?,
    val title: String?,
    val description: String?,
    val participateNum: Int?,
    val visitNum: Int?,
    val documents: MutableList<TopicDocumentBean>?
)
