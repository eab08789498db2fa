package com.dornevia.kblsdk.data.model.bean

/**
 * 分类
 */
data class CategoryData(
    val id: Int,
    val name: String?
)
