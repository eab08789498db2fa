package com.dornevia.kblsdk.data.model.bean

/**
 * 只带成功与否的结果
 */
data class SimpleStatusResponse(
    val status: Boolean
)
