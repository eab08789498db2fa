package com.dornevia.kblsdk.data.model.bean

import java.io.Serializable

/**
 * 分类
 */
data class CategoryData(
    val id: Int,
    val name: String?
) : Serializable
