/*
 * Collects the string constants the app shares across screens and services. Most are tracked event
 * ids: page views end in _IMP and clicks in _CLK. The rest are names for login and push events,
 * keys for drafts, bundles and stored user values, dialog tags, screen state names and feed card
 * types. Callers use the string values, not the names, so the value of each constant is what
 * reaches analytics calls or storage.
 */
package com.dornevia.analytics

/**
 * Every member is a const val String, so each use is inlined as a literal at compile time. A
 * changed value reaches other modules only when they are recompiled.
 */
object EventIds {

    /*app页面浏览量*/
    const val STORE_HOME_PAGE_IMP = "STORE_HOME_PAGE_IMP"
    /**
     * In this block and through LIST_COM_RUN_COM_OR_IDOL_CARD_BTN_CLK, each value is the same text
     * as its constant name, with USER_AGREED_USE_TERMS the one exception.
     */
    const val HOME_PAGE_IMP = "HOME_PAGE_IMP"
    const val MINE_PAGE_IMP = "MINE_PAGE_IMP"
    const val SHOPPING_CART_PAGE_IMP = "SHOPPING_CART_PAGE_IMP"
    const val DISCOVER_PAGE_IMP = "DISCOVER_PAGE_IMP"
    const val MY_FOLLOWING_PAGE_IMP = "MY_FOLLOWING_PAGE_IMP"
    const val MY_SUBSIDY_PAGE_IMP = "MY_SUBSIDY_PAGE_IMP"
    const val TREASURE_GROUP_PAGE_IMP = "TREASURE_GROUP_PAGE_IMP"
    const val ANCHOR_HOME_PAGE_IMP = "ANCHOR_HOME_PAGE_IMP"
    const val STAR_ANNOUNCE_PAGE_IMP = "STAR_ANNOUNCE_PAGE_IMP"
    const val OLDER_INVITE_PAGE_IMP = "OLDER_INVITE_PAGE_IMP"
    const val NEWER_INVITE_BTN_CLK = "NEWER_INVITE_BTN_CLK"
    const val RED_PACKET_PAGE_IMP = "RED_PACKET_PAGE_IMP"
    const val CALENDAR_PAGE_IMP = "CALENDAR_PAGE_IMP"
    const val TODAY_GOODS_LIST_PAGE_IMP = "TODAY_GOODS_LIST_PAGE_IMP"
    const val BIG_SELECT_PAGE_IMP = "BIG_SELECT_PAGE_IMP"
    const val SEARCH_PAGE_IMP = "SEARCH_PAGE_IMP"

    /*开屏广告*/
    const val SPLASH_AD_IMP = "SPLASH_AD_IMP"
    const val SPLASH_AD_CLK = "SPLASH_AD_CLK"

    /*直播间*/
    const val LIVE_FLOW_PAGE_IMP = "LIVE_FLOW_PAGE_IMP" //直播浏览页
    const val LIVE_ROOM_PAGE_IMP = "LIVE_ROOM_PAGE_IMP" //直播间页面
    const val LIVE_ROOM_OUT_CLK = "LIVE_ROOM_OUT_CLK" //退房点击
    const val LIVE_ROOM_OUT_YES_CLK = "LIVE_ROOM_OUT_YES_CLK" //确认退房点击
    const val LIVE_ROOM_OUT_NO_CLK = "LIVE_ROOM_OUT_NO_CLK" //取消退房点击

    /*商品详情*/
    const val GOODS_DETAIL_PAGE_IMP = "GOODS_DETAIL_PAGE_IMP" //商品详情页浏览量
    const val NEWER_SHARE_CLK = "NEWER_SHARE_CLK" //新手礼包领取
    const val ARTICLE_INFO_PAGE_IMP = "ARTICLE_INFO_PAGE_IMP" //文章详情浏览量
    const val RED_PACKET_SHARE_CLK = "RED_PACKET_SHARE_CLK" //红包分享
    const val INVITE_SHARE_BTN = "INVITE_SHARE_BTN" //分享
    const val GUIDE_PAGE_IMP="GUIDE_PAGE_IMP"
    /**
     * Unlike the ids around it, the value is lower-case and differs in case from the constant
     * name, so anything matching on it must use this exact text.
     */
    const val USER_AGREED_USE_TERMS = "user_agreed_use_terms" //用户同意协议
    const val LIST_BIG_SELECT_AD_BANNER_IMP = "LIST_BIG_SELECT_AD_BANNER_IMP" //精选页，banner广告，浏览量
    const val LIST_BIG_SELECT_AD_BANNER_CLK = "LIST_BIG_SELECT_AD_BANNER_CLK" //精选页，banner广告，点击量
    const val LIST_COM_RUN_AD_BANNER_IMP = "LIST_COM_RUN_AD_BANNER_IMP" //排品页，banner广告，浏览量
    const val LIST_COM_RUN_AD_BANNER_CLK = "LIST_COM_RUN_AD_BANNER_CLK" //排品页，banner广告，点击量
    const val LIST_DISCOVER_AD_BANNER_TOP_IMP = "LIST_DISCOVER_AD_BANNER_TOP_IMP" //发现页，置顶banner广告，浏览量
    const val LIST_DISCOVER_AD_BANNER_TOP_CLK = "LIST_DISCOVER_AD_BANNER_TOP_CLK" //发现页，置顶banner广告，点击量 


