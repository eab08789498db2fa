package com.fenleto.app.event

/**
 * 刷新推荐列表与热榜
 */
class DiscoverRefreshEvent
