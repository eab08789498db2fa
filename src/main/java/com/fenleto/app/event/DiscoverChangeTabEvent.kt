package com.fenleto.app.event

/**
 * 切换发现页的tab，position 为目标页下标
 */
class DiscoverChangeTabEvent(val position: Int)
