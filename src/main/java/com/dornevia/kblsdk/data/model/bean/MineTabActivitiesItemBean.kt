package com.dornevia.kblsdk.data.model.bean

/**
 * activities
 */
data class MineTabActivitiesItemBean(
    //图标
    val icon: Image?,
    //标题
    val title: String?,
    //链接类型
    val linkType: Int?,
    //主图url
    val cover: Image?,
    val link: String?,
    //跳转地址
    val deeplink: String?,
    val type: Int?
) : BaseMineMenu()
