package com.fenleto.app.event

/**
 * 重新加载推荐栏目
 */
class DiscoverRecommendColumnChange
