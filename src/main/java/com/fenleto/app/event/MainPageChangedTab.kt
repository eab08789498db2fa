package com.fenleto.app.event

/**
 * 首页切换tab，tabName 为切换后的tab名称，如 "discover"
 */
class MainPageChangedTab(val tabName: String)
