package com.dornevia.kblsdk.data.model.bean

/**
 * 话题下的文档
 */
data class TopicDocumentBean(
    val cover: Image?,
    val id: String? = null
)
