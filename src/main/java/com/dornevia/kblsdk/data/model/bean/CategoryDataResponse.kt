package com.dornevia.kblsdk.data.model.bean

/**
 * 直播广场分类
 */
data class CategoryDataResponse(
    val categories: ArrayList<CategoryData>?
)