    const val LIST_DISCOVER_AD_BANNER_BIG_IMP = "LIST_DISCOVER_AD_BANNER_BIG_IMP" //发现页，大广告，浏览量  
    const val LIST_DISCOVER_AD_BANNER_BIG_CLK = "LIST_DISCOVER_AD_BANNER_BIG_CLK" //发现页，大广告，点击量  

    const val LIST_DISCOVER_AD_BANNER_MIDDLE_IMP = "LIST_DISCOVER_AD_BANNER_MIDDLE_IMP" //发现页，中广告，浏览量  
    const val LIST_DISCOVER_AD_BANNER_MIDDLE_CLK = "LIST_DISCOVER_AD_BANNER_MIDDLE_CLK" //发现页，中广告，点击量  

    const val LIST_DISCOVER_AD_BANNER_SMALL_IMP = "LIST_DISCOVER_AD_BANNER_SMALL_IMP" //发现页，小广告，浏览量  
    const val LIST_DISCOVER_AD_BANNER_SMALL_CLK = "LIST_DISCOVER_AD_BANNER_SMALL_CLK" //发现页，小广告，点击量  


    /**
     * The LIST_LIVE_FC ids come in _IMP and _CLK pairs, one pair per page element, so adding an
     * element means adding both ids.
     */
    const val LIST_LIVE_FC_AD_BANNER_IMP = "LIST_LIVE_FC_AD_BANNER_IMP" //降价页，广告banner，浏览量  
    const val LIST_LIVE_FC_AD_BANNER_CLK = "LIST_LIVE_FC_AD_BANNER_CLK" //降价页，广告banner，点击量  
    const val LIST_LIVE_FC_LIVE_IMP = "LIST_LIVE_FC_LIVE_IMP" //降价页，直播，浏览量  
    const val LIST_LIVE_FC_LIVE_CLK = "LIST_LIVE_FC_LIVE_CLK" //降价页，直播，点击量  
    const val LIST_LIVE_FC_AD_FEED_IMP = "LIST_LIVE_FC_AD_FEED_IMP" //降价页，feed流广告，浏览量  
    const val LIST_LIVE_FC_AD_FEED_CLK = "LIST_LIVE_FC_AD_FEED_CLK" //降价页，feed流广告，点击量  
    const val LIST_LIVE_FC_AD_OPTION_IMP = "LIST_LIVE_FC_AD_OPTION_IMP" //降价页，广告闹钟/心愿单，浏览量  
    const val LIST_LIVE_FC_AD_OPTION_CLK = "LIST_LIVE_FC_AD_OPTION_CLK" //降价页，广告闹钟/心愿单，点击量  



    const val LIST_LIVE_FC_LIVE_TODO_BTN_IMP = "LIST_LIVE_FC_LIVE_TODO_BTN_IMP" //降价页，直播todo按钮，浏览量  
    const val LIST_LIVE_FC_LIVE_TODO_BTN_CLK = "LIST_LIVE_FC_LIVE_TODO_BTN_CLK" //降价页，直播todo按钮，点击量  



    const val LIST_LIVE_FC_LIVE_ORDER_TODO_BTN_IMP = "LIST_LIVE_FC_LIVE_ORDER_TODO_BTN_IMP" //降价页，定金todo按钮，浏览量  
    const val LIST_LIVE_FC_LIVE_ORDER_TODO_BTN_CLK = "LIST_LIVE_FC_LIVE_ORDER_TODO_BTN_CLK" //降价页，定金todo按钮，点击量  



    const val LIST_WISH_AD_TOP_LEFT_IMP = "LIST_WISH_AD_TOP_LEFT_IMP" //心愿页，banner左侧，浏览量  
    const val LIST_WISH_AD_TOP_LEFT_CLK = "LIST_WISH_AD_TOP_LEFT_CLK" //心愿页，banner左侧，点击量  

