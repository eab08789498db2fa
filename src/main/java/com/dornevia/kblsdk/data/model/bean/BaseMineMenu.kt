package com.dornevia.kblsdk.data.model.bean

/**
 * 我的页菜单，menuType 为 1 的是 MineMenuItemBean
 */
open class BaseMineMenu(
    val menuType: Int = 0
)
