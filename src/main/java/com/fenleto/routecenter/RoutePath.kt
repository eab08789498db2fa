package com.fenleto.routecenter

/**
 * Route strings are matched exactly in LoginInterceptorImpl and ParseRouteUtil, so renaming one
 * changes which links resolve and which pages need login. The web view is a login-exempt route and
 * the target of every H5 link.
 */
const val PATH_WEB_VIEW = "/kblsdk/webview"

/**
 * ARouter takes the first path segment as the group, so the kblsdk routes form a separate group
 * from the fenleto ones.
 */
const val PATH_FRAGMENT_TAKE_A_LOOK = "/kblsdk/takeALook"

/** 主界面首页 */
const val PATH_HOME_ACTIVITY = "/fenleto/homeActivity"

/** 登陆 */
const val PATH_LOGIN = "/fenleto/login"

/** 消息中心 */
const val PATH_MESSAGE_CENTER = "/fenleto/messageCenter"

/** 消息列表 */
const val PATH_MESSAGE_LIST = "/fenleto/messageList"

/** 搜索 */
const val PATH_SEARCH = "/fenleto/search"

/** 搜索结果 */
const val PATH_SEARCH_RESULT = "/fenleto/searchResult"

/** 粉丝列表 */
const val PATH_FANS = "/fenleto/fans"

/** 达人主页-榜单点评fragment */
const val PATH_FragmentReview = "/fenleto/AnchorHomeReviewFragment"

/** 放大图片 */
const val PATH_PhotoViewer = "/fenleto/photoViewer"

/** RN */
const val PATH_RnContainerActivity = "/fenleto/RnContainerActivity"

/** 日历界面 */
const val PATH_CalendarActivity = "/fenleto/calendar"

/** 热销预览 */
const val PATH_LIVE_HOT_SALE = "/fenleto/livehotgoods"

/** APP品牌认证榜单 */
const val PATH_FAMOUS_BRAND = "/fenleto/famousBrand"

/** 达人列表 */
const val PATH_AllAnchor = "/fenleto/allAnchor"

/** 预约页面 */
const val PATH_LiveRoomListActivity = "/fenleto/liveroomlist"

/** 直播预告界面 */
const val PATH_LIVE_PREDICT = "/fenleto/livepreview"

/** 设置 */
const val PATH_SETTING = "/fenleto/setting"

/** 用户主页 */
const val PATH_USER_HOME = "/fenleto/userHome"

/** 帮助 */
const val PATH_HELP = "/fenleto/help"

/** 反馈 */
const val PATH_FEEDBACK = "/fenleto/feedback"

/** 排行榜 */
const val PATH_RANK = "/fenleto/rank"

/** 排榜规则说明 */
const val PATH_RANK_RULE_DETAIL = "/fenleto/rankRuleDetail"

/** 排行榜总榜 */
const val PATH_RANK_TOTAL = "/fenleto/rankTotal"

/** 达人主页 */
const val PATH_AnchorHomeActivity = "/fenleto/anchor"

/** 文章详情 */
const val PATH_ARTICLE_INFO = "/fenleto/articleInfo"

/** 我的关注 */
const val PATH_MY_FOLLOW = "/fenleto/myFollow"

/** 该商品还有哪些平替 */
const val PATH_FIND_SIMILAR = "/fenleto/findsimilar"

/** 直播间流程 */
const val PATH_LiveFlowActivity = "/fenleto/liveflow"

/** 直播广场 */
const val PATH_LIVE_SQUARE = "/fenleto/livesquare"

/** 直播间详情 */
const val PATH_LiveRoomActivity = "/fenleto/liveroom"

/** 草稿列表 */
const val PATH_DRAFT_LIST = "/fenleto/draftlist"

/** 发布界面预览 */
const val PATH_PUBLISH_PREVIEW = "/fenleto/publishPreview"
