package com.dornevia.kblsdk.data.model.bean

/**
 * 搜索框提示语
 */
data class HomeSearchViewTypeData(
    val placeholder: String?
)
