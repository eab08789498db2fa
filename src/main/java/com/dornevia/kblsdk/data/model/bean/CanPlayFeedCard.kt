package com.dornevia.kblsdk.data.model.bean

/**
 * 能在信息流里自动播放的卡片
 */
open class CanPlayFeedCard {
    /**
     * 自动播放时标记已播过，不参与序列化
     */
    @Transient
    var hasPlay: Boolean = false
}
