/*
 * Enumerates feed card kinds, each pairing an integer type code with a display label. The
 * companion lookups scan values() to resolve a code or a label to an entry. Each falls back to
 * COMMODITY when nothing matches.
 */
package com.dornevia.kblsdk.data.model.enums

enum class FeedCardType constructor(
    var type: Int,
    var displayName: String
) {

    COMMODITY(1, "商品卡片"),
    COMPLEX_COMMODITY(2, "直播日历商品卡片"),
    ANCHOR_COMPLEX_COMMODITY(3, "带主播信息的直播商品卡片"),
    LIVE_COMMODITY(4, "直播商品卡片"),
    BANNER(5, "运营卡片"),
    ANCHOR(6, "主播卡片"),
    AD(7, "广告卡片"),
    LIVING_CARD(8, "直播流卡片"),
    HOT_SALE_COMMODITY(9, "爆品商品卡片"),
    HOME_TAB_BANNER(10, "主页banner"),
    LIVE_ROOM_RANK_COUPON(12, "直播间下排行榜券"),
    GENERIC_LIVE_COMMODITY(13, "通用的直播商品卡"),
    LEFT_SCREEN_CARD(15, "负一屏大卡"),
    LEFT_SCREEN_CARD_LIVE(16, "负一屏直播小卡"),
    LEFT_SCREEN_CARD_COMMODITY(17, "负一屏商品小卡"),
    LEFT_SCREEN_CARD_COUPON(18, "负一屏商品红包卡"),
    RANK_GROUP(19, "19：榜单组卡片（v2.5+ 信息流 四合一榜单组）"),
    LIVE_AD(20, "直播 / 广告 通用卡片"),
    SLIDE_LIVE_ROOM_CARD(21, "滑动的直播间内容"),
    ANCHOR_EMPTY(-1, "主播卡片空布局"),
    ANCHOR_MORE_LIVING(-2, "主播卡片更多直播播"),
    /**
     * Shares its display name with ANCHOR_EMPTY, so byValue on that label returns ANCHOR_EMPTY,
     * which is declared first.
     */
    COMMODITY_EMPTY(-3, "主播卡片空布局"),
    HOME_TAB_LIMITED(-4, "主页限时秒杀布局"),
    HOME_TAB_HOT_LIVE(-5, "主页热门直播"),
    LIVE_ROOM_RANK_COUPON_LIST(-6, "直播间下排行榜券列表"),
    LIVE_ROOM_RANK_SEC_KILL_BANNER(-7, "直播间下秒杀标题列表"),
    LIVE_ROOM_RANK_GROUP(-8, "直播间下排行榜"),
    LIVE_LIST_LIVE(-9, "聚合页直播卡片"),
    LIVE_LIST_COMMODITY(-10, "聚合页商品卡片"),
    RANK_FRAGMENT_RANK_ITEM(-11, "排行榜item"),
    RANK_FRAGMENT_RELATE_TITLE(-12, "排行榜推荐标题"),
    RANK_FRAGMENT_RELATE_ITEM(-13, "排行榜推荐item"),
    HOME_TAB_RANK(-14, "主页排行榜"),
    HOME_TAB_CHOICE(-15, "主页精选"),
    MESSAGE_THUMB_UP(-16, "点赞"),
    MESSAGE_COMMENT(-17, "评论"),
    MESSAGE_NEW_FANS(-18, "新粉丝"),
    MESSAGE_SYSTEM(-19, "系统"),
    ;

    companion object {
        // Falls back to COMMODITY when no entry has the given type
        fun byType(type: Int): FeedCardType {
            // Scans entries in declaration order and returns the first whose code matches. No two
            // entries share a code, so byType(-5) gives exactly HOME_TAB_HOT_LIVE.
            for (cardType in values()) {
                if (type == cardType.type) {
                    return cardType
                }
            }
            // Unlisted codes such as 0, 11 or 14 land here, so the result cannot tell an unknown
            // code from a real COMMODITY (1).
            return COMMODITY
        }

        // Falls back to COMMODITY when no entry has the given display name
        fun byValue(displayName: String): FeedCardType {
            for (cardType in values()) {
                // Matches only on exact, case-sensitive string equality, with no trimming.
                if (displayName == cardType.displayName) {
                    return cardType
                }
            }
            return COMMODITY
        }
    }

    override fun toString(): String {
        // For COMMODITY this yields "type= 1; name=" followed by its label.
        return "type= " + type + "; name=" + displayName
    }

}