    const val LIST_WISH_AD_TOP_RIGHT_IMP = "LIST_WISH_AD_TOP_RIGHT_IMP" //心愿页，banner右侧，浏览量  
    const val LIST_WISH_AD_TOP_RIGHT_CLK = "LIST_WISH_AD_TOP_RIGHT_CLK" //心愿页，banner右侧，点击量  
    const val LIST_DISCOVER_COU_BTN_CLK = "LIST_DISCOVER_COU_BTN_CLK" //发现页，领券点击
    const val LIST_DISCOVER_COU_BTN_IMP = "LIST_DISCOVER_COU_BTN_IMP" //发现页，领券浏览

    const val LIST_DISCOVER_COM_IMP = "LIST_DISCOVER_COM_IMP" //发现页，商品浏览
    const val LIST_DISCOVER_COM_CLK = "LIST_DISCOVER_COM_CLK" //发现页，商品点击

    const val LIST_COM_TODO_REMIND_IMP = "LIST_COM_TODO_REMIND_IMP" //提醒页todo，提醒浏览
    const val LIST_COM_TODO_REMIND_CLK = "LIST_COM_TODO_REMIND_CLK" //提醒页todo，提醒点击

    const val LIST_COM_TODO_COM_FC_IMP = "LIST_COM_TODO_COM_FC_IMP" //提醒页todo，飞车浏览
    const val LIST_COM_TODO_COM_FC_CLK = "LIST_COM_TODO_COM_FC_CLK" //提醒页todo，飞车点击



    const val LIST_TREASURE_GROUP_AD_BANNER_IMP = "LIST_TREASURE_GROUP_AD_BANNER_IMP"//宝藏团，广告位，浏览
    const val LIST_TREASURE_GROUP_AD_BANNER_CLK = "LIST_TREASURE_GROUP_AD_BANNER_CLK"//宝藏团，广告位，点击



    const val LIST_COM_RUN_COM_OR_IDOL_CARD_IMP = "LIST_COM_RUN_COM_OR_IDOL_CARD_IMP"//商品排行榜，商品/明星，浏览
    const val LIST_COM_RUN_COM_OR_IDOL_CARD_CLK = "LIST_COM_RUN_COM_OR_IDOL_CARD_CLK"//商品排行榜，商品/明星，点击
    const val LIST_COM_RUN_COM_OR_IDOL_CARD_BTN_CLK = "LIST_COM_RUN_COM_OR_IDOL_CARD_BTN_CLK"//商品排行榜，商品/明星按钮点击

    /**
     * From here on, the constants are mostly keys and names rather than impression or click ids.
     */
    const val KEY_DRAFT_KEY = "key_draft_key" //草稿
    const val KEY_JSON_ENTITY = "key_json_entity" //本地的json格式的entity

    /**
     * These draft field keys have no key_ prefix, unlike KEY_DRAFT_KEY and KEY_JSON_ENTITY; their
     * values are the bare field names such as video and title.
     */
    const val KEY_VIDEO = "video" //草稿里的视频
    const val KEY_IMAGE_LIST = "image_list" //草稿里的图片list
    const val KEY_TOPIC = "topic"
    const val KEY_TITLE = "title" //草稿 填充的 title
    const val KEY_CONTENT = "content" //草稿 填充的 content
    const val DRAFT_ID = "draft_id" //草稿 draft id
    const val KEY_COMPLETION_INFO = "key_completion_info" //完善信息 bundle 对象 用来从 首页 发布 跳转到 完善信息 页面 ， 退回发布 是用来 临时保存


    const val PUSH_DATA_KEY = "push_data_key"
    const val BUNDLE_ENTITY_KEY = "bundle_entity_key"
    /**
     * These values differ from their constant names in case and spelling; for example,
     * TB_LOGIN_EVENT holds TBLogin and ONE_PRESS_EVENT holds OnePress.
     */
    const val ONEPRESS_LOGIN_EVENT = "ONEPRESS_LOGIN"
    const val TB_LOGIN_EVENT = "TBLogin"
    const val WX_LOGIN_EVENT = "WXLogin"
    const val WX_USER_DATA_EVENT = "WXUserData"
    const val ONE_PRESS_EVENT = "OnePress"

