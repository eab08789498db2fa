package com.dornevia.kblsdk.util

/**
 * Page name sent as "page" or "from" with analytics events and ad reports.
 */
enum class EventPageName(val typeName: String) {
    PAGE_NAME_LIVE_ROOM("live_room"),
    PAGE_NAME_DY("dy"),
    PAGE_NAME_LIVE_LIST("live_list"),
    PAGE_NAME_MORE_LIVING("more_living"),
    PAGE_NAME_RANK("rank"),
    PAGE_BANNER_DEEPLINK("banner_deeplink"),
    PAGE_NAME_HOME_FOCUS("home_focus"),
    PAGE_NAME_LEFT_SCREEN("left_screen"),
    PAGE_NAME_HOT_LIVE("hot_live")
}
