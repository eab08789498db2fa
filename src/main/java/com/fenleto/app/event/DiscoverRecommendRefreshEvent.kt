package com.fenleto.app.event

/**
 * 双击发现页时刷新推荐
 */
class DiscoverRecommendRefreshEvent