    const val PUSH_NOTIFICATION_EVENT = "ReceivePushMessage"// 程序在 前台收到 push ， 后台处理
    const val APP_RECEIVE_MESSAGE = "AppReceiveMessage" //  友盟集成的 push --- 前台： app 收到推送消息
    const val APP_RECEIVE_NOTIFICATION = "AppReceiveNotification"//   友盟集成的 push --- 后台： app 收到推送消息
    const val APP_OPEN_NOTIFICATION = "AppOpenNotification" //   友盟集成的 push --- 前后台： app 打开推送消息



    const val DETAIL_COM_PAGE_SHARE = "DETAIL_COM_PAGE_SHARE"//商品详情页，分享
    const val DETAIL_COM_COU_CLK = "DETAIL_COM_COU_CLK"//商品详情页，领券点击
    const val DETAIL_COM_REMIND_CLK = "DETAIL_COM_REMIND_CLK"//商品详情页，提醒点击

    /**
     * The three WeChat keys share the weChat_ prefix, and the token, user id and user data keys
     * share the pineapple_ prefix.
     */
    const val WECHAT_TOKEN = "weChat_token"
    const val WECHAT_NAME = "weChat_name"
    const val WECHAT_OPEN_ID = "weChat_openId"
    const val TOKEN = "pineapple_token"  //用户token
    const val USERID = "pineapple_userId"  //用户ID
    const val USER_DATA = "pineapple_userData" //用户资料


    const val BUNDLE_STR_KEY = "bundle_str_key"

    /**
     * These are two separate keys whose values differ only in the last word, open versus alert.
     */
    const val FIRST_INSTALL_OPEN = "first_install_open"//首次安装打开时候
    const val FIRST_INSTALL_ALERT = "first_install_alert"

    const val BUNDLE_CHECK_CACHE_KEY = "bundle_check_cache_key"

    /**
     * These are tag strings, not event ids. COMMON_DIALOG holds common_dialog_fragment, not
     * common_dialog.
     */
    const val LOADING_DIALOG = "loading_dialog"
    const val COMMON_ALERT_DIALOG = "common_alert_dialog"

    const val COMMON_DIALOG = "common_dialog_fragment" //公共的弹窗 - 只有 文案部分 和 确认、取消 按钮

    /**
     * These upper-case keys hold values equal to their names. They carry a dialog's title,
     * content, button texts and button-set type.
     */
    const val DIALOG_TITLE = "DIALOG_TITLE"
    const val DIALOG_CONTENT = "DIALOG_CONTENT"
    const val DIALOG_CONFIRM = "DIALOG_CONFIRM"
    const val DIALOG_CANCEL = "DIALOG_CANCEL"
    const val DIALOG_BUTTON_SET = "DIALOG_BUTTON_SET" //类型设置

    /**
     * TIME_OF_TAO_BAO_LOGIN and IS_TAO_BAO_LOGIN keep their names as values, unlike
     * TB_LOGIN_EVENT, whose value is TBLogin.
     */
    const val TIME_OF_TAO_BAO_LOGIN = "TIME_OF_TAO_BAO_LOGIN"//TB登陆次数  

    const val IS_TAO_BAO_LOGIN = "IS_TAO_BAO_LOGIN"//是否TB登陆成功

 /**
  * The stored text is notification_hint_key, which does not contain the word enable that the
  * constant name has.
  */
 const val NOTIFICATION_ENABLE_KEY= "notification_hint_key"
    const val SUB_NOTIFICATION_DIALOG = "sub_notification_dialog"//订阅通知弹窗


    /**
     * The two goods detail state values differ only by the living_ segment.
     */
    const val LIVE_ROOM_NAME = "live_room"
    const val GOODS_DETAIL_STATE_NAME = "goods_detail_state"
    const val GOODS_DETAIL_LIVING_STATE_NAME = "goods_detail_living_state"

    /*首页feed卡片*/
    const val HOME_FEED_CARD = "home_feed"
    const val HOT_SALE_FEED_CARD = "home_hot_sale"
    const val LIVE_PREDICT_FEED_CARD = "home_predict"

        /**填写邀请码流程校验
     * 1. 注册成功
     * 2. 填写了邀请码
     * 3. 填写成功
     */
    const val AD_CONVERSION_REGISTERED = "AD_CONVERSION_REGISTERED"
    const val AD_CONVERSION_REMINDED = "AD_CONVERSION_REMINDED"
    const val AD_CONVERSION_ACTIVATED = "AD_CONVERSION_ACTIVATED"


    /** 用户一键登录针对手机号的变量
     *
     */
    const val PHONE_LATEST_LOGGED_IN = "phoneLatestLoggedIn"

}
