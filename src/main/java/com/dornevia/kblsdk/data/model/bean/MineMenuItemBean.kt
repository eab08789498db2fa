package com.dornevia.kblsdk.data.model.bean

/**
 * 我的页菜单项
 */
data class MineMenuItemBean(
    val resourceId: Int,
    val menuTitle: String,
    val action: () -> Unit
) : BaseMineMenu(1)
