package com.fenleto.app.event

/**
 * 刷新发现页的关注列表
 */
class DiscoverFocusOnRefreshEvent
