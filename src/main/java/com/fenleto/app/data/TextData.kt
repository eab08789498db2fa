package com.fenleto.app.data

import java.io.Serializable

/**
 * 草稿的文字部分。date 为保存时间（毫秒），topicDataList 为所选话题列表的 json
 */
data class TextData(
    val title: String,
    val content: String,
    val date: Long,
    val topicDataList: String
) : Serializable
